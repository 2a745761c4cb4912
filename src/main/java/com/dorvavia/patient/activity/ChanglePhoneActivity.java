/*
 * Lets the user move their account to a new phone number: it sends a verification code to the new
 * number, then submits the old number, the new number and that code. The send-code link is made
 * unclickable when a request goes out. A SendCodeBean success starts a CountUtils countdown. Its
 * ticks rewrite the link text and its completion makes the link clickable again, and the counting
 * flag records whether that countdown is running. Both requests report back through Sucess and
 * Fail, which dispatch on the result's type. setListener uses utils and the views that initView
 * creates.
 */
package com.dorvavia.patient.activity;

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
import com.dorvavia.patient.bean.ChanglePhone;
import com.dorvavia.patient.presenter.VerPhonePresenter;
import com.dorvavia.user.bean.SendCodeBean;
import com.dorvavia.user.presenter.SendCodePresenter;

import java.util.HashMap;
import java.util.Map;

public class ChanglePhoneActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    /**
     * These four views are not ButterKnife-bound; init() looks them up by id when initView runs.
     */
    Button btUserForgetCommit;
    EditText etUserForgetCode;
    EditText etUserForgetPhone;
    TextView tvUserLoginForgetSendcode;

    /**
     * Countdown that locks the send-code link after a code has been sent; it is created in
     * initView and given its callbacks in setListener.
     */
    private CountUtils utils;
    private EditText etOld;
    /**
     * True from a successful code send until the countdown completes; Fail reads it to decide
     * whether to restore the link.
     */
    private boolean counting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changle_phone;
    }

    @Override
    protected void initView() {
        init();
        // The countdown has to exist before setListener attaches its listener, or that call would
        // fail on a null field.
        utils = new CountUtils(120000L);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("换绑手机",tvTopbarTitle);
        setTopBar(40,llMainTopbar);
        type = getIntent().getIntExtra("type",0);
    }

    private void init() {
        etUserForgetCode = (EditText) findViewById(R.id.et_user_forget_code);
        etUserForgetPhone = (EditText) findViewById(R.id.et_user_forget_phone);
        btUserForgetCommit = (Button) findViewById(R.id.bt_user_forget_commit);
        tvUserLoginForgetSendcode = (TextView) findViewById(R.id.tv_user_login_forget_sendcode);
        etOld = (EditText) findViewById(R.id.et_user_old_phone);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        utils.setListener(new CountUtils.CountDownListener() {
            @Override
            public void Value(String value) {
                // Each tick shows the remaining value from CountUtils followed by the resend
                // suffix.
                tvUserLoginForgetSendcode.setText(value + "后重新发送");
            }

            @Override
            public void complete() {
                // Clearing the flag here lets later failures restore the link again.
                counting = false;
                tvUserLoginForgetSendcode.setClickable(true);
                tvUserLoginForgetSendcode.setText("获取验证码");
            }
        });

        tvUserLoginForgetSendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code always goes to the new-number field, not the old one.
                sendCode(etUserForgetPhone.getText().toString());
            }
        });

        btUserForgetCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password argument is passed as an empty string.
                commit(etUserForgetPhone.getText().toString(), etUserForgetCode.getText().toString(), "");
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: new number not empty, at least 11
     * characters, code not empty, old number not empty. Only the minimum length is checked, so
     * "1381234567" (10 characters) is rejected but a 12-character entry passes.
     */
    private void commit(String phone, String code, String password) {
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

        if (TextUtils.isEmpty(etOld.getText().toString())) {
            ToastUtils.showToast(this,"请输入旧号码");
            return;
        }
        // The reply arrives in Sucess as a ChanglePhone.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("tel", phone);
        map.put("telYzm", code);
        map.put("oldTel",etOld.getText().toString());

        new VerPhonePresenter(this).changle(map);
    }

    private int type;

    /**
     * Uses the same two phone checks as commit; either failure shows a toast and sends nothing, so
     * the link stays clickable.
     */
    private void sendCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "请填写正确的手机号码");
            return;
        }
        if (phone.length() < 11) {
            ToastUtils.showToast(this, "请填写正确的手机号码");
            return;
        }


        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        map.put("type", 2);

        new SendCodePresenter(this).getData(map);
        // The link is locked only after the request is issued. It is unlocked by Fail while no
        // countdown is running, or by the countdown's complete callback.
        tvUserLoginForgetSendcode.setClickable(false);
    }

    /**
     * The two type checks are independent, so each result type is routed separately.
     */
    @Override
    public void Sucess(Object o) {
        if (o instanceof SendCodeBean) {
            setSendCode(o);
            // The flag is set before the countdown starts, so a Fail arriving during the countdown
            // leaves the link locked.
            counting = true;
            utils.sendCode();
        }
        if (o instanceof ChanglePhone) {
            setForgetPassword(o);
        }
    }

    /**
     * The server message is shown in every case; the screen closes only when status is 1.
     */
    private void setForgetPassword(Object o) {
        ChanglePhone password = (ChanglePhone) o;
        int code = password.getCode();
        ToastUtils.showToast(this, password.getMsg());
        if (password.getStatus() == 1) {
           new MessageEvent().setMessage("closephone");
           finish();
        }
    }

    @Override
    public void Fail(Object message) {
        // Any failure, from either request, restores the send link unless the countdown is running.
        ToastUtils.showToast(this, String.valueOf(message));
        if (!counting) {
            tvUserLoginForgetSendcode.setClickable(true);
            tvUserLoginForgetSendcode.setText("获取验证码");
        }
    }

    /**
     * Shows the server message and closes the screen when the reply code is 10002.
     */
    private void setSendCode(Object o) {


        SendCodeBean sendCodeBean = (SendCodeBean) o;
        ToastUtils.showToast(this, sendCodeBean.getMsg());
        if (sendCodeBean.getCode() == 10002) {
            finish();
        }
    }
}
