/*
 * Resets a password for a phone number in two network steps: first a verification code is
 * requested, then the phone, code and new password are submitted. Both requests go through
 * presenters built with this activity as their NetWorkListener, so every reply comes back through
 * Sucess or Fail, which tell the two apart by bean type. A CountUtils countdown is created in
 * initView and wired in setListener; it relabels the send-code text while it runs and makes the
 * text clickable again when it ends. A successful reset closes the screen, and when the screen was
 * started with the extra "type" equal to 1 it also returns the user to login.
 */
package com.dorvavia.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.CountUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.lcw.library.imagepicker.utils.DensityUtil;
import com.dorvavia.user.R;
import com.dorvavia.user.bean.ForgetPassword;
import com.dorvavia.user.bean.SendCodeBean;
import com.dorvavia.user.presenter.ForgetPasswordPresenter;
import com.dorvavia.user.presenter.SendCodePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/ForgetPasswordActivity")
public class ForgetPasswordActivity extends BaseActivity implements NetWorkListener {

    LinearLayout llUserTop;
    private ImageView ivClose;
    EditText etUserForgetPwd, etUserForgetCode, etUserForgetPhone;
    Button btUserForgetCommit;
    TextView tvUserLoginForgetSendcode;
    /**
     * Countdown for the send-code text. Sucess starts it after a code reply, and it reports
     * through the listener attached in setListener.
     */
    private CountUtils utils;
    /**
     * Read once from the launching intent's "type" extra, defaulting to 0 when absent. Only the
     * value 1 changes what happens after a successful reset.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        init();
        // setListener dereferences utils, so this assignment has to happen before setListener
        // runs.
        utils = new CountUtils(120000);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ViewGroup.LayoutParams params = llUserTop.getLayoutParams();
        // The window now draws under the fully transparent status bar, so the top bar is made as
        // tall as the status bar plus 20 dp.
        params.height = CommonUtils.getStatusHeight(this) + DensityUtil.dp2px(this, 20);
        llUserTop.setLayoutParams(params);
        type = getIntent().getIntExtra("type",0);
    }

    private void init() {
        llUserTop = findViewById(R.id.ll_user_top);
        ivClose = (ImageView) findViewById(R.id.iv_user_forget_close);
        etUserForgetPwd = (EditText) findViewById(R.id.et_user_forget_pwd);
        etUserForgetCode = (EditText) findViewById(R.id.et_user_forget_code);
        etUserForgetPhone = (EditText) findViewById(R.id.et_user_forget_phone);
        btUserForgetCommit = (Button) findViewById(R.id.bt_user_forget_commit);
        tvUserLoginForgetSendcode = (TextView) findViewById(R.id.tv_user_login_forget_sendcode);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts "close" on EventBus before finishing so that subscribers elsewhere can
                // react. The message string is the only payload.
                MessageEvent message=new MessageEvent();
                message.setMessage("close");
                EventBus.getDefault().post(message);
                finish();
            }
        });
        utils.setListener(new CountUtils.CountDownListener() {
            @Override
            public void Value(String value) {
                // Each tick shows the countdown value with a suffix. complete() below restores the
                // label and the clickability that sendCode removed.
                tvUserLoginForgetSendcode.setText(value + "后重新发送");
            }

            @Override
            public void complete() {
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
                        etUserForgetCode.getText().toString(),
                        etUserForgetPwd.getText().toString());
            }
        });
    }

    /**
     * Checks run in order and the first failing rule stops with a toast: the phone must be
     * non-empty and at least 11 characters, the code non-empty, and the password 6 to 18
     * characters. For example, a 10-character phone, a 5-character password or a 19-character
     * password is rejected and nothing is sent. Only lengths are checked, not content.
     */
    private void commit(String phone, String code, String pwd) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "手机号不能为空");
            return;
        }
        if (phone.length()<11){
            ToastUtils.showToast(this, "请填写正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(this, "密码不能为空");
            return;
        }
        if (pwd.length()<6||pwd.length()>18){
            ToastUtils.showToast(this, "密码为6-18位英文数字组合");
            return;
        }
        // The request keys are password, tel and telYzm. A fresh presenter is made for each
        // submission, and its reply arrives in Sucess or Fail.
        Map<String, Object> map = new HashMap<>();
        map.put("password", pwd);
        map.put("tel", phone);
        map.put("telYzm", code);
        new ForgetPasswordPresenter(this).getData(map);

    }

    /**
     * Rejects empty input or input shorter than 11 characters. Otherwise it requests a code with
     * type 2 and disables the send-code text until Fail or the countdown's complete() re-enables
     * it.
     */
    private void sendCode(String tel) {
        if (TextUtils.isEmpty(tel) || tel.length() < 11) {
            ToastUtils.showToast(this, "请填写正确的手机号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        map.put("type", 2);
        new SendCodePresenter(this).getData(map);
        tvUserLoginForgetSendcode.setClickable(false);
    }

    /**
     * Dispatches by reply class. utils.sendCode() runs after setSendCode returns, whatever that
     * reply's status or code.
     */
    @Override
    public void Sucess(Object success) {
        if (success instanceof SendCodeBean) {
            setSendCode(success);
            utils.sendCode();
        }
        if (success instanceof ForgetPassword) {
            setForgetPassword(success);
        }
    }

    /**
     * The server message is shown in every case, and only status 1 closes the screen. With type 1,
     * "closesetting" is posted, UserUtils.loginBack() is called and LoginActivity.class is passed
     * to startActivity before finishing.
     */
    private void setForgetPassword(Object success) {
        ForgetPassword forgetPassword = (ForgetPassword) success;
        forgetPassword.getCode();
        ToastUtils.showToast(this, forgetPassword.getMsg());
        if (forgetPassword.getStatus()==1){
            if (type==1) {
                MessageEvent message=new MessageEvent();
                message.setMessage("closesetting");
                EventBus.getDefault().post(message);
                UserUtils.loginBack();
                startActivity(LoginActivity.class);
            }
            finish();
        }
    }

    /**
     * Any failure, from either the code request or the reset, shows the failure text and returns
     * the send-code label to its idle, clickable state.
     */
    @Override
    public void Fail(Object fail) {
        ToastUtils.showToast(this, String.valueOf(fail));
        tvUserLoginForgetSendcode.setClickable(true);
        tvUserLoginForgetSendcode.setText("获取验证码");
    }

    /**
     * Toasts the message and closes the screen when the reply code is 10002. Any other code leaves
     * the screen open.
     */
    private void setSendCode(Object success) {
        SendCodeBean data = (SendCodeBean) success;
        ToastUtils.showToast(this, data.getMsg());
        if (data.getCode()==10002){
            finish();
        }
    }
}
