/*
 * Lets the signed-in user pick one patient from a two-column list loaded from the server, then
 * either submits a consultation request for that patient or opens the next screen chosen by the
 * "type" extra. initView copies the launch extras into fields and registers the screen with
 * EventBus. loadData sends the token through ChoicePatientPresenter, and because the activity is
 * the presenter's NetWorkListener, the reply comes back through Sucess or Fail. onClick reads the
 * selection back from the adapter. The Event subscriber reloads the list after a patient is added,
 * or closes the screen when a later step posts a close message.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.R2;
import com.dorvavia.patient.adapter.ChoicePatientAdapter;
import com.dorvavia.patient.bean.CareDoctorList;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.OnLineDoctor;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.bean.ZiXunCommit;
import com.dorvavia.patient.presenter.ChoicePatientPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChoicePatientActivity1 extends BaseActivity implements NetWorkListener {

    @BindView(R2.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R2.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R2.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R2.id.recyclview)
    RecyclerView recyclview;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    private ChoicePatientAdapter adapter;
    /**
     * type starts empty, but initView overwrites it with the "type" extra, which is null when the
     * caller sent none. TextUtils.isEmpty treats null and empty alike, so both lead to commit in
     * onClick.
     */
    private String doctor_id, type = "";
    private YuYueDoctorList.EntityBean entityBean;
    private CareDoctorList.EntityBean entityBean1;
    private OnLineDoctor.EntityBean.InfoBean infoBean;
    private String serverArr;
    /**
     * doctor_id1 and doctor_id are both read from the same "doctor_id" extra, and the branches in
     * onClick forward one or the other.
     */
    private String pztype, doctor_id1, vote_id;
    /**
     * Holds the patient row chosen in onClick, which is passed on whole as the "patientnew" or
     * "data" extra.
     */
    private ChoicePatientList.EntityBean.DataBean dataBean;
    private int zz;
    private String subject_id, name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_patient1;
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        vote_id = intent.getStringExtra("vote_id");
        serverArr = intent.getStringExtra("serverArr");
        pztype = intent.getStringExtra("privatepz");
        doctor_id1 = intent.getStringExtra("doctor_id");
        zz = intent.getIntExtra("zz", 0);
        entityBean = (YuYueDoctorList.EntityBean) intent.getSerializableExtra("data");
        entityBean1 = (CareDoctorList.EntityBean)intent.getSerializableExtra("data1");
        infoBean = (OnLineDoctor.EntityBean.InfoBean) intent.getSerializableExtra("data2");
        type = intent.getStringExtra("type");
        // Registering here lets Event receive the "addpatient" and close messages for as long as
        // this screen exists.
        EventBus.getDefault().register(this);
        doctor_id = getIntent().getStringExtra("doctor_id");
        subject_id = getIntent().getStringExtra("subject_id");
        name = intent.getStringExtra("name");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTitle("选择患者", tvTopbarTitle);
        setTopBar(40, llMainTopbar);

        adapter = new ChoicePatientAdapter(ChoicePatientActivity1.this);
        // Two patients per row.
        recyclview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclview.setAdapter(adapter);
        recyclview.setNestedScrollingEnabled(false);


    }

    @Override
    protected void loadData() {
        // The request carries only the login token, and the reply reaches Sucess as a
        // ChoicePatientList.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new ChoicePatientPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R2.id.tv_news_patient, R2.id.tv_next})
    public void onClick(View view) {
        // Stays empty unless a selected row is found, and the check below turns that into a prompt
        // instead of a request.
        String patient_id = "";
        switch (view.getId()) {
            case R2.id.tv_news_patient:
                startActivity(AddPatientActivity.class);
                break;
            case R2.id.tv_next:
                List<ChoicePatientList.EntityBean.DataBean> dataBeans = adapter.getData();
                // Every row is scanned and the last selected one wins: if the rows with ids 7 and
                // 9 are both marked, patient_id ends as 9 and dataBean is the second row.
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).isSelect()) {
                        dataBean = dataBeans.get(i);
                        patient_id = dataBean.getPatient_id();
                    }
                }
                // This also stops a selected patient whose id is null or empty, because only the
                // toast is shown and nothing is sent.
                if (TextUtils.isEmpty(patient_id)) {
                    ToastUtils.showToast(this, "请选择一名患者");


                    return;
                }



                // A missing or empty type submits the consultation directly. Every other type
                // navigates on and sends no request from this screen.
                if (TextUtils.isEmpty(type)) {
                    commit(patient_id);
                } else if (TextUtils.equals(type, "privatedoctor")) {
                    Intent intent = new Intent(this, PrivateDoctorQuestionActivity.class);
                    intent.putExtra("serverArr", serverArr);
                    intent.putExtra("data", entityBean);
                    intent.putExtra("data1", entityBean1);
                    intent.putExtra("patientnew", dataBean);
                    intent.putExtra("data2", infoBean);
                    startActivity(intent);
                } else if (TextUtils.equals(type, "peizhifuwu")) {
                    Intent intent = new Intent(this, PeiZhiServerQuestionActivity.class);
                    intent.putExtra("patientnew", dataBean);
                    intent.putExtra("type", pztype);
                    intent.putExtra("doctor_id", doctor_id1);
                    startActivity(intent);
                } else if (TextUtils.equals(type, "tianwenjuan")) {
                    Intent intent = new Intent(this, MyAddQuestionActivity.class);
                    intent.putExtra("vote_id", vote_id);

                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("doctor_id", doctor_id1);
                    startActivity(intent);
                }else if (TextUtils.equals(type, "picquestion")) {
                    Intent intent= new Intent(this, TuWenQuestionActivity.class);
                    intent.putExtra("doctor_id",doctor_id);
                    intent.putExtra("name",name);
                    intent.putExtra("type",type);
                    intent.putExtra("data",dataBean);
                    intent.putExtra("patient_id", patient_id);
                    startActivity(intent);
                }else if (TextUtils.equals(type, "picquestionall")) {
                    // Unlike the fallback below, this route also passes type and name to the chat
                    // screen.
                    ARouter.getInstance().build("/chat/ChatActivity")
                            .withString("doctor_id",doctor_id)
                            .withString("type",type)
                            .withString("name", name)
                            .withString("patient_id", patient_id)
                            .navigation();
                }else if (TextUtils.equals(type, "huizhen")) {
                    Intent intent = new Intent(this, Huizhenxuqiu.class);

                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("doctor_id", doctor_id1);
                    startActivity(intent);
                } else {
                    // Any other non-empty type opens chat with only the doctor and patient ids.
                    ARouter.getInstance().build("/chat/ChatActivity")
                            .withString("doctor_id", doctor_id)
                            .withString("patient_id", patient_id)
                            .navigation();
                }


                break;
        }
    }


    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            // The two checks are independent, so one listener serves both the list request from
            // loadData and the submit request from commit.
            if (o instanceof ChoicePatientList) {
                setChoicePateint(o);
            }
            if (o instanceof ZiXunCommit) {
                setZiXunCommit(o);
            }
        }
    }

    /**
     * Only status 1 moves on to the question list. Any other status leaves the user on this screen
     * with no message.
     */
    private void setZiXunCommit(Object o) {
        ZiXunCommit ziXunCommit = (ZiXunCommit) o;
        if (ziXunCommit.getStatus() == 1) {
            startActivity(QuestionListActivity.class);
        }
    }

    private void setChoicePateint(Object o) {
        ChoicePatientList choicePatientList = (ChoicePatientList) o;
        ChoicePatientList.EntityBean entity = choicePatientList.getEntity();
        // Clearing first makes a reload replace the rows rather than append to them. A reply with
        // no entity or no data leaves the list empty, and earlier selections are lost either way.
        adapter.cleanData();
        if (entity != null && entity.getData() != null) {
            adapter.addData(entity.getData());
        }
    }

    /**
     * Failures are reported with a toast; the list keeps whatever it showed before.
     */
    @Override
    public void Fail(Object o) {
        if (isViewBound) {
            ToastUtils.showToast(this, "请求失败，请重试");
        }
    }


    /**
     * addpatient refreshes the list so the new patient appears. The four close messages finish
     * this screen once a later step in the flow is done with it.
     */
    @Subscribe
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("addpatient")) {
            loadData();
        } else if (messageEvent.getMessage().equals("addwj")) {
            finish();
        } else if (messageEvent.getMessage().equals("closepz")) {
            finish();
        } else if (messageEvent.getMessage().equals("closepic")) {
            finish();
        }else if (messageEvent.getMessage().equals("closeprivate")) {
            finish();
        }
    }

    /**
     * Submits the chosen patient id against doctor_id with the login token, and the reply reaches
     * Sucess as a ZiXunCommit.
     */
    public void commit(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("patient_id", id);
        new ChoicePatientPresenter(this).commit(map);
    }
}
