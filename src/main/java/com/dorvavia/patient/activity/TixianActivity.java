/*
 * Shows the balance from the intent extra "money" and lets the user enter an amount, or fill in
 * the full balance, to withdraw. On commit, it sends the token and the entered amount to
 * PayPresenter.tixian. A TixianBean response is shown as a toast. Status 1 posts a "close"
 * MessageEvent, which the Event subscriber answers by finishing the activity. The subscriber
 * reacts to "close" from any sender, not only this screen.
 */
package com.dorvavia.patient.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.TixianBean;
import com.dorvavia.patient.presenter.PayPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TixianActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    /**
     * Balance string from the launching intent. If the extra is absent it is null, and the label
     * shows "null元".
     */
    private String money;
    @BindView(R.id.tv_money)
    EditText tvmoney;
    @BindView(R.id.ll_money)
    TextView llmoney;

    @Override
    public void Sucess(Object o) {
        if (o instanceof TixianBean) {
            setPay(o);
        }
    }

    @Override
    public void Fail(Object message) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void initView() {
        // Registering before any request is sent ensures this activity receives the "close" event
        // that its own success response posts.
        EventBus.getDefault().register(this);
        money = getIntent().getStringExtra("money");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("余额提现", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvmoney.setHint(money);
        llmoney.setText(money + "元");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_qbtx, R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            // Copies the whole balance into the input field; the request is still sent only
            // through tv_commit.
            case R.id.tv_qbtx:
                tvmoney.setText(money);
                break;
            case R.id.tv_commit:
                Map<String, Object> params = new HashMap<>();
                params.put("token", UserUtils.token());
                String getprice = tvmoney.getText().toString();
                // Only the exact text "0" is rejected. Empty input, "0.0" or "00" are sent as they
                // are.
                if (getprice.equals("0")) {
                    ToastUtils.showToast(this, "提现金额不能为0");
                    return;
                }
                params.put("price", getprice);
                new PayPresenter(this).tixian(params);
                break;
        }
    }


    protected void setPay(Object o) {
        TixianBean payBean = (TixianBean) o;
        int status = payBean.getStatus();
        ToastUtils.showToast(this, payBean.getMsg());
        // Every response's message is shown, but only status 1 closes the screen.
        if (status == 1) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("close");
            EventBus.getDefault().post(messageEvent);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish() runs on the UI thread
     * even when the post comes from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (TextUtils.equals(event.message, "close")) {
            finish();
        }
    }
}
