/*
 * Collects a service request made of five text answers and a set of tick options, then sends it
 * with the patient chosen earlier through PeiZhenServicePresenter. initView reads type, patient
 * and doctor_id from the launching intent. When type is "2", it hides four option rows and leaves
 * the fifth icon marked as selected. Tapping an option icon toggles its selected state, and the
 * commit button validates the fields before building the request map. The reply comes back in
 * Sucess. On status 1 it posts a "closepz" event, opens the order list and finishes this screen.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.google.gson.Gson;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.PeiZheCommit;
import com.dorvavia.patient.bean.PeiZhiServerBean;
import com.dorvavia.patient.presenter.PeiZhenServicePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 陪诊服务问题
 * */

public class PeiZhiServerQuestionActivity extends BaseActivity implements NetWorkListener, View.OnTouchListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.et_three)
    EditText etThree;
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.et_five)
    EditText etFive;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_choice)
    LinearLayout llChoice;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    /**
     * Created anew on every commit attempt, but filled only after all five fields pass validation.
     */
    private PeiZhiServerBean serverBean;
    /**
     * Holds the selected option positions joined by "#". It is sent as tc.
     */
    private String choice = "";
    private ChoicePatientList.EntityBean.DataBean patient;
    /**
     * Read from the intent and sent as sortType. The value "2" narrows the screen to the fifth
     * option and changes where a successful reply navigates.
     */
    private String type = "";
    /**
     * Optional; it is added to the request only when non-empty.
     */
    private String doctor_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pei_zhi_server_question;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Patient object passed in from the previous screen. It is sent to the server as a JSON
        // string under userInfo.
        patient = (ChoicePatientList.EntityBean.DataBean) intent.getSerializableExtra("patientnew");
        doctor_id = intent.getStringExtra("doctor_id");
        setTitle("陪诊服务提交", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llMainTopbar);
        // For type "2", rows one to four are hidden. The fifth icon is pre-selected and has its
        // clickable and focusable flags cleared, so the tally in commit counts it as chosen.
        if (TextUtils.equals(type, "2")) {

            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.GONE);
            llThree.setVisibility(View.GONE);
            llFour.setVisibility(View.GONE);
            ivFive.setSelected(true);
            ivFive.setClickable(false);
            ivFive.setFocusable(false);
            ivFive.setFocusableInTouchMode(false);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        // All five text fields share this activity's onTouch, which stops the parent layout from
        // taking over their scroll gestures.
        etOne.setOnTouchListener(this);
        etTwo.setOnTouchListener(this);
        etThree.setOnTouchListener(this);
        etFour.setOnTouchListener(this);
        etFive.setOnTouchListener(this);
    }

    /**
     * An icon's selected state is the only record of its option. commit reads these states back
     * from the views rather than from any field.
     */
    @OnClick({R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four, R.id.iv_five, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_one:
                ivOne.setSelected(!ivOne.isSelected());
                break;
            case R.id.iv_two:
                ivTwo.setSelected(!ivTwo.isSelected());
                break;
            case R.id.iv_three:
                ivThree.setSelected(!ivThree.isSelected());
                break;
            case R.id.iv_four:
                ivFour.setSelected(!ivFour.isSelected());
                break;
            case R.id.iv_five:
                ivFive.setSelected(!ivFive.isSelected());
                break;
            case R.id.tv_commit:
                // Clearing here matters because commit builds choice by appending. Without the
                // reset, a second commit click would extend the previous result.
                choice = "";
                commit();
                break;
        }
    }

    public void commit() {
        serverBean = new PeiZhiServerBean();
        // Checks run in field order and stop at the first empty field, showing a toast that names
        // it. Nothing is sent in that case.
        if (TextUtils.isEmpty(etOne.getText().toString())) {
            ToastUtils.showToast(this, "请填写病情主诉");

        } else if (TextUtils.isEmpty(etTwo.getText().toString())) {
            ToastUtils.showToast(this, "请填写想要预约的医院和科室");

        } else if (TextUtils.isEmpty(etThree.getText().toString())) {
            ToastUtils.showToast(this, "填写科室和医生姓名");

        } else if (TextUtils.isEmpty(etFour.getText().toString())) {
            ToastUtils.showToast(this, "请填写想要预约的时间段");

        } else if (TextUtils.isEmpty(etFive.getText().toString())) {
            ToastUtils.showToast(this, "请填写是否需要专车接送");

        } else {
            serverBean.setBqzs(etOne.getText().toString());
            serverBean.setHospital(etTwo.getText().toString());
            serverBean.setSubject(etThree.getText().toString());
            serverBean.setDate_plan(etFour.getText().toString());
            serverBean.setAddress(etFive.getText().toString());
            // Expects each child of llChoice to be a LinearLayout whose first child is the
            // option's ImageView. Positions are counted from 1, and hidden rows still keep their
            // place in that count. Example: with the first and third icons selected, choice goes
            // from "" to "1" to "1#3".
            for (int i = 0; i < llChoice.getChildCount(); i++) {
                LinearLayout linearLayout = (LinearLayout) llChoice.getChildAt(i);
                ImageView imageView = (ImageView) linearLayout.getChildAt(0);
                if (imageView.isSelected()) {
                    if (TextUtils.isEmpty(choice)) {
                        choice = (i + 1) + "";

                    } else {
                        choice = choice + "#" + (i + 1);
                    }
                }
            }
            serverBean.setTc(choice);
            Gson gson = new Gson();
            // Both objects travel as JSON strings inside the form map, not as separate form
            // fields.
            String patientJson = gson.toJson(patient);
            String serverJson = gson.toJson(serverBean);
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("userInfo", patientJson);
            map.put("problemInfo", serverJson);
            map.put("sortType", type);
            if (!TextUtils.isEmpty(doctor_id)) {
                map.put("doctor_id", doctor_id);
            }

            // The presenter receives this activity as its NetWorkListener, so the reply arrives
            // through Sucess or Fail.
            PeiZhenServicePresenter presenter = new PeiZhenServicePresenter(this);
            presenter.getData(map);
        }
    }

    @Override
    public void Sucess(Object o) {
        // Acts only when isViewBound is set and the reply is a PeiZheCommit; any other reply is
        // ignored.
        if (isViewBound) {
            if (o instanceof PeiZheCommit) {
                setPeiZhen(o);
            }
        }

    }

    private void setPeiZhen(Object o) {
        PeiZheCommit commit = (PeiZheCommit) o;
        // The server's message is shown whatever the status; only status 1 goes on to navigate.
        ToastUtils.showToast(this, commit.getMsg());
        if (commit.getStatus() == 1) {
            MessageEvent messageEvent = new MessageEvent();
            // The "closepz" message goes to every EventBus subscriber before this screen opens the
            // list and finishes.
            messageEvent.setMessage("closepz");
            EventBus.getDefault().post(messageEvent);
            // For type "2", a reply whose pzType is "2" opens the order list with extra type 1;
            // otherwise the list opens through the class-only helper. For any other type, the list
            // opens from a plain intent with no extra.
            if (TextUtils.equals(type, "2")) {
                if (commit.getEntity().getPzType().equals("2")) {
                    Intent intent = new Intent(this, PeiZhenOrderListActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    startActivity(PeiZhenOrderListActivity.class);
                }
            } else {
                Intent intent = new Intent(this, PeiZhenOrderListActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    public void Fail(Object message) {

    }


    /**
     * 输入框内上下滚动时阻止父布局拦截触摸事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the EditText still handle the touch itself, so typing and in-field
        // scrolling keep working.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
