/*
 * Payment screen that reads the order context from the launching Intent, asks the server for the
 * balance, the amount due and a notice page for the embedded WebView, lets the user tick balance,
 * WeChat or Alipay, and submits the chosen pay_way. Server replies come back through Sucess, which
 * hands each reply class to its own handler. The pay reply either runs Alipay on a worker thread,
 * whose result returns through mHandler, or sends a signed request to WeChat, whose outcome
 * arrives later as a MessageEvent. Those routes and balance-only payments all end in paySucess.
 * paytype is written on submit and read again when the pay reply arrives.
 */
package com.dorvavia.patient.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetrofitUtils;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.AntiShakeUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.app.PatientApplication;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.PayBean;
import com.dorvavia.patient.bean.PayYuYueInfo;
import com.dorvavia.patient.bean.WXTS;
import com.dorvavia.patient.pay.PayResult;
import com.dorvavia.patient.presenter.PayPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
支付类型：       余额： 5  微信 ： 1   支付宝： 2
 */
public class PayMentActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_pay_money)
    ImageView ivPayMoney;
    @BindView(R.id.iv_pay_wechat)
    ImageView ivPayWechat;
    @BindView(R.id.iv_pay_zhifubao)
    ImageView ivPayZhifubao;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.webview)
    WebView webWebNormal;
    /**
     * Account balance and amount due, both set by payYuYue from the server reply; they stay null
     * until that reply has arrived.
     */
    private String yue;
    private String ghfy;
    private String price;
    private String order_id;
    private String doctor_id;
    private String rp_id;
    /**
     * Order kind from the Intent: "Tejian" switches the order id to rp_id and shows price, and in
     * paySucess the numeric codes pick which success screen is opened.
     */
    private String type;
    /**
     * Passed on unchanged to the success and failure screens.
     */
    private int flag;
    /**
     * Comma-terminated list of chosen payment codes built on submit, e.g. "5,2," for balance plus
     * Alipay; setPay reads it again to choose the payment route.
     */
    private String paytype;
    private String from;
    private String czf_state;
    /**
     * Signed order string taken from the pay reply; it must be set before payRunnable starts,
     * because the worker thread reads it.
     */
    String orderInfo;//支付宝
    private String id;
    /**
     * Passed through only to the success screen opened for type 3, as is xx.
     */
    private String name,patient_id;
    private int xx;
    private ChoicePatientList.EntityBean.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_ment;
    }

    @Override
    protected void initView() {
        // Registration lets Event receive payment outcomes and close requests posted by other
        // screens.
        EventBus.getDefault().register(this);
        order_id = getIntent().getStringExtra("order_id");
        doctor_id = getIntent().getStringExtra("doctor_id");
        price = getIntent().getStringExtra("price");
        rp_id = getIntent().getStringExtra("rp_id");
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        flag = intent.getIntExtra("flag", 0);
        dataBean = (ChoicePatientList.EntityBean.DataBean) intent.getSerializableExtra("data");
        patient_id = intent.getStringExtra("patient_id");
        from = intent.getStringExtra("from");
        xx = intent.getIntExtra("xx",0);
        name = intent.getStringExtra("name");
        czf_state = intent.getStringExtra("czf_state");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("付款方式", tvTopbarTitle);
        setTopBar(40, llMainTopbar);

        // For Tejian the amount comes from the Intent and is shown at once; other types wait for
        // ghfy in payYuYue.
        if (type.equals("Tejian")){
            tvPayMoney.setText(price+"元");
        }

        webWebNormal.getSettings().setUseWideViewPort(true);
        webWebNormal.getSettings().setJavaScriptEnabled(true);
        webWebNormal.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        webWebNormal.setBackgroundResource(R.color.color_base_line);
        webWebNormal.getSettings().setSupportZoom(true);
        webWebNormal.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

        if (Build.VERSION.SDK_INT >= 21) {
            //5.0以上开启混合模式加载
            webWebNormal.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Loads the notice page fresh from the network each time, with DOM storage on for its
        // scripts.
        webWebNormal.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webWebNormal.getSettings().setDomStorageEnabled(true);
        webWebNormal.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webWebNormal.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

    }

    @Override
    protected void loadData() {
        // Two independent requests whose replies may arrive in either order; Sucess routes each
        // one by its class.
        getPayInfo();
        getdata();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // isViewBound stops replies that arrive after the views were released from touching them.
        if (isViewBound) {
            if (o instanceof PayYuYueInfo) {
                payYuYue(o);
            }
            if (o instanceof PayBean) {
                setPay(o);
            }
            if (o instanceof WXTS){
                setdata(o);
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }

    @OnClick({R.id.ll_pay_yue, R.id.ll_wechat, R.id.ll_zfb, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_yue:
                // The balance toggles on its own, so it can be combined with either online method.
                if (ivPayMoney.isSelected()) {
                    ivPayMoney.setSelected(false);
                } else {
                    ivPayMoney.setSelected(true);
                }
                break;

            case R.id.ll_wechat:
                // WeChat and Alipay exclude each other: ticking one clears the other before
                // toggling.
                ivPayZhifubao.setSelected(false);
                if (ivPayWechat.isSelected()) {
                    ivPayWechat.setSelected(false);
                } else {
                    ivPayWechat.setSelected(true);
                }
                break;

            case R.id.ll_zfb:
                ivPayWechat.setSelected(false);
                if (ivPayZhifubao.isSelected()) {
                    ivPayZhifubao.setSelected(false);
                } else {
                    ivPayZhifubao.setSelected(true);
                }
                break;

            case R.id.tv_commit:
                // Rebuilt from the three selections on every submit; balance and WeChat ticked
                // gives "5,1,".
                paytype = "";
                if (ivPayMoney.isSelected()) {
                    paytype = paytype + "5,";
                }
                if (ivPayWechat.isSelected()) {
                    paytype = paytype + "1,";
                }
                if (ivPayZhifubao.isSelected()) {
                    paytype = paytype + "2,";
                }

                if (TextUtils.isEmpty(paytype)) {
                    ToastUtils.showToast(this, "请选择支付类型");
                    return;
                }
                // Continues only when AntiShakeUtils does not report the tap as invalid, which
                // filters rapid repeat submits.
                if (!AntiShakeUtils.isInvalidClick(view)) {
                    // When the balance is combined with an online method and the amount due equals
                    // the balance as strings, the online code is dropped: ghfy "30" and yue "30"
                    // turn "5,1," into "5", so setPay takes the direct-pay branch. Otherwise the
                    // combined list, trailing comma included, is sent as pay_way.
                    if (paytype.indexOf("5") != -1 && paytype.indexOf("1") != -1) {//选择余额和微信支付
                        if (ghfy != null && ghfy.equals(yue)) {
                            paytype = "5";//余额直接支付
                        }
                    }
                    if (paytype.indexOf("5") != -1 && paytype.indexOf("2") != -1) {//选择余额和支付宝支付
                        if (ghfy != null && ghfy.equals(yue)) {
                            paytype = "5";//余额直接支付
                        }
                    }

                    pay(paytype);
                }
                break;

        }
    }

    private void loadWeiXinPay() {

    }

    /**
     * Fetches the balance and the amount due. Tejian orders send rp_id as order_id and add
     * czf_state only when it is non-empty; the reply reaches payYuYue through Sucess.
     */
    public void getPayInfo() {
        Log.i("ceshi","ceshi");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        if (type.equals("Tejian")){
            if (!TextUtils.isEmpty(czf_state)) {
                map.put("czf_state", czf_state);
            }

            map.put("order_id",rp_id);
        }else {
            map.put("order_id", order_id);
        }
        map.put("type", type);
        new PayPresenter(this).payYuYue(map);
    }

    /**
     * Requests the notice entries for this type; the reply reaches setdata.
     */
    public void  getdata(){
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type", type);

        new PayPresenter(this).getwxts(map);

    }

    /**
     * Loads a page only for a status 1 reply with at least one entry, appending the first entry's
     * id as news_id to the server base URL.
     */
    public  void  setdata(Object o){
        WXTS payBean = (WXTS) o;
        if (payBean.getStatus() == 1) {
            if (payBean.getEntity()!=null && !payBean.getEntity().isEmpty()) {
                id = payBean.getEntity().get(0).getId();
                webWebNormal.loadUrl(RetrofitUtils.baseUrl() + "html/wxts.html?news_id=" + id);
            }
        }
    }

    /**
     * The order of checks matters: Alipay (2) is tested before WeChat (1), and a list with
     * neither, meaning balance alone, is treated as already paid and finishes at once. Any non-1
     * status just shows the server message.
     */
    private void setPay(Object o) {
        PayBean payBean = (PayBean) o;
        if (payBean.getStatus() == 1) {//成功

            if (paytype.indexOf("2") != -1) {//支付宝
                orderInfo = payBean.getEntity().getResult();
                // payV2 blocks while the Alipay flow runs, so it is kept off the main thread; its
                // result comes back through mHandler.
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (paytype.indexOf("1") != -1) {
                wechatPay(payBean);
            } else { //直接支付
                ToastUtils.showToast(this, payBean.getMsg());
                paySucess();
            }
        } else {
            ToastUtils.showToast(this, payBean.getMsg());
        }

    }

    /**
     * Keeps yue and ghfy for the submit check and shows the balance; the amount shown is price for
     * Tejian and ghfy for every other type.
     */
    private void payYuYue(Object o) {
        PayYuYueInfo payYuYueInfo = (PayYuYueInfo) o;
        PayYuYueInfo.EntityBean entity = payYuYueInfo.getEntity();
        if (entity != null) {
            yue = entity.getYue();
            ghfy = (String) entity.getGhfy();
            tvDes.setText("您的账户余额" + yue + "元");
            if (type.equals("Tejian")){
                tvPayMoney.setText(price + "元");
            }else {
                tvPayMoney.setText(ghfy + "元");
            }

        }
    }


    /**
     * Posts "paysuecess", then opens PaySucessActivity with extras that depend on type, and
     * finishes this screen. Type 3 is in the first list, so it still posts "closeyuyue", but its
     * start there is skipped because the later branch opens the screen with the patient fields and
     * posts "closepic". Types 8 and 9 add from, and Tejian sends rp_id as order_id along with
     * czf_state.
     */
    private void paySucess() {
        MessageEvent paid = new MessageEvent();
        paid.setMessage("paysuecess");
        EventBus.getDefault().post(paid);
        if (type.equals("1") || type.equals("2") || type.equals("3") || type.equals("4") ||
                type.equals("5")
                || type.equals("6") || type.equals("7") || type.equals("10") || type.equals("11")
                || type.equals("18")
                ) { //支付成功
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("closeyuyue");
            EventBus.getDefault().post(messageEvent);
            Intent intent = new Intent(this, PaySucessActivity.class);
            intent.putExtra("flag", flag);
            intent.putExtra("order_id", order_id);
            intent.putExtra("doctor_id", doctor_id);
            intent.putExtra("type", type);
            if (!type.equals("3")) {
                startActivity(intent);
            }
        }
        if (type.equals("9") ||type.equals("8")) {
            Intent intent = new Intent(this, PaySucessActivity.class);
            intent.putExtra("flag", flag);
            intent.putExtra("order_id", order_id);
            intent.putExtra("doctor_id", doctor_id);
            intent.putExtra("type", type);
            intent.putExtra("from", from);
            startActivity(intent);
        }

        if (type.equals("Tejian")) {
            Intent intent = new Intent(this, PaySucessActivity.class);
            intent.putExtra("flag", flag);
            intent.putExtra("order_id", rp_id);
            intent.putExtra("type", type);
            intent.putExtra("czf_state",czf_state);
            startActivity(intent);
        }

        if (type.equals("3")) {//门诊预约---点击图片支付
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("closepic");
            EventBus.getDefault().post(messageEvent);
            Intent intent = new Intent(this, PaySucessActivity.class);
            intent.putExtra("flag", flag);
            intent.putExtra("order_id", order_id);
            intent.putExtra("name",name);
            intent.putExtra("patient_id",patient_id);
            intent.putExtra("doctor_id", doctor_id);
            intent.putExtra("type", type);
            intent.putExtra("xx",xx);
            startActivity(intent);
        } else {
            Log.i("paytype",""+type);
        }
        finish();
    }

    /**
     * Opens the failure screen without calling finish, so this screen stays in the back stack.
     */
    private void payFail() {
        Intent intent = new Intent(this, PayFailActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("type", type);
        intent.putExtra("order_id", order_id);
        startActivity(intent);
    }

    /**
     * Submits the payment: plan_id is rp_id for Tejian and order_id otherwise, pay_way is the code
     * list, and from is added only when non-empty. The reply reaches setPay.
     */
    private void pay(String paytype) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        if (type.equals("Tejian")){
            if (!TextUtils.isEmpty(czf_state)) {
                map.put("czf_state", czf_state);
            }
            map.put("plan_id",rp_id);
        }else {
            map.put("plan_id", order_id);
        }
        map.put("pay_way", paytype);
        map.put("type", type);
        if (!TextUtils.isEmpty(from)) {
            map.put("from", from);
        }


        new PayPresenter(this).pay(map);
    }


    /**
     * Copies the server-signed fields into a WeChat PayReq and sends it through the shared API
     * instance; the outcome is not returned here but arrives later as a MessageEvent handled by
     * Event.
     */
    public void wechatPay(PayBean payBean) {

        PayBean.EntityBean weixinPay = payBean.getEntity();
        //!!!要注意PayReq不要导错包
        PayReq request = new PayReq();
        request.appId = weixinPay.getAppid();
        request.partnerId = weixinPay.getPartnerid();
        request.prepayId = weixinPay.getPrepayid();
        request.packageValue = weixinPay.getPackageX();
        request.nonceStr = weixinPay.getNoncestr();
        request.timeStamp = String.valueOf(weixinPay.getTimestamp());
        request.sign = weixinPay.getSign();
        PatientApplication.getWxInstance().sendReq(request);
    }

    /**
     * Created with the activity on the main thread, so paySucess and payFail run there even though
     * the Alipay result is produced on the worker thread. msg.obj is the map returned by payV2.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {

            @SuppressWarnings("unchecked")
            HashMap<String, String> mee = (HashMap<String, String>) msg.obj;
            // Any result status other than "9000" opens the failure screen.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                paySucess();
            } else {
                payFail();
            }
        }
    };

    /**
     * Reads orderInfo, which setPay assigns just before starting the thread; the true argument
     * asks the Alipay SDK to show its loading indicator.
     */
    Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(PayMentActivity.this);
            HashMap<String, String> map = (HashMap<String, String>) alipay.payV2(orderInfo,
                    true);
            Message msg = new Message();
            msg.obj = map;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Runs on the main thread. "sucess" runs the same completion as a successful Alipay result,
     * "cancel" and "fail" only show a toast, and "close" finishes this screen. Other messages,
     * including this screen's own "paysuecess", fall through unhandled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (TextUtils.equals(event.message, "sucess")) {
            paySucess();
        } else if (TextUtils.equals(event.message, "cancel")) {
            ToastUtils.showToast(this, "取消支付");
        } else if (TextUtils.equals(event.message, "fail")) {
            ToastUtils.showToast(this, "支付失败");
        }else if(TextUtils.equals(event.message,"close")){
            finish();
        }
    }
}
