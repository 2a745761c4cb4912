/*
 * Lets the user pick one patient from a two-column list loaded from the server, then sends that
 * patient to the next step chosen by the "type" extra. initView copies the launch extras into
 * fields and registers with EventBus. loadData asks ChoicePatientPresenter for the list, and
 * Sucess either fills the adapter or reacts to a submitted consultation. A tv_next click finds the
 * selected patient and either submits the typed question here (empty type) or passes the patient
 * and the stored extras to another screen or the chat route. EventBus messages reload the list or
 * close this screen.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class ChoicePatientSendMedActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private ChoicePatientAdapter adapter;
    /**
     * Read from the same "doctor_id" extra as doctor_id1. The direct submit, picquestion and chat
     * paths use this field, while the peizhifuwu and tianwenjuan paths pass doctor_id1.
     */
    private String doctor_id;
    private String subject_id;
    @BindView(R.id.et_question)
    EditText etQuestion;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;

    private String serverArr;
    private String pztype;
    private String doctor_id1;
    private String name;
    /**
     * Row taken from the most recent tv_next click, passed on as "patientnew" or "data" depending
     * on the target screen.
     */
    private ChoicePatientList.EntityBean.DataBean dataBean;

    /**
     * Doctor beans from the "data", "data1" and "data2" extras, any of which may be null. initView
     * labels the header from the first non-null one, and the privatedoctor path forwards all
     * three.
     */
    private YuYueDoctorList.EntityBean entityBean;
    private CareDoctorList.EntityBean entityBean1;
    private OnLineDoctor.EntityBean.InfoBean infoBean;
    /**
     * getStringExtra overwrites the "" default with null when the extra is absent.
     * TextUtils.isEmpty treats null and "" alike as the inline-question path.
     */
    private String type="";
    private String vote_id;
    @BindView(R.id.ll_subject)
    LinearLayout llSubject;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Read from the "zz" extra, defaulting to 0. Only 1 keeps the subject row and switches the
     * title.
     */
    private int freeConsult;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_patient;
    }

    @Override
    protected void initView() {
        Intent intent=getIntent();
        vote_id=intent.getStringExtra("vote_id");
        serverArr=intent.getStringExtra("serverArr");
        pztype=intent.getStringExtra("privatepz");
        doctor_id1=intent.getStringExtra("doctor_id");
        freeConsult=intent.getIntExtra("zz",0);
        entityBean=(YuYueDoctorList.EntityBean) intent.getSerializableExtra("data");
        entityBean1=(CareDoctorList.EntityBean) intent.getSerializableExtra("data1");
        infoBean=(OnLineDoctor.EntityBean.InfoBean) intent.getSerializableExtra("data2");
        type=getIntent().getStringExtra("type");
        // Registered so Event can reload the list or close this screen while later screens are
        // open.
        EventBus.getDefault().register(this);
        doctor_id = getIntent().getStringExtra("doctor_id");
        subject_id = getIntent().getStringExtra("subject_id");
        name=intent.getStringExtra("name");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTitle("选择患者", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        adapter = new ChoicePatientAdapter(this);
        recyclview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclview.setAdapter(adapter);
        // With nested scrolling off, an enclosing scroll container moves the list with the rest of
        // the page.
        recyclview.setNestedScrollingEnabled(false);
        // The question box is shown only for the empty-type path, because only commit reads
        // etQuestion.
        if (TextUtils.isEmpty(type)){
            llQuestion.setVisibility(View.VISIBLE);
        }
        // Label priority is entityBean, then entityBean1, then infoBean, then the plain "name" and
        // "subject" extras.
        if (entityBean!=null){
            tvName.setText(entityBean.getName()+"-"+entityBean.getSubject());
        }else if (entityBean1!=null){
            tvName.setText(entityBean1.getName()+"-"+entityBean1.getSubject());
        }else if (infoBean!=null){
            tvName.setText(infoBean.getDoctor_name()+"-"+infoBean.getSubject_name());
        }else {
            String name=intent.getStringExtra("name");
            String subject=intent.getStringExtra("subject");
            tvName.setText(name+"-"+subject);
        }
        // Runs after the earlier setTitle, so a free consultation replaces that title. Any other
        // value hides llSubject.
        if (freeConsult==1){
            setTitle("免费咨询",tvTopbarTitle);
        }else {
            llSubject.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // Also called from Event on "addpatient". Each call makes a new presenter that reports
        // back to this listener.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new ChoicePatientPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.tv_news_patient, R.id.tv_next})
    public void onClick(View view) {
        // Stays empty unless a selected row is found, which drives the "select a patient" toast
        // below.
        String patient_id = "";
        switch (view.getId()) {
            case R.id.tv_news_patient:
                startActivity(AddPatientActivity.class);
                break;
            case R.id.tv_next:
                List<ChoicePatientList.EntityBean.DataBean> dataBeans = adapter.getData();
                // Scans every row without breaking. If several rows report isSelect, the last one
                // sets both dataBean and patient_id.
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).isSelect()) {
                        dataBean = dataBeans.get(i);
                        patient_id = dataBeans.get(i).getPatient_id();
                    }
                }

                if (TextUtils.isEmpty(patient_id)) {
                    ToastUtils.showToast(this, "请选择一名患者");
                } else {
                    // Empty type submits here. Each known type opens its own screen with the
                    // extras it needs, and any other non-empty type falls through to the plain
                    // chat route.
                    if (TextUtils.isEmpty(type)){
                        commit(patient_id);
                    }else if (TextUtils.equals(type,"privatedoctor")){
                        Intent intent=new Intent(this,PrivateDoctorQuestionActivity.class);
                        intent.putExtra("serverArr",serverArr);
                        intent.putExtra("data",entityBean);
                        intent.putExtra("data1",entityBean1);
                        intent.putExtra("patientnew",dataBean);
                        intent.putExtra("data2",infoBean);
                        startActivity(intent);
                    }else if (TextUtils.equals(type,"peizhifuwu")){
                        Intent intent=new Intent(this,PeiZhiServerQuestionActivity.class);
                        intent.putExtra("patientnew",dataBean);
                        intent.putExtra("type",pztype);
                        intent.putExtra("doctor_id",doctor_id1);
                        startActivity(intent);
                    }else if (TextUtils.equals(type,"tianwenjuan")){
                        Intent intent=new Intent(this,MyAddQuestionActivity.class);
                        intent.putExtra("vote_id",vote_id);
                        intent.putExtra("patient_id",patient_id);
                        intent.putExtra("doctor_id",doctor_id1);
                        startActivity(intent);
                    }else if (TextUtils.equals(type,"picquestion")){
                        Intent intent=new Intent(this,TuWenQuestionActivity.class);
                        intent.putExtra("doctor_id",doctor_id);
                        intent.putExtra("name",name);
                        intent.putExtra("type",type);
                        intent.putExtra("data",dataBean);
                        intent.putExtra("patient_id",patient_id);
                        startActivity(intent);
                    }else if (TextUtils.equals(type,"picquestionall")){
                        // Same chat route as the fallback below, but it also passes the type flag
                        // and the doctor name.
                        ARouter.getInstance().build("/chat/ChatActivity")
                                .withString("doctor_id", doctor_id)
                                .withString("type","picquestionall")
                                .withString("name",name)
                                .withString("patient_id", patient_id)
                                .navigation();
                    }
                    else {
                        ARouter.getInstance().build("/chat/ChatActivity")
                                .withString("doctor_id", doctor_id)
                                .withString("patient_id", patient_id)
                                .navigation();
                    }
                }

                break;

        }
    }

    @Override
    public void Sucess(Object result) {
        // Results are handled only while isViewBound is true. The list response and the submit
        // response both arrive here and are told apart by their runtime class.
        if (isViewBound) {
            if (result instanceof ChoicePatientList) {
                setChoicePateint(result);
            }

            if (result instanceof ZiXunCommit) {
                setZiXunCommit(result);
            }
        }
    }

    private void setZiXunCommit(Object result) {
        ZiXunCommit ziXunCommit = (ZiXunCommit) result;
        // Only status 1 moves on to QuestionListActivity. Any other status leaves the screen
        // unchanged.
        if (ziXunCommit.getStatus() == 1) {
            startActivity(QuestionListActivity.class);
        }
    }

    private void setChoicePateint(Object result) {
        ChoicePatientList choicePatientList = (ChoicePatientList) result;
        ChoicePatientList.EntityBean entity = choicePatientList.getEntity();
        // Clearing first means a reload replaces rows instead of appending. A null entity or null
        // data leaves the list empty.
        adapter.cleanData();
        if (entity != null && entity.getData() != null) {
            adapter.addData(entity.getData());
        }
    }

    @Override
    public void Fail(Object message) {

    }

    @Subscribe
    public void Event(MessageEvent messageEvent) {
        // "addpatient" reloads the list. Each of the four close messages finishes this screen, so
        // it leaves the back stack once a later step completes.
        if (messageEvent.getMessage().equals("addpatient")) {
            loadData();
        } else if (messageEvent.getMessage().equals("addwj")) {
            finish();
        }else if (messageEvent.getMessage().equals("closepz")) {
            finish();
        }else if (messageEvent.getMessage().equals("closepic")) {
            finish();
        }else if (messageEvent.getMessage().equals("closeprivate")) {
            finish();
        }

    }

    public void commit(String patient_id) {
        // An empty question shows a toast and sends nothing. Otherwise token, doctor, patient,
        // question text and subject go to the presenter, and the reply comes back through Sucess
        // to setZiXunCommit.
        if (TextUtils.isEmpty(etQuestion.getText().toString())) {
            ToastUtils.showToast(this, "请输入您的问题");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("doctor_id", doctor_id);
            map.put("patient_id", patient_id);
            map.put("question", etQuestion.getText().toString());
            map.put("subject_id", subject_id);
            new ChoicePatientPresenter(this).commit(map);
        }
    }
}
