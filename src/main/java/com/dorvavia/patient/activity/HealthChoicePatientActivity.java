/*
 * Lets the user pick one of their patients for a doctor, then either send a free question or
 * create a health plan. initView reads the doctor and the mode from intent extras and fills the
 * header. loadData asks ChoicePatientPresenter for the patient list, which arrives in Sucess and
 * refills the two-column grid. The next button works out the chosen patient and, depending on
 * type, either posts a question through commit or calls DoctorGroupPresenter.addhealth, whose
 * reply opens a video, voice or chat screen for each plan entry. EventBus messages reload the list
 * after a patient is added, or close the screen.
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

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ChoicePatientAdapter;
import com.dorvavia.patient.bean.AddHealthP;
import com.dorvavia.patient.bean.CareDoctorList;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.OnLineDoctor;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.bean.ZiXunCommit;
import com.dorvavia.patient.presenter.ChoicePatientPresenter;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HealthChoicePatientActivity extends BaseActivity implements NetWorkListener {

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
  @BindView(R.id.et_question)
  EditText etQuestion;
  @BindView(R.id.ll_question)
  LinearLayout llQuestion;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.ll_subject)
  LinearLayout llSubject;
  /**
   * Doctor sent with both the free question and the health-plan request.
   */
  private String doctor_id;

  private ChoicePatientAdapter adapter;
  /**
   * Patient worked out on the most recent press of the next button.
   */
  private ChoicePatientList.EntityBean.DataBean dataBean;
  /**
   * Mode switch: null or empty sends a free question, and "health" creates a plan. Any other value
   * makes the next button do nothing once a patient is chosen. The extra read in initView
   * overwrites this empty default, so the field can be null.
   */
  private String type = "";
  private String subject_id;
  private String vote_id;
  private String pztype;
  private String serverArr;
  private String doctor_id1;
  /**
   * A value of 1 shows the free-consultation title and keeps the subject row. Any other value,
   * including the default 0 when the extra is absent, hides that row.
   */
  private int zz;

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
    zz = intent.getIntExtra("zz", 0);
    entityBean = (YuYueDoctorList.EntityBean) intent.getSerializableExtra("data");
    entityBean1 = (CareDoctorList.EntityBean) intent.getSerializableExtra("data1");
    infoBean = (OnLineDoctor.EntityBean.InfoBean) intent.getSerializableExtra("data2");
    type = intent.getStringExtra("type");
    plan_type = intent.getStringExtra("plan_type");
    // Registered here so that Event receives the add-patient and close messages.
    EventBus.getDefault().register(this);
    doctor_id = getIntent().getStringExtra("doctor_id");
    subject_id = getIntent().getStringExtra("subject_id");
    name = getIntent().getStringExtra("name");
    CommonUtils.setStatusBarFullTransparent(getWindow());
    ivTopbarBack.setVisibility(View.VISIBLE);
    setBack(ivTopbarBack);
    setTitle("选择患者", tvTopbarTitle);
    setTopBar(40, llMainTopbar);
    adapter = new ChoicePatientAdapter(this);
    // Shows two patients per row. Nested scrolling is turned off so the list does not run its own
    // nested scroll.
    recyclview.setLayoutManager(new GridLayoutManager(this, 2));
    recyclview.setAdapter(adapter);
    recyclview.setNestedScrollingEnabled(false);
    // The question box appears only in free-question mode, which is the mode where the next button
    // goes to commit.
    if (TextUtils.isEmpty(type)) {
      llQuestion.setVisibility(View.VISIBLE);
    }
    // The header comes from the first non-null doctor bean, checked in the order data, data1,
    // data2. Without any of them it falls back to the plain name and subject extras, so name X and
    // subject Y show "X-Y".
    if (entityBean != null) {
      tvName.setText(entityBean.getName() + "-" + entityBean.getSubject());
    } else if (entityBean1 != null) {
      tvName.setText(entityBean1.getName() + "-" + entityBean1.getSubject());
    } else if (infoBean != null) {
      tvName.setText(infoBean.getDoctor_name() + "-" + infoBean.getSubject_name());
    } else {
      String name = intent.getStringExtra("name");
      String subject = intent.getStringExtra("subject");
      tvName.setText(name + "-" + subject);
    }
    if (zz == 1) {
      setTitle("免费咨询", tvTopbarTitle);
    } else {
      llSubject.setVisibility(View.GONE);
    }
  }

  @Override
  protected void loadData() {
    // The list request carries only the session token, and its reply goes to Sucess. Each call
    // builds a new presenter, including the reload triggered by addpatient.
    Map<String, Object> cmap = new HashMap<>();
    cmap.put("token", UserUtils.token());
    ChoicePatientPresenter presenter = new ChoicePatientPresenter(this);
    presenter.getData(cmap);
  }

  @Override
  protected void setListener() {

  }

  @OnClick({R.id.tv_next, R.id.tv_news_patient})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_next:
        // Selection rule: a single patient is chosen even if not ticked. Otherwise the loop keeps
        // the last ticked entry, so with A, B, C where A and C are ticked, C wins. With several
        // entries and none ticked, patient_id stays empty and a toast asks for a choice.
        String patient_id = "";
        List<ChoicePatientList.EntityBean.DataBean> data = adapter.getData();
        if (data.size() == 1) {
          patient_id = data.get(0).getPatient_id();
          dataBean = data.get(0);
        }
        for (int i = 0; i < data.size(); i++) {
          if (data.get(i).isSelect()) {
            dataBean = data.get(i);
            patient_id = dataBean.getPatient_id();
          }
        }
        if (TextUtils.isEmpty(patient_id)) {
          ToastUtils.showToast(this, "请选择一名患者");
          return;
        }
        // An empty type goes to commit, which still checks the question text before sending
        // anything.
        if (TextUtils.isEmpty(type)) {
          commit(patient_id);
        } else {
          if (TextUtils.equals(type, "health")) {
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("doctor_id", doctor_id);
            map.put("patient_id", patient_id);
            map.put("plan_type", plan_type);
            // This reply is handled by the inline listener, not by the activity's Sucess, so it
            // skips the isViewBound check. A failure is ignored silently.
            DoctorGroupPresenter presenter = new DoctorGroupPresenter(new NetWorkListener() {
              @Override
              public void Sucess(Object datas) {
                if (datas instanceof AddHealthP) {
                  AddHealthP c = (AddHealthP) datas;
                  if (c.getStatus() == 1) {
                    // On status 1, each plan entry opens its own screen with the same set of
                    // extras: type 5 a video call, 6 a voice call, 7 a chat. Other types are
                    // skipped, and several matching entries start several activities.
                    for (int i = 0; i < c.getEntity().size(); i++) {
                      String plan_type = c.getEntity().get(i).getType();
                      if (plan_type.equals("5")) {
                        Intent intent = new Intent(HealthChoicePatientActivity.this, CallVideoActivity.class);
                        intent.putExtra("doctor_id", c.getEntity().get(i).getDoctor_id());
                        intent.putExtra("patient_id", c.getEntity().get(i).getPatient_id());
                        intent.putExtra("news_id", "");
                        intent.putExtra("name", c.getEntity().get(i).getDoctor());
                        intent.putExtra("pic", "");
                        intent.putExtra("plan_id", c.getEntity().get(i).getPlan_id());
                        intent.putExtra("sortType", "4");
                        intent.putExtra("planTime", c.getEntity().get(i).getPlanTime());
                        intent.putExtra("type", "qk");
                        startActivity(intent);
                      } else if (plan_type.equals("6")) {
                        Intent intent = new Intent(HealthChoicePatientActivity.this, CallVoiceActivity.class);
                        intent.putExtra("doctor_id", c.getEntity().get(i).getDoctor_id());
                        intent.putExtra("patient_id", c.getEntity().get(i).getPatient_id());
                        intent.putExtra("news_id", "");
                        intent.putExtra("name", c.getEntity().get(i).getDoctor());
                        intent.putExtra("pic", "");
                        intent.putExtra("plan_id", c.getEntity().get(i).getPlan_id());
                        intent.putExtra("sortType", "4");
                        intent.putExtra("planTime", c.getEntity().get(i).getPlanTime());
                        intent.putExtra("type", "qk");
                        startActivity(intent);
                      } else if (plan_type.equals("7")) {
                        Intent intent = new Intent(HealthChoicePatientActivity.this, ChatActivity.class);
                        intent.putExtra("doctor_id", c.getEntity().get(i).getDoctor_id());
                        intent.putExtra("patient_id", c.getEntity().get(i).getPatient_id());
                        intent.putExtra("news_id", "");
                        intent.putExtra("name", c.getEntity().get(i).getDoctor());
                        intent.putExtra("pic", "");
                        intent.putExtra("plan_id", c.getEntity().get(i).getPlan_id());
                        intent.putExtra("sortType", "4");
                        intent.putExtra("planTime", c.getEntity().get(i).getPlanTime());
                        intent.putExtra("type", "qk");
                        startActivity(intent);
                      }
                    }
                  }
                }
              }

              @Override
              public void Fail(Object message) {

              }
            });
            presenter.addhealth(map);
          }
        }
        break;
      case R.id.tv_news_patient:
        startActivity(AddPatientActivity.class);
        break;
      default:
        break;
    }
  }

  @Override
  public void Sucess(Object o) {
    // Replies are dropped unless isViewBound is set, so a response that arrives without bound
    // views never reaches the adapter.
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
    // Only status 1 moves on to the question list. Any other status leaves the user here with no
    // message.
    if (ziXunCommit.getStatus() == 1) {
      startActivity(QuestionListActivity.class);
    }
  }

  private void setChoicePateint(Object o) {
    ChoicePatientList choicePatientList = (ChoicePatientList) o;
    ChoicePatientList.EntityBean entity = choicePatientList.getEntity();
    // The adapter is cleared first, so a reload after adding a patient replaces the list instead
    // of appending to it. A reply with no entity or no data leaves the grid empty.
    adapter.cleanData();
    if (entity != null && entity.getData() != null) {
      adapter.addData(entity.getData());
    }
  }

  @Override
  public void Fail(Object message) {

  }

  @Subscribe
  public void Event(MessageEvent event) {
    // addpatient reloads the list, and each of the four close messages finishes this screen.
    // Unknown messages are ignored.
    if (event.getMessage().equals("addpatient")) {
      loadData();
    } else if (event.getMessage().equals("addwj")) {
      finish();
    } else if (event.getMessage().equals("closepz")) {
      finish();
    } else if (event.getMessage().equals("closepic")) {
      finish();
    } else if (event.getMessage().equals("closeprivate")) {
      finish();
    }
  }

  //免费咨询
  public void commit(String patient_id) {
    // An empty question stops here with a toast, before any request is built.
    if (TextUtils.isEmpty(etQuestion.getText().toString())) {
      ToastUtils.showToast(this, "请输入您的问题");
      return;
    }
    Map<String, Object> cmap = new HashMap<>();
    cmap.put("token", UserUtils.token());
    cmap.put("doctor_id", doctor_id);
    cmap.put("patient_id", patient_id);
    cmap.put("question", etQuestion.getText().toString());
    // subject_id comes from the intent and is null if that extra was absent.
    cmap.put("subject_id", subject_id);
    ChoicePatientPresenter presenter = new ChoicePatientPresenter(this);
    // The presenter is given this activity as its listener, so the reply goes to Sucess, which
    // opens the question list on success.
    presenter.commit(cmap);
  }

  private String name;
  /**
   * Plan kind sent with the health-plan request. It is separate from the per-entry type checked in
   * the reply.
   */
  private String plan_type;

  /**
   * Doctor beans from the data, data1 and data2 extras. The first non-null one sets the header.
   */
  private YuYueDoctorList.EntityBean entityBean;
  private CareDoctorList.EntityBean entityBean1;
  private OnLineDoctor.EntityBean.InfoBean infoBean;
}
