/*
 * Logs a user in with a phone number and an SMS verification code. The send-code text requests a
 * code through SendCodePresenter, and the commit button sends the login through LoginPresenter;
 * both report back to Sucess or Fail, which route by bean type. A successful login with an entity
 * stores the user through UserUtils.inertLogin, posts "login" on EventBus and finishes. The
 * codeRequestPending flag ties a code request to its reply, so a failure re-enables the send-code
 * text only when a code request was outstanding. Links open the registration, password login and
 * password reset screens.
 */
package com.dorvavia.user.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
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
import com.example.router.sqlite.UserLoginBean;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.DeviceUtils;
import com.lcw.library.imagepicker.utils.DensityUtil;
import com.dorvavia.user.R;
import com.dorvavia.user.bean.LoginBean;
import com.dorvavia.user.bean.SendCodeBean;
import com.dorvavia.user.presenter.LoginPresenter;
import com.dorvavia.user.presenter.SendCodePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/LoginActivity")
public class LoginActivity extends BaseActivity implements NetWorkListener {

    private Button btCommit;
    private EditText etPhone;
    private TextView tvRegister,tv_pro1;
    private EditText et_user_register_code;
    private TextView tvSendCode;
    private TextView btuserloginP;
    private ImageView ivClose;
    private CountUtils utils;
    /**
     * Holds true from sending a code request until its success or failure arrives. Fail uses it to
     * tell a failed code request from a failed login.
     */
    private boolean codeRequestPending;
    private TextView tvForget;
    private Object DeviceInfoModel;
    LinearLayout llUserTop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        llUserTop=findViewById(R.id.ll_user_top);
        init();
        ViewGroup.LayoutParams params = llUserTop.getLayoutParams();
        // Makes the top bar as tall as the status bar plus 20 dp, because the window draws under
        // the transparent status bar set above.
        params.height = CommonUtils.getStatusHeight(this) + DensityUtil.dp2px(this, 20);
        llUserTop.setLayoutParams(params);
        ivClose = (ImageView) findViewById(R.id.iv_user_login_close);
        et_user_register_code.setInputType(InputType.TYPE_CLASS_TEXT);
        setBack(ivClose);
        // setListener attaches callbacks to utils, so utils must exist before that call.
        utils = new CountUtils(120000);
    }


    private void init() {
        btCommit = (Button) findViewById(R.id.bt_user_login_commit);
        etPhone = (EditText) findViewById(R.id.et_user_login_phone);
        et_user_register_code = (EditText) findViewById(R.id.et_user_register_code);
        tvSendCode = (TextView) findViewById(R.id.tv_user_register_sendcode);
        tvRegister = (TextView) findViewById(R.id.tv_user_login_register);
        btuserloginP = (TextView) findViewById(R.id.bt_user_loginP);
        tvForget = (TextView) findViewById(R.id.tv_user_login_forget);
    }

    @Override
    protected void loadData() {
        // The send-code click handler is attached here rather than in setListener. It reads the
        // phone field at click time.
        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode(etPhone.getText().toString());
            }
        });
    }

    @Override
    protected void setListener() {
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration is started for a result with request code 1, and this screen
                // finishes straight away. The password-login link below does the same.
                Intent intent=new Intent(LoginActivity.this,RegisterActivity.class);
                startActivityForResult(intent,1);
                finish();
            }
        });
        btuserloginP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LoginActivity.this,LoginPassActivity.class);
                startActivityForResult(intent,1);
                finish();
            }
        });
        // The countdown callbacks update the send-code text, and complete() makes it clickable
        // again.
        utils.setListener(new CountUtils.CountDownListener() {
            @Override
            public void Value(String value) {
                tvSendCode.setText(value + "后重新发送");
            }

            @Override
            public void complete() {
                tvSendCode.setClickable(true);
                tvSendCode.setText("获取验证码");
            }
        });
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LoginActivity.this,ForgetPasswordActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Checks only that the phone and the code are non-empty. The 11-character phone check exists
     * only in sendCode, so a shorter number can still be submitted here.
     */
    private void commit() {
        if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtils.showToast(this, "手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(et_user_register_code.getText())) {
            ToastUtils.showToast(this, "验证码不能为空");
            return;
        }
        // UserUtils.loginBack() is called before each login request is built.
        UserUtils.loginBack();
        MacUtils macUtils=new MacUtils();
        String mac = MacUtils.getMobileMAC(this);
        String phonEquipment = android.os.Build.MODEL;
        // For example, release "9" yields "android9".
        String system = "android" + Build.VERSION.RELEASE;
        String phoneEdition = "5.5.5";
        // type "tel" goes with telYzm carrying the code. LoginPassActivity sends type "pass" and a
        // password to the same presenter. The device fields are filled from Build, MacUtils and
        // DeviceUtils.
        Map<String, Object> map = new HashMap<>();
        map.put("username", etPhone.getText().toString());
        map.put("telYzm", et_user_register_code.getText().toString());
        map.put("pushToken", DeviceUtils.getDeviceId(this));
        map.put("pushType", "2");
        map.put("edition", "5.5.5");
        map.put("type", "tel");
        map.put("mac",mac);
        map.put("phonEquipment", phonEquipment);
        map.put("system", system);
        map.put("phoneEdition", phoneEdition);
        new LoginPresenter(this).getData(map);
    }

    /**
     * Both reply kinds can arrive here, and each is routed to its own handler by class.
     */
    @Override
    public void Sucess(Object success) {
        if (success instanceof LoginBean) {
            Log.i("bsl","bsl");
            setLogin(success);
        }
        if (success instanceof SendCodeBean) {
            setSendCode(success);
        }
    }




    /**
     * With a non-null entity, the user id is parsed with Long.parseLong, which throws
     * NumberFormatException if the id is null or not a decimal number. The record is then stored,
     * "login" is posted and the screen finishes. The server message is toasted whether or not an
     * entity came back.
     */
    private void setLogin(Object success) {
        LoginBean loginBean = (LoginBean) success;
        LoginBean.EntityBean data = loginBean.getEntity();
        if (data != null) {
            Log.i("success","success");
            UserLoginBean login = new UserLoginBean();
            login.setDoctor_id(Long.parseLong(data.getUser_id()));
            // The name is stored as returned; a missing name stays null.
            login.setDoctor_name(data.getDoctor_name());
            login.setDoctor_tel(data.getDoctor_tel());
            login.setToken(data.getToken());
            UserUtils.inertLogin(login);
            MessageEvent message = new MessageEvent();
            message.setMessage("login");
            EventBus.getDefault().post(message);
            finish();
        }
        ToastUtils.showToast(this, loginBean.getMsg());
    }

    /**
     * Only a failure while a code request is pending clears the flag and re-enables the send-code
     * text. A failed login leaves that text as it is.
     */
    @Override
    public void Fail(Object fail) {
        if (codeRequestPending) {
            codeRequestPending = false;
            tvSendCode.setClickable(true);
        }
        ToastUtils.showToast(this, String.valueOf(fail));
    }


    /**
     * A result of RESULT_OK for request code 1 closes this screen as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The checks are independent. Code 10002 finishes the screen, and code 10005 opens
     * registration and finishes. Then status 1 starts the countdown, while any other status
     * re-enables the send-code text at once. So one reply can both finish the screen and start the
     * countdown.
     */
    private void setSendCode(Object success) {
        SendCodeBean data = (SendCodeBean) success;
        codeRequestPending = false;
        ToastUtils.showToast(this, data.getMsg());
        if (data.getCode()==10002){
            finish();
        }
        if (data.getCode()==10005){
            Intent intent=new Intent(LoginActivity.this,RegisterActivity.class);
            startActivity(intent);
            finish();
        }
        if (data.getStatus() == 1) {
            utils.sendCode();
        } else {
            tvSendCode.setClickable(true);
        }

    }

    /**
     * Uses the same 11-character minimum as the reset screen but requests the code with type 3.
     * The flag is set after the request is issued so that Fail can restore the text.
     */
    private void sendCode(String tel) {
        if (TextUtils.isEmpty(tel) || tel.length() < 11) {
            ToastUtils.showToast(this, "请填写正确的手机号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        map.put("type", 3);
        new SendCodePresenter(this).getData(map);
        tvSendCode.setClickable(false);
        codeRequestPending = true;
    }


}
