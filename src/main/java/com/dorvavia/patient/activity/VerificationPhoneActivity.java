/*
 * Verifies the user's current phone number with an SMS code before opening the phone-change
 * screen. The send-code text checks the number and asks SendCodePresenter for a code, then stays
 * disabled until a reply or the CountUtils countdown makes it clickable again. Submit checks the
 * number and code and sends them with the token to VerPhonePresenter. Both presenters report to
 * the same Sucess and Fail, which act on the reply's class. An EventBus "closephone" message also
 * closes the screen.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.CountUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.VerificationPassword;
import com.dorvavia.patient.presenter.VerPhonePresenter;
import com.dorvavia.user.bean.SendCodeBean;
import com.dorvavia.user.presenter.SendCodePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证手机号码，通过后进入更换手机号页面
 */

public class VerificationPhoneActivity extends BaseActivity implements NetWorkListener {

    /**
     * These four views are set by init with findViewById, not by the generated binding.
     */
    EditText etUserForgetCode;
    EditText etUserForgetPhone;
    Button btUserForgetCommit;
    TextView tvUserLoginForgetSendcode;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    /**
     * Countdown shared by setListener, which sets its callbacks, and setSendCode, which starts it.
     * It must exist before setListener runs, and initView creates it.
     */
    private CountUtils utils;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_phone;
    }

    @Override
    protected void initView() {
        // Looks up the form views first, since setListener attaches listeners to them.
        init();
        utils = new CountUtils(120000L);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        type = getIntent().getIntExtra("type", 0);
        // Registers for the MessageEvent handler at the bottom of the class.
        EventBus.getDefault().register(this);
        setTitle("验证号码", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
    }

    @Override
    protected void loadData() {

    }

    private void init() {
        etUserForgetCode = (EditText) findViewById(R.id.et_user_forget_code);
        etUserForgetPhone = (EditText) findViewById(R.id.et_user_forget_phone);
        btUserForgetCommit = (Button) findViewById(R.id.bt_user_forget_commit);
        tvUserLoginForgetSendcode = (TextView) findViewById(R.id.tv_user_login_forget_sendcode);
    }

    @Override
    protected void setListener() {
        utils.setListener(new CountUtils.CountDownListener() {
            @Override
            public void Value(String value) {
                // Each countdown tick replaces the send-code label with the remaining value and a
                // resend suffix.
                tvUserLoginForgetSendcode.setText(value + "后重新发送");
            }

            @Override
            public void complete() {
                // At the end of the countdown the send-code text becomes clickable again and gets
                // its original label back.
                tvUserLoginForgetSendcode.setClickable(true);
                tvUserLoginForgetSendcode.setText("获取验证码");
            }
        });
        tvUserLoginForgetSendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode(etUserForgetPhone.getText().toString());
            }
        });
        btUserForgetCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit(etUserForgetPhone.getText().toString(),
                        etUserForgetCode.getText().toString(), "");
            }
        });
    }

    /**
     * 点击提交事件
     */
    private void commit(String phone, String code, String password) {
        // Checks run in order and stop at the first failure. Only a minimum length of 11 is
        // checked, so "1380013800" with 10 digits is rejected, while a longer string passes.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(VerificationPhoneActivity.this, "手机号不能为空");
            return;
        }
        if (phone.length() < 11) {
            ToastUtils.showToast(VerificationPhoneActivity.this, "请填写正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(VerificationPhoneActivity.this, "验证码不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("tel", phone);
        map.put("telYzm", code);
        new VerPhonePresenter(this).getData(map);
    }

    private void sendCode(String phone) {
        // Uses the same checks as commit, with one combined message for an empty or short number.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.showToast(VerificationPhoneActivity.this, "请填写正确的手机号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        map.put("type", 2);
        new SendCodePresenter(this).getData(map);
        // Disabled at once so repeated taps don't send several codes. It is enabled again by Fail,
        // by a send that is refused, or by the countdown's complete.
        tvUserLoginForgetSendcode.setClickable(false);
    }

    /**
     * Both presenters answer here, and the reply class decides the handler: SendCodeBean for the
     * code request, VerificationPassword for the verify request.
     */
    @Override
    public void Sucess(Object o) {
        if (o instanceof SendCodeBean) {
            setSendCode(o);
        }
        if (o instanceof VerificationPassword) {
            setForgetPassword(o);
        }
    }

    private void setForgetPassword(Object o) {
        VerificationPassword password = (VerificationPassword) o;
        password.getCode();
        ToastUtils.showToast(VerificationPhoneActivity.this, password.getMsg());
        // On status 1 the phone-change screen opens, and this one finishes so Back does not return
        // to it.
        if (password.getStatus() == 1) {
            Intent intent = new Intent(VerificationPhoneActivity.this, ChanglePhoneActivity.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Fail is shared by both requests, so a failed verify also resets the send-code text to
     * clickable with its default label.
     */
    @Override
    public void Fail(Object message) {
        ToastUtils.showToast(VerificationPhoneActivity.this, String.valueOf(message));
        tvUserLoginForgetSendcode.setClickable(true);
        tvUserLoginForgetSendcode.setText("获取验证码");
    }

    /**
     * 发送验证码
     */
    private void setSendCode(Object o) {
        SendCodeBean sendCodeBean = (SendCodeBean) o;
        ToastUtils.showToast(VerificationPhoneActivity.this, sendCodeBean.getMsg());
        // Status 49 starts the countdown, which keeps the text disabled until complete. Any other
        // status makes it clickable again at once.
        if (sendCodeBean.getStatus() == 49) {
            utils.sendCode();
        } else {
            tvUserLoginForgetSendcode.setClickable(true);
        }
        // This code closes the screen whatever the status was.
        if (sendCodeBean.getCode() == 10002) {
            finish();
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so finish is called from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("closephone")) {
            finish();
        }
    }
}
