/*
 * Collects a patient's answers to a private-doctor questionnaire and submits them with the chosen
 * patient, the service list and a doctor id. initView reads the extras from the launching intent
 * and registers with EventBus. Two groups of four image buttons each act as a single choice,
 * setting disease_time or change_illness. The commit button reads the three text fields and checks
 * all five answers. update() then packs the answers as JSON into problemArr, next to the patient
 * JSON, and hands them to PrivateDoctorPresenter. Sucess opens YuYueOkActivity on status 1; a
 * "closeprivate" event finishes the screen, and onDestroy unregisters from EventBus.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.dorvavia.patient.bean.CareDoctorList;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.OnLineDoctor;
import com.dorvavia.patient.bean.PrivateUpdate;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.bean.problemArrBean;
import com.dorvavia.patient.presenter.PrivateDoctorPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateDoctorQuestionActivity extends BaseActivity implements NetWorkListener, View.OnTouchListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_three)
    EditText etThree;
    @BindView(R.id.et_five)
    EditText etFive;
    @BindView(R.id.iv_four_four)
    ImageView ivFourFour;
    @BindView(R.id.iv_four_two)
    ImageView ivFourTwo;
    @BindView(R.id.iv_four_three)
    ImageView ivFourThree;
    @BindView(R.id.iv_four_one)
    ImageView ivFourOne;
    @BindView(R.id.iv_two_four)
    ImageView ivTwoFour;
    @BindView(R.id.iv_two_two)
    ImageView ivTwoTwo;
    @BindView(R.id.iv_two_three)
    ImageView ivTwoThree;
    @BindView(R.id.iv_two_one)
    ImageView ivTwoOne;
    /**
     * Read from the "patientnew" extra and sent whole, as JSON, in the patientArr parameter.
     */
    private ChoicePatientList.EntityBean.DataBean patient;
    /**
     * Passed through unchanged as the "serverArr" request parameter.
     */
    private String serverArr;
    /**
     * The three possible doctor sources, from the "data", "data1" and "data2" extras; update()
     * takes doctor_id from the first non-null one, in field order.
     */
    private YuYueDoctorList.EntityBean entityBean;
    private CareDoctorList.EntityBean entityBean1;
    OnLineDoctor.EntityBean.InfoBean infoBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_doctor_question;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("私人医生问题", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        Intent intent = getIntent();
        patient = (ChoicePatientList.EntityBean.DataBean) intent.getSerializableExtra("patientnew");
        serverArr = intent.getStringExtra("serverArr");
        entityBean = (YuYueDoctorList.EntityBean) intent.getSerializableExtra("data");
        entityBean1 = (CareDoctorList.EntityBean) intent.getSerializableExtra("data1");

        infoBean = (OnLineDoctor.EntityBean.InfoBean)intent.getSerializableExtra("data2");

        // This registration lets Event receive the close message; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        // The three free-text fields share onTouch so that their own scrolling is not taken over
        // by a scrolling parent.
        etOne.setOnTouchListener(this);
        etThree.setOnTouchListener(this);
        etFive.setOnTouchListener(this);
    }


    /**
     * Each group of four behaves like a radio group: the tapped image is selected, its three
     * siblings are cleared, and the group's field is set to that label. For example, tapping
     * iv_two_three sets disease_time to "半年内" and leaves only ivTwoThree selected. The "four"
     * images write change_illness and the "two" images write disease_time.
     */
    @OnClick({R.id.iv_four_four, R.id.iv_four_two, R.id.iv_four_three, R.id.iv_four_one, R.id.iv_two_four, R.id.iv_two_two, R.id.iv_two_three, R.id.iv_two_one})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_four_four:
                change_illness = "大于半年";
                ivFourOne.setSelected(false);
                ivFourTwo.setSelected(false);
                ivFourThree.setSelected(false);
                ivFourFour.setSelected(true);
                break;
            case R.id.iv_four_two:
                change_illness = "一月内";
                ivFourOne.setSelected(false);
                ivFourTwo.setSelected(true);
                ivFourThree.setSelected(false);
                ivFourFour.setSelected(false);
                break;
            case R.id.iv_four_three:
                change_illness = "半年内";
                ivFourOne.setSelected(false);
                ivFourTwo.setSelected(false);
                ivFourThree.setSelected(true);
                ivFourFour.setSelected(false);
                break;
            case R.id.iv_four_one:
                change_illness = "一周内";
                ivFourOne.setSelected(true);
                ivFourTwo.setSelected(false);
                ivFourThree.setSelected(false);
                ivFourFour.setSelected(false);
                break;
            case R.id.iv_two_four:
                disease_time = "大于半年";
                ivTwoOne.setSelected(false);
                ivTwoTwo.setSelected(false);
                ivTwoThree.setSelected(false);
                ivTwoFour.setSelected(true);
                break;
            case R.id.iv_two_two:
                disease_time = "一月内";
                ivTwoOne.setSelected(false);
                ivTwoTwo.setSelected(true);
                ivTwoThree.setSelected(false);
                ivTwoFour.setSelected(false);
                break;
            case R.id.iv_two_three:
                disease_time = "半年内";
                ivTwoOne.setSelected(false);
                ivTwoTwo.setSelected(false);
                ivTwoThree.setSelected(true);
                ivTwoFour.setSelected(false);
                break;
            case R.id.iv_two_one:
                disease_time = "一周内";
                ivTwoOne.setSelected(true);
                ivTwoTwo.setSelected(false);
                ivTwoThree.setSelected(false);
                ivTwoFour.setSelected(false);
                break;
        }
    }

    /**
     * Answer fields. disease_time and change_illness stay null until an option is tapped, and
     * TextUtils.isEmpty treats null as empty, so the commit check catches an unanswered choice.
     */
    private String now_symptom;
    private String disease_time;
    private String past_history;
    private String change_illness;
    private String bqms;


    /**
     * Re-reads the text fields on every tap and checks the answers in order. The first missing
     * answer shows a toast and returns, so update() runs only when all five are non-empty.
     * Whitespace-only text passes, because isEmpty checks length only.
     */
    @OnClick(R.id.tv_commit)
    public void onClick() {
        now_symptom = etOne.getText().toString();
        past_history = etThree.getText().toString();
        bqms = etFive.getText().toString();
        if (TextUtils.isEmpty(now_symptom)) {
            ToastUtils.showToast(this, "请填写疾病名称或症状");
            return;
        }
        if (TextUtils.isEmpty(disease_time)) {
            ToastUtils.showToast(this, "请选择时间");
            return;
        }
        if (TextUtils.isEmpty(past_history)) {
            ToastUtils.showToast(this, "请填写既往病史");
            return;
        }
        if (TextUtils.isEmpty(change_illness)) {
            ToastUtils.showToast(this, "请选择病情变化");
            return;
        }
        if (TextUtils.isEmpty(bqms)) {
            ToastUtils.showToast(this, "请填写病情主诉");
            return;
        }
        update();
    }

    public void update() {

        Gson gson = new Gson();

        // The five answers go into one bean, so the server receives them as a single JSON string
        // under problemArr rather than as separate parameters.
        problemArrBean bean=new problemArrBean();
        bean.setBqms(bqms);
        bean.setChange_illness(change_illness);
        bean.setDisease_time(disease_time);
        bean.setNow_symptom(now_symptom);
        bean.setPast_history(past_history);
        String problemArrBeaStr=gson.toJson(bean);


        //患者信息转成字符串
        String patientStr = gson.toJson(patient);

        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());


        //doctor_id
        if(entityBean !=null){
            params.put("doctor_id", entityBean.getId());
        }else if(entityBean1!=null){
            params.put("doctor_id", entityBean1.getDoctorid());
        }else{
            params.put("doctor_id", infoBean.getDoctor_id());
        }


        params.put("serverArr", serverArr);
        params.put("patientArr", patientStr);
        params.put("problemArr", problemArrBeaStr);

        // A new presenter is built for each submission, with this activity passed as its
        // NetWorkListener.
        new PrivateDoctorPresenter(this).update(params);
    }

    @Override
    public void Sucess(Object o) {

        // Results are ignored unless isViewBound is set, and only a PrivateUpdate is handled.
        if (isViewBound) {
            if (o instanceof PrivateUpdate) {
                setUpadate(o);
            }
        }

    }

    /**
     * The server's message is shown whatever the status. Only status 1 opens the confirmation
     * screen, with type "4" and the returned order id. This screen stays open; it closes on a
     * "closeprivate" event.
     */
    private void setUpadate(Object o) {

        PrivateUpdate privateUpdate = (PrivateUpdate) o;
        ToastUtils.showToast(this, privateUpdate.getMsg());

        if (privateUpdate.getStatus() == 1) {
            Intent intent = new Intent(this, YuYueOkActivity.class);
            intent.putExtra("type", "4");
            intent.putExtra("id", privateUpdate.getEntity().getOrder_id());
            startActivity(intent);
        }

    }

    @Override
    public void Fail(Object o) {

    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, where finish() belongs. getMessage()
     * must be non-null, or equals throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("closeprivate")) {
            Log.i("finish","finis1");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Stops the parent from intercepting the rest of this gesture so the EditText can scroll
        // its own text. Returning false lets the EditText still handle the touch for focus and
        // cursor placement.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
