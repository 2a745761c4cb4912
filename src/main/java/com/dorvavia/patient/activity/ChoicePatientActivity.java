/*
 * Shows the user's patients in a two-column grid, takes one, and then, depending on the type
 * extra, either submits a question directly or opens the next screen of that flow with the chosen
 * patient. initView copies the intent extras into fields, and the Next click forwards them.
 * loadData asks for the patient list, and a ChoicePatientList result replaces the adapter's
 * contents. Through EventBus, an "addpatient" message reloads the list and several close messages
 * finish this screen once a later step is done.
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
import com.dorvavia.chat.activity.ChatActivity;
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

public class ChoicePatientActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    /**
     * Holds the patient list and each entry's select flag, which the Next click reads.
     */
    private ChoicePatientAdapter adapter;
    private String doctor_id;
    /**
     * initView overwrites this with the "type" extra, which may be null. TextUtils.isEmpty treats
     * null and "" alike, so both select the direct-question flow.
     */
    private String type = "";
    private String subject_id;
    @BindView(R.id.tv_name)
    TextView tvName;
    private String name;
    @BindView(R.id.et_question)
    EditText etQuestion;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    private String price;
    private String d_type;
    private String vote_id;
    private String doc_name;
    /**
     * When this is 1, the title reads as a free consultation and the subject row stays visible;
     * any other value hides that row.
     */
    private int zz;
    @BindView(R.id.ll_subject)
    LinearLayout llSubject;
    /**
     * At most one of these three doctor beans is used for the header, checked in this order. The
     * private-doctor flow forwards all three unchanged, including any that are null.
     */
    private YuYueDoctorList.EntityBean entityBean;
    /**
     * Patient picked by the last Next click; several flows forward it as an extra.
     */
    private ChoicePatientList.EntityBean.DataBean dataBean;
    private CareDoctorList.EntityBean entityBean1;
    private OnLineDoctor.EntityBean.InfoBean infoBean;
    private String serverArr;
    /**
     * Read from the same "doctor_id" extra as doctor_id. Some branches forward doctor_id and
     * others forward doctor_id1, but both hold the same value.
     */
    private String pztype;
    private String doctor_id1;
    private String czf_state;
    private String sf_price;
    private String czprice;
    private String op_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_patient;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        vote_id = intent.getStringExtra("vote_id");
        serverArr = intent.getStringExtra("serverArr");
        pztype = intent.getStringExtra("privatepz");
        doctor_id1 = intent.getStringExtra("doctor_id");
        zz = intent.getIntExtra("zz",0);
        entityBean = (YuYueDoctorList.EntityBean) intent.getSerializableExtra("data");
        entityBean1 = (CareDoctorList.EntityBean) intent.getSerializableExtra("data1");
        infoBean = (OnLineDoctor.EntityBean.InfoBean)intent.getSerializableExtra("data2");
        type = intent.getStringExtra("type");
        // Registers for the MessageEvent messages handled in Event.
        EventBus.getDefault().register(this);
        doctor_id = getIntent().getStringExtra("doctor_id");
        subject_id = getIntent().getStringExtra("subject_id");
        name = intent.getStringExtra("name");
        price = intent.getStringExtra("price");
        d_type = intent.getStringExtra("d_type");
        doc_name = intent.getStringExtra("doc_name");
        czf_state = intent.getStringExtra("czf_state");
        sf_price = intent.getStringExtra("sf_price");
        czprice = intent.getStringExtra("czprice");
        op_id = intent.getStringExtra("op_id");


        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);

        setTitle("选择患者", tvTopbarTitle);
        setTopBar(40, llMainTopbar);

        adapter = new ChoicePatientAdapter(this);

        // Two columns; nested scrolling is turned off so the list scrolls with its parent.
        recyclview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclview.setAdapter(adapter);
        recyclview.setNestedScrollingEnabled(false);
        // The question box is shown only for the direct-question flow, because only commit reads
        // it.
        if (TextUtils.isEmpty(type)) {
            llQuestion.setVisibility(View.VISIBLE);
        }
        // If none of the three beans was passed, the header falls back to the plain name and
        // subject extras.
        if (entityBean != null){

            tvName.setText(entityBean.getName() + "-" +entityBean.getSubject());
        }else if (entityBean1 != null){
            tvName.setText(entityBean1.getName() + "-" + entityBean1.getSubject());
        }else if (infoBean != null){
            tvName.setText(infoBean.getDoctor_name() + "-" + infoBean.getSubject_name());
        }else{
            String name = intent.getStringExtra("name");
            String subject = intent.getStringExtra("subject");
            tvName.setText(name + "-" + subject);
        }
        if (zz == 1){
            setTitle("免费咨询",tvTopbarTitle);
        }else{
            llSubject.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // The list request carries only the token.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());

        new ChoicePatientPresenter(this).getData(map);

    }



    @Override
    protected void setListener() {

    }

    /**
     * The switch tells the add-patient view from the Next view by resource id.
     */
    @OnClick({2131297451, 2131297450})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_news_patient:
                startActivity(AddPatientActivity.class);
                break;
            case R.id.tv_next:
                String patient_id = "";
                List<ChoicePatientList.EntityBean.DataBean> dataBeans = adapter.getData();
                // The last selected entry wins. If the list has exactly one entry, it is taken
                // even when unselected. For example, [A] with nothing selected gives A; [A, B]
                // with both selected gives B; several entries with none selected give an empty id
                // and the toast below.
                for (int i = 0; i < dataBeans.size(); i++) {

                    if (dataBeans.size() == 1) {
                        dataBean = dataBeans.get(i);
                        patient_id = dataBeans.get(i).getPatient_id();
                    }
                    if (dataBeans.get(i).isSelect()) {
                        dataBean = dataBeans.get(i);
                        patient_id = dataBeans.get(i).getPatient_id();

                    }
                }
                // dataBean and patient_id are set in the same iteration, so a non-empty id means
                // dataBean is set and the getName() call in the Tejian branch has a patient to
                // read.
                if (TextUtils.isEmpty(patient_id)) {
                    ToastUtils.showToast(this, "请选择一名患者");
                    return;
                }

                // An empty type submits the question here. Each known type string opens its own
                // screen, and any other non-empty type falls through to the ARouter chat route at
                // the end.
                if (TextUtils.isEmpty(type)) {
                    commit(patient_id);
                } else if (TextUtils.equals(type,"privatedoctor")){
                    Intent intent = new Intent(this,PrivateDoctorQuestionActivity.class);
                    intent.putExtra("serverArr",serverArr);
                    intent.putExtra("data",entityBean);
                    intent.putExtra("data1",entityBean1);
                    intent.putExtra("patientnew",dataBean);
                    intent.putExtra("data2",infoBean);
                    startActivity(intent);
                }else if (TextUtils.equals(type,"peizhifuwu")){
                    Intent intent = new Intent(this,PeiZhiServerQuestionActivity.class);
                    intent.putExtra("patientnew",dataBean);
                    intent.putExtra("type",pztype);
                    intent.putExtra("doctor_id",doctor_id1);
                    startActivity(intent);
                }else if (TextUtils.equals(type,"tianwenjuan")){
                    Intent intent = new Intent(this,MyAddQuestionActivity.class);
                    intent.putExtra("vote_id",vote_id);
                    intent.putExtra("patient_id",patient_id);
                    intent.putExtra("name",name);
                    intent.putExtra("doctor_id",doctor_id1);
                    startActivity(intent);
                } else if (TextUtils.equals(type, "picquestion")) {
                    Intent intent = new Intent(this, TuWenQuestionActivity.class);
                    intent.putExtra("doctor_id", doctor_id);
                    intent.putExtra("name", name);
                    intent.putExtra("type", type);
                    intent.putExtra("data",dataBean);
                    intent.putExtra("patient_id",patient_id);
                    startActivity(intent);
                }else if (TextUtils.equals(type,"health")){
                }else if (TextUtils.equals(type,"tianwenjuan")) {
                    Intent intent = new Intent(this,MyAddQuestionActivity.class);
                    intent.putExtra("vote_id", vote_id);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("doctor_id",doctor_id1);
                    startActivity(intent);
                } else if (TextUtils.equals(type,"picquestionall")){
                    Intent intent = new Intent(this,ChatActivity.class);
                    intent.putExtra("doctor_id", doctor_id);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("news_id","" );
                    intent.putExtra("name",name);
                    intent.putExtra("pic","" );
                    intent.putExtra("plan_id","");
                    intent.putExtra("sortType","" );
                    intent.putExtra("planTime","" );
                    intent.putExtra("type","" );
                    startActivity(intent);
                } else if (TextUtils.equals(type,"Tejian")){
                    Intent intent = new Intent(this,Tejianpay.class);
                    intent.putExtra("name",name);
                    intent.putExtra("price",price);
                    intent.putExtra("type",type);
                    intent.putExtra("id",op_id);
                    intent.putExtra("patient_id",patient_id);
                    intent.putExtra("patient_name",dataBean.getName());
                    if (!TextUtils.isEmpty(czf_state)){
                        intent.putExtra("czf_state",czf_state);
                    }
                    if (!TextUtils.isEmpty(sf_price)){
                        intent.putExtra("sf_price",sf_price);
                    }
                    if (!TextUtils.isEmpty(doc_name)){
                        intent.putExtra("doc_name",doc_name);
                    }
                    if (!TextUtils.isEmpty(czprice)){
                        intent.putExtra("czprice",czprice);
                    }
                    if (!TextUtils.isEmpty(doctor_id)){
                        intent.putExtra("doctor_id",doctor_id);
                    }

                    startActivity(intent);
                } else{
                    // Navigates by route path instead of by class, with only the doctor and
                    // patient ids.
                    ARouter.getInstance().build("/chat/ChatActivity")
                            .withString("doctor_id", doctor_id)
                            .withString("patient_id", patient_id).navigation();
                }
                break;
        }
    }

    @Override
    public void Sucess(Object o) {
        // Results are applied only while isViewBound is true; otherwise a response changes
        // nothing.
        if (isViewBound) {
            if (o instanceof ChoicePatientList) {
                setChoicePateint(o);
            }
            if (o instanceof ZiXunCommit) {
                setZiXunCommit(o);
            }
        }
    }

    private void setZiXunCommit(Object o) {
        ZiXunCommit ziXunCommit = (ZiXunCommit) o;
        // On status 1 the question list opens; this screen stays open.
        if (ziXunCommit.getStatus() == 1) {
            startActivity(QuestionListActivity.class);
        }
    }

    private void setChoicePateint(Object o) {
        ChoicePatientList choicePatientList = (ChoicePatientList) o;
        ChoicePatientList.EntityBean entity = choicePatientList.getEntity();
        // Clearing first means a reload after "addpatient" replaces the list instead of appending
        // to it. A null entity or null data leaves the grid empty.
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

        // "addpatient" reloads the list; "addwj", "closepz", "closepic", "closeprivate" and
        // "closeyuyue" each close this screen.
        if (messageEvent.getMessage().equals("addpatient")) {
            loadData();
        } else if (messageEvent.getMessage().equals("addwj")) {
            finish();
        } else if (messageEvent.getMessage().equals("closepz")){
            finish();
        } else if (messageEvent.getMessage().equals("closepic")){
            finish();
        } else if (messageEvent.getMessage().equals("closeprivate")){
            finish();
        } else if (messageEvent.getMessage().equals("closeyuyue")){
            finish();
        }
    }

    /**
     * Needs non-empty question text. It sends token, doctor_id, patient_id, the question and
     * subject_id, and the reply comes back to Sucess as a ZiXunCommit.
     */
    public void commit(String patient_id) {
        if (TextUtils.isEmpty(etQuestion.getText().toString())) {
            ToastUtils.showToast(this, "请输入您的问题");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("patient_id", patient_id);
        map.put("question", etQuestion.getText().toString());
        map.put("subject_id", subject_id);

        new ChoicePatientPresenter(this).commit(map);
    }
}
