/*
 * Tops up the account balance. The user enters an amount and picks WeChat or Alipay, and tv_commit
 * sends the token, pay way and price through PayPresenter.chongzhi. On status 1, setPay either
 * runs an Alipay PayTask on a worker thread and returns its result to the main thread through
 * mHandler, or builds a WeChat PayReq and sends it through the application's WeChat instance. An
 * Alipay success posts "close", which this screen's own Event subscriber uses to finish. An Alipay
 * failure opens PayFailActivity with the type and amount.
 */
package com.dorvavia.patient.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.AntiShakeUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.app.PatientApplication;
import com.dorvavia.patient.bean.ChongzhiBean;
import com.dorvavia.patient.pay.PayResult;
import com.dorvavia.patient.presenter.PayPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.utils.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChongzhiActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_pay_wechat)
    ImageView ivPayWechat;
    @BindView(R.id.iv_pay_zhifubao)
    ImageView ivPayZhifubao;

    @BindView(R.id.tv_pay_money)
    EditText tvpaymonet;
    private String price;
    /**
     * "1" means WeChat and "2" means Alipay, set from whichever icon is selected when tv_commit is
     * tapped.
     */
    private String paytype;
    /**
     * Alipay order string from the server reply. It is written before the worker thread starts so
     * that payRunnable reads the current value.
     */
    String orderInfo;

    /**
     * Sent to PayFailActivity as its "type" extra.
     */
    private String type="chongzhi";

    @Override
    public void Sucess(Object result) {
        if (result instanceof ChongzhiBean) {
            setPay(result);
        }
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HashMap hashMap= (HashMap) msg.obj;
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Alipay result status "9000" means the payment succeeded
            String status = payResult.getResultStatus();
            if (TextUtils.equals(status, "9000")) {
               paySucess();
            } else {
               payFail();
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on its own thread. Its result map goes
     * back through mHandler.
     */
    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            PayTask alipay = new PayTask(ChongzhiActivity.this);
            HashMap<String,String> result = (HashMap<String, String>) alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.obj = result;
            mHandler.sendMessage(msg);
        }

    };
    @Override
    public void Fail(Object message) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_chongzhi;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("余额充值", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvpaymonet.setHint("请输入充值金额");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.ll_zfb, R.id.ll_wechat, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                // The two icons act as a radio pair: selecting one clears the other.
                ivPayZhifubao.setSelected(false);
                ivPayWechat.setSelected(true);
                break;
            case R.id.ll_zfb:
                ivPayZhifubao.setSelected(true);
                ivPayWechat.setSelected(false);
                break;
            case R.id.tv_commit:
                if (ivPayWechat.isSelected()) {
                    paytype = "1";
                }
                if (ivPayZhifubao.isSelected()) {
                    paytype = "2";
                }
                if (TextUtils.isEmpty(paytype)) {
                    ToastUtils.showToast(this, "请选择支付类型");
                } else {
                    // Returns early when AntiShakeUtils marks the tap as invalid, so rapid taps do
                    // not create repeat orders.
                    if (AntiShakeUtils.isInvalidClick(view)) {
                        return;
                    }
                    Log.i("paytype", paytype);
                    pay(paytype);
                }
                break;
        }
    }

    private void pay(String paytype) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("pay_way", paytype);
         price = tvpaymonet.getText().toString();
        // Compared against the exact text "0". For example, "50" passes both checks and is sent as
        // price, while "12.5" fails isNumeric.
        if (price.equals("0")){
            ToastUtils.showToast(this, "充值金额不能为0");
        }else {
            if (isNumeric(price)){
                map.put("price", price);
                new PayPresenter(this).chongzhi(map);
            }else {
                ToastUtils.showToast(this, "充值金额必须是数字");
            }
        }


    }

    private void setPay(Object result) {
        ChongzhiBean payBean = (ChongzhiBean) result;
        int status = payBean.getStatus();
        Log.i("paystatus", status + "");
        if (status == 1) {
            // "2" goes to Alipay and "1" goes to WeChat. Any other pay way shows the server
            // message and is treated as paid.
            if (paytype.indexOf("2") != -1) {
                orderInfo = payBean.getEntity().getResult();
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (paytype.indexOf("1") != -1) {
                wechatPay(payBean);
            } else {
                ToastUtils.showToast(this, payBean.getMsg());
                paySucess();
            }
        } else {
            // Any status other than 1 only shows the server message.
            ToastUtils.showToast(this, payBean.getMsg());
        }
    }

    private void paySucess() {
        // Posted on the default EventBus. Event below receives it and finishes this screen.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("close");
        EventBus.getDefault().post(messageEvent);
    }
    private void payFail() {
        Intent intent=new Intent(this, PayFailActivity.class);
        intent.putExtra("type",type);
        // price holds the text captured in pay for the last commit.
        intent.putExtra("money",price);
        startActivity(intent);
    }
    /**
     * Copies the server's prepay fields into a PayReq. The timestamp becomes a String because
     * PayReq.timeStamp is one.
     */
    public void wechatPay(ChongzhiBean payBean) {
        ChongzhiBean.EntityBean weixinPay = payBean.getEntity();
        PayReq request = new PayReq();//微信支付请求项
        request.appId = weixinPay.getAppid();
        request.partnerId = weixinPay.getPartnerid();
        request.prepayId = weixinPay.getPrepayid();
        request.packageValue = weixinPay.getPackageX();
        request.nonceStr = weixinPay.getNoncestr();
        request.timeStamp = String.valueOf(weixinPay.getTimestamp());
        request.sign = weixinPay.getSign();
        PatientApplication.getWxInstance().sendReq(request); //调用微信支付
    }

    /**
     * MAIN thread mode lets finish run safely even when the post comes from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (TextUtils.equals(messageEvent.message, "close")) {
            finish();
        }
    }
    /**
     * matches requires the whole string to be digits. For example, "100" returns true, while "1e2"
     * and "-5" return false.
     */
    public  boolean isNumeric(String s){
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(s);
        if( !isNum.matches() ){
            return false;
        }else{
            return true;
        }
    }
}
