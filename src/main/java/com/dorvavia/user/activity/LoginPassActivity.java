/*
 * Logs a user in with a phone number and a password. It shares LoginPresenter with the code login
 * but sends type "pass" and a password. An eye icon switches the password field between hidden and
 * visible, and the icon's selected state records which one is shown. A reply with an entity stores
 * the user through UserUtils.inertLogin, posts "login" on EventBus and finishes, and the server
 * message is toasted either way. Other links open registration for a result, switch to
 * LoginActivity, or open ForgetPasswordActivity.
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
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserLoginBean;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.DeviceUtils;
import com.lcw.library.imagepicker.utils.DensityUtil;
import com.dorvavia.user.R;
import com.dorvavia.user.bean.LoginBean;
import com.dorvavia.user.presenter.LoginPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/LoginActivity")
public class LoginPassActivity extends BaseActivity implements NetWorkListener {
    private TextView btuser_login;
    private Button btCommit;
    private EditText etPhone, etPwd;
    private TextView tvRegister;
    private ImageView ivClose, ivMinWen;
    private TextView tvForget;

    LinearLayout llUserTop;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_pass;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        llUserTop=findViewById(R.id.ll_user_top);
        init();
        ViewGroup.LayoutParams params = llUserTop.getLayoutParams();
        // Sizes the top bar to the status-bar height plus 20 dp, matching the transparent status
        // bar set above.
        params.height = CommonUtils.getStatusHeight(this) + DensityUtil.dp2px(this, 20);
        llUserTop.setLayoutParams(params);
        ivClose = (ImageView) findViewById(R.id.iv_user_login_close);
        ivMinWen = (ImageView) findViewById(R.id.iv_mingwen);
        // Starts unselected with a hidden-password input type, which is the state the toggle
        // treats as hidden.
        ivMinWen.setSelected(false);
        etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setBack(ivClose);

    }

    private void init() {
        tvForget = (TextView) findViewById(R.id.tv_user_login_forget);
        tvRegister = (TextView) findViewById(R.id.tv_user_login_register);
        btCommit = (Button) findViewById(R.id.bt_user_login_commit);
        etPhone = (EditText) findViewById(R.id.et_user_login_phone);
        etPwd = (EditText) findViewById(R.id.et_user_login_pwd);
        btuser_login = (TextView) findViewById(R.id.bt_user_login);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        ivMinWen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means the password is shown. Each tap flips the selection and the input
                // type together, so the two stay in step.
                if (ivMinWen.isSelected()) {
                    ivMinWen.setSelected(false);
                    //显示为密文
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    //显示为明文
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivMinWen.setSelected(true);
                }
            }
        });

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LoginPassActivity.this,RegisterActivity.class);
                // Registration is started for a result with request code 1 and this screen stays
                // open. onActivityResult closes it if registration returns RESULT_OK.
                startActivityForResult(intent,1);
            }
        });
        btuser_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to code login and closes this screen.
                Intent intent=new Intent(LoginPassActivity.this,LoginActivity.class);
                startActivityForResult(intent,1);
                finish();
            }
        });
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LoginPassActivity.this,ForgetPasswordActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Checks only that the phone and password are non-empty. No length rule applies before
     * sending.
     */
    private void commit() {
        if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtils.showToast(this, "手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText())) {
            ToastUtils.showToast(this, "密码不能为空");
            return;
        }
        UserUtils.loginBack();
        MacUtils macUtils=new MacUtils();
        String mac = MacUtils.getMobileMAC(this);
        String phonEquipment = android.os.Build.MODEL;
        // For example, release "9" yields "android9".
        String system = "android" + Build.VERSION.RELEASE;
        String phoneEdition = "5.5.5";
        Map<String, Object> map = new HashMap<>();
        map.put("username", etPhone.getText().toString());
        map.put("password", etPwd.getText().toString());
        map.put("pushToken", DeviceUtils.getDeviceId(this));
        map.put("edition", "5.5.5");
        map.put("pushType", "2");
        // type "pass" with a password field separates this request from the code login's "tel"
        // with telYzm. The device fields are built the same way as in LoginActivity.
        map.put("type", "pass");
        map.put("mac",mac);
        map.put("phonEquipment", phonEquipment);
        map.put("system", system);
        map.put("phoneEdition", phoneEdition);
        new LoginPresenter(this).getData(map);
    }

    @Override
    public void Sucess(Object success) {
        if (success instanceof LoginBean) {
            setLogin(success);
        }

    }

    /**
     * With a non-null entity, Long.parseLong throws NumberFormatException if the id is null or not
     * a decimal number. Otherwise the user is stored, "login" is posted and the screen finishes.
     */
    private void setLogin(Object success) {
        LoginBean loginBean = (LoginBean) success;
        LoginBean.EntityBean data = loginBean.getEntity();
        if (data != null) {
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
            Log.i("loginbsl","loginbsl");
            finish();
        }
        // The message is toasted through showToast1 whether or not an entity came back.
        ToastUtils.showToast1(this, loginBean.getMsg());
    }

    /**
     * Failures only show their text, because this screen has no send-code state to restore.
     */
    @Override
    public void Fail(Object fail) {
        ToastUtils.showToast(this, String.valueOf(fail));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Finishes only for request code 1 with RESULT_OK, which is the request code used when
        // starting registration above.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
