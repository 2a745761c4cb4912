/*
 * Drives a phone-number sign-up screen: it checks the phone, code and password fields, sends a
 * verification-code request and a registration request through presenters, and handles both
 * results through one NetWorkListener pair of callbacks. A shared counting flag and a CountUtils
 * countdown keep the send-code label disabled from a successful send until the countdown ends.
 * Close clicks are broadcast as EventBus MessageEvents, and this screen also subscribes to them,
 * so every registered screen that handles "close" finishes together. setListener relies on
 * initView having bound the views and created the countdown object.
 */
package com.dorvavia.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.CountUtils;
import com.example.router.activity.BaseActivity;
import com.lcw.library.imagepicker.utils.DensityUtil;
import com.dorvavia.user.R;
import com.dorvavia.user.bean.RegistBean;
import com.dorvavia.user.bean.SendCodeBean;
import com.dorvavia.user.presenter.RegisterPresenter;
import com.dorvavia.user.presenter.SendCodePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/RegisterActivity")
public class RegisterActivity extends BaseActivity implements NetWorkListener {

    private TextView tvSendCode;
    private CountUtils utils;
    /**
     * True while the resend countdown runs; Fail reads it to decide whether to re-enable the
     * send-code label.
     */
    private boolean counting;
    LinearLayout llUserTop;
    private TextView tvHaveLogin;
    private ImageView ivClose;
    EditText etUserRegisterPhone;
    EditText etUserRegisterCode;
    EditText etUserRegisterPwd;
    Button btUserRegisterCommit;
    private TextView tv_pro;
    private TextView tv_pro1;
    /**
     * Agreement checkbox; commit sends the registration request only while it is checked.
     */
    RadioButton RadioButton;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        init();
        // Sizes the top bar to the status bar height plus 20dp so its content clears the status
        // bar, which was just made fully transparent.
        ViewGroup.LayoutParams layoutParams = llUserTop.getLayoutParams();
        layoutParams.height = CommonUtils.getStatusHeight(this) + DensityUtil.dp2px(this, 20);

        llUserTop.setLayoutParams(layoutParams);

        // Countdown that Sucess starts after a code result and whose ticks are handled by the
        // listener attached in setListener.
        utils = new CountUtils(120000);
        // Registers for MessageEvent so Event can finish this screen when "close" is posted,
        // including the event this screen posts itself.
        EventBus.getDefault().register(this);
    }

    /**
     * Binds every view field; initView calls it before touching any of them.
     */
    private void init() {
        llUserTop = findViewById(R.id.ll_user_top);
        tvHaveLogin = findViewById(R.id.tv_user_register_havelogin);
        ivClose = findViewById(R.id.iv_user_register_close);
        tvSendCode = findViewById(R.id.tv_user_register_sendcode);
        etUserRegisterCode = findViewById(R.id.et_user_register_code);
        etUserRegisterPhone = findViewById(R.id.et_user_register_phone);
        etUserRegisterPwd = findViewById(R.id.et_user_register_pwd);
        btUserRegisterCommit = findViewById(R.id.bt_user_register_commit);
        tv_pro = findViewById(R.id.tv_pro);
        tv_pro1 = findViewById(R.id.tv_pro1);
        RadioButton = findViewById(R.id.dx);


    }

    /**
     * commit reads all three fields at click time, send-code reads only the phone, and the
     * already-registered link just closes this screen.
     */
    @Override
    protected void loadData() {
        btUserRegisterCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit(etUserRegisterPhone.getText().toString(), etUserRegisterCode.getText().toString(), etUserRegisterPwd.getText().toString());
            }
        });
        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode(etUserRegisterPhone.getText().toString());
            }
        });
        tvHaveLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setListener() {

        // The two agreement links post "pro" and "ys" for other subscribers; this class's Event
        // ignores both.
        tv_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessage("pro");
                EventBus.getDefault().post(messageEvent);

            }
        });

        tv_pro1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessage("ys");
                EventBus.getDefault().post(messageEvent);
            }
        });

        // Posts "close" before finishing; this screen's own Event handler receives it on the main
        // thread and calls finish as well.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessage("close");
                EventBus.getDefault().post(messageEvent);
                finish();
            }
        });
        utils.setListener(new CountUtils.CountDownListener() {
            @Override
            public void Value(String value) {
                tvSendCode.setText(value + "后重新发送");
            }

            @Override
            public void complete() {
                counting = false;
                tvSendCode.setClickable(true);
                tvSendCode.setText("获取验证码");
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast: phone not empty and at least
     * 11 characters, code not empty, password 6 to 18 characters. For example, the 10-character
     * phone "1380000000" stops at the second check.
     */
    private void commit(String phone, String code, String pwd) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "手机号不能为空");
            return;
        }
        if (phone.length() < 11) {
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
        if (pwd.length() < 6 || pwd.length() > 18) {
            ToastUtils.showToast(this, "密码为6-18位英文数字组合");
            return;
        }
        // Builds the tel, password and telYzm fields only when the agreement box is checked;
        // otherwise a toast asks the user to check it.
        if (RadioButton.isChecked()) {
            Map<String, Object> map = new HashMap<>();
            map.put("tel", phone);
            map.put("password", pwd);
            map.put("telYzm", code);

            new RegisterPresenter(this).getData(map);
        }else {
            ToastUtils.showToast(this, "请选中用户及隐私协议");
        }

    }

    /**
     * Uses the same 11-character phone minimum as commit, then disables the label right after
     * dispatching so repeated taps can't send duplicate requests; the countdown's end or Fail
     * re-enables it.
     */
    private void sendCode(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.showToast(this, "请填写正确的手机号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        map.put("type", 1);
        new SendCodePresenter(this).getData(map);
        tvSendCode.setClickable(false);
    }


    /**
     * Dispatches on the result type because both presenters report through this one listener. For
     * a code result it shows the message, then sets counting and starts the countdown, even when
     * setSendCode has just called finish.
     */
    @Override
    public void Sucess(Object message) {
        if (message instanceof SendCodeBean) {
            setSendCode(message);
            counting = true;
            utils.sendCode();
        }
        if (message instanceof RegistBean) {
            setregister(message);
        }
    }

    /**
     * Always toasts the server message; for codes 10002 and 10010 it opens LoginActivity and
     * closes this screen, and for any other code the user stays here.
     */
    private void setregister(Object message) {
        RegistBean registBean = (RegistBean) message;
        int code = registBean.getCode();
        ToastUtils.showToast(this, registBean.getMsg());

        if (code == 10002 || code == 10010) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows the server message and finishes this screen when the code is 10002; Sucess still
     * starts the countdown afterwards.
     */
    private void setSendCode(Object o) {
        SendCodeBean sencodBean = (SendCodeBean) o;
        ToastUtils.showToast(this, sencodBean.getMsg());
        if (sencodBean.getCode() == 10002) {
            finish();
        }
    }


    /**
     * Shows the failure value as text. Because this callback serves both requests, a failed
     * registration also re-enables the send-code label when no countdown is running; during a
     * countdown the label is left alone so the timer text stays.
     */
    @Override
    public void Fail(Object message) {
        ToastUtils.showToast(this, String.valueOf(message));
        if (!counting) {
            tvSendCode.setClickable(true);
            tvSendCode.setText("获取验证码");
        }
    }

    /**
     * Delivered on the main thread; only the "close" message is handled, and any other message is
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event){
        if(TextUtils.equals(event.message,"close")){

            Log.i("finish","finish12");
            finish();
        }
    }

}
