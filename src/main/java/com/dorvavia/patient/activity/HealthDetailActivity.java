/*
 * Loads a doctor's details and the user's patients, lets the user pick a consultation type and a
 * patient, and submits a new health plan for that doctor. loadData starts the doctor request and
 * the patient request together. Both replies, and the later add-health reply, come back through
 * Sucess, which dispatches on the runtime type of the result. Tile taps set plan_type. commit()
 * sends the request only once login, the doctor's online flag, the plan type and a patient all
 * check out. An "addpatient" event on EventBus reloads the patient grid.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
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
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ChoicePatientAdapter;
import com.dorvavia.patient.bean.AddHealthP;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.DoctorDetail;
import com.dorvavia.patient.presenter.ChoicePatientPresenter;
import com.dorvavia.patient.presenter.DoctorDetailPresenter;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 健康咨询医生详情：选咨询方式（视频 5、语音 6、图文 7）和患者，提交后加健康计划（plan/addhealth），
 * 再按计划类型（PayMentActivity type 5/6/7）支付，支付成功页打开视频、语音或聊天页面。
 * Extras: doctor_id, doctor_line ("1" = online).
 */
public class HealthDetailActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.shipin)
    TextView shipin;
    @BindView(R.id.yinpin)
    TextView yinpin;
    @BindView(R.id.tuwen)
    TextView tuwen;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_head)
    ImageView tvhead;
    @BindView(R.id.tv_doctor)
    TextView tvdoctor;
    @BindView(R.id.tv_classname)
    TextView tvclassname;
    @BindView(R.id.tv_subject)
    TextView tvsubject;
    @BindView(R.id.tv_hospital)
    TextView tvhospital;
    @BindView(R.id.tv_shanchang)
    TextView tvshanchang;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tv_commit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.iv_shipin)
    ImageView ivshipin;
    @BindView(R.id.iv_yinpin)
    ImageView ivyinpin;
    @BindView(R.id.iv_tuwen)
    ImageView ivtuwen;
    @BindView(R.id.ll_shipin)
    LinearLayout llshipin;
    @BindView(R.id.ll_yinpin)
    LinearLayout llyinpin;
    @BindView(R.id.ll_tuwen)
    LinearLayout lltuwen;
    @BindView(R.id.lixian)
    TextView lixian;

    /**
     * Both come from the launching intent. doctor_id goes into the detail and add-health requests;
     * doctor_line only gates the offline notice and commit().
     */
    private String doctor_id;
    private String doctor_line;
    private String name;//医生名字
    private String plan_type;//5 视频 6 语音 7 图文
    private ChoicePatientAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_detail;
    }

    @Override
    protected void initView() {
        doctor_id = getIntent().getStringExtra("doctor_id");
        doctor_line = getIntent().getStringExtra("doctor_line");
        // "addpatient" reloads the patients after AddPatientActivity.
        EventBus.getDefault().register(this);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("健康咨询", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        adapter = new ChoicePatientAdapter(this);
        // Patients are shown as a two-column grid; the adapter also holds each patient's selected
        // flag that commit() reads.
        recyclview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclview.setAdapter(adapter);
        recyclview.setNestedScrollingEnabled(false);
        // "1".equals tolerates a missing extra: null or any value other than "1" shows the lixian
        // view.
        lixian.setVisibility("1".equals(doctor_line) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("doctor_id", doctor_id);
        // The two requests are not ordered, so the doctor and patient replies may reach Sucess in
        // either order.
        new DoctorDetailPresenter(this).getData(params);
        loadPatient();
    }

    /**
     * Also run again on the "addpatient" event, so the grid picks up a patient added on
     * AddPatientActivity.
     */
    private void loadPatient() {
        Map<String, Object> cmap = new HashMap<>();
        cmap.put("token", UserUtils.token());
        new ChoicePatientPresenter(this).getData(cmap);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_shipin, R.id.iv_yinpin, R.id.iv_tuwen, R.id.tv_yuyue, R.id.tv_news_patient, R.id.tv_topbar_commit})
    public void onClick(View view) {
        // Each tile maps to the plan_type code the server expects: the video tile to "5", the
        // voice tile to "6", and the picture-text tile to "7".
        switch (view.getId()) {
            case R.id.iv_shipin:
                choice("5");
                break;
            case R.id.iv_yinpin:
                choice("6");
                break;
            case R.id.iv_tuwen:
                choice("7");
                break;
            case R.id.tv_news_patient:
                startActivity(AddPatientActivity.class);
                break;
            case R.id.tv_yuyue:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * The chosen tile's box turns blue.
     */
    private void choice(String type) {
        // plan_type stays null until a tile is tapped; commit() refuses to submit while it is
        // empty.
        plan_type = type;
        ivshipin.setBackgroundColor(Color.parseColor(type.equals("5") ? "#2E7CF6" : "#DDDDDD"));
        ivyinpin.setBackgroundColor(Color.parseColor(type.equals("6") ? "#2E7CF6" : "#DDDDDD"));
        ivtuwen.setBackgroundColor(Color.parseColor(type.equals("7") ? "#2E7CF6" : "#DDDDDD"));
    }

    private void commit() {
        // The checks run in order: login, then doctor online, then type, then patient. The first
        // one that fails stops the submit, and all but the login check show a toast.
        if (loginActivity()) {
            return;
        }
        if (!"1".equals(doctor_line)) {
            ToastUtils.showToast(this, "医生暂时不在线，请稍后访问");
            return;
        }
        if (TextUtils.isEmpty(plan_type)) {
            ToastUtils.showToast(this, "请选择咨询方式");
            return;
        }
        // A lone patient is taken even if not ticked; otherwise the selected one.
        String patient_id = "";
        List<ChoicePatientList.EntityBean.DataBean> data = adapter.getData();
        // With several patients ticked, the last ticked one in list order wins. For example, with
        // three patients where the first and third are ticked, patient_id ends up as the third
        // one's id.
        for (int i = 0; i < data.size(); i++) {
            if (data.size() == 1 || data.get(i).isSelect()) {
                patient_id = data.get(i).getPatient_id();
            }
        }
        // An empty grid, or two or more patients with none ticked, leaves patient_id empty.
        if (TextUtils.isEmpty(patient_id)) {
            ToastUtils.showToast(this, "请选择一名患者");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("patient_id", patient_id);
        map.put("plan_type", plan_type);
        // The reply arrives in Sucess as AddHealthP and is handled by setAddHealth.
        new DoctorGroupPresenter(this).addhealth(map);
    }

    @Override
    public void Sucess(Object o) {
        // Results are handled only while isViewBound is true, since every branch writes to bound
        // views or the adapter.
        if (isViewBound) {
            if (o instanceof DoctorDetail) {
                setDoctor((DoctorDetail) o);
            }
            if (o instanceof ChoicePatientList) {
                ChoicePatientList.EntityBean entity = ((ChoicePatientList) o).getEntity();
                // Clearing first makes a reload replace the grid rather than append to it; a reply
                // with no data leaves the grid empty.
                adapter.cleanData();
                if (entity != null && entity.getData() != null) {
                    adapter.addData(entity.getData());
                }
            }
            if (o instanceof AddHealthP) {
                setAddHealth((AddHealthP) o);
            }
        }
    }

    private void setDoctor(DoctorDetail doctorDetail) {
        List<DoctorDetail.EntityBean> entity = doctorDetail.getEntity();
        // A null or empty entity list leaves the header exactly as the layout defines it, and name
        // stays unset.
        if (entity == null || entity.size() == 0) {
            return;
        }
        DoctorDetail.EntityBean arrBean = entity.get(0);
        name = arrBean.getName();
        tvdoctor.setText(name);
        tvclassname.setText(arrBean.getClassname());
        tvsubject.setText(arrBean.getSubject());
        tvhospital.setText(arrBean.getHospital());
        // The specialty text is HTML and is rendered as such; an empty value shows the placeholder
        // instead.
        tvshanchang.setText(TextUtils.isEmpty(arrBean.getContent()) ? "暂无擅长" : Html.fromHtml(arrBean.getContent()));
        // Same avatar rule as DoctorDetailActivity.
        if (!TextUtils.isEmpty(arrBean.getPic()) && TextUtils.isEmpty(arrBean.getHttpUrl())) {
            // A bare pic with no host is loaded as given; in every other case the image URL is
            // built from host, path and personal picture.
            GlideUtils.getCircleImageView(this, arrBean.getPic(), tvhead, R.mipmap.img_patient_doctor_head);
        } else {
            String imgUrl = arrBean.getHttpUrl() + arrBean.getNormalUrl() + arrBean.getPic_personal();
            GlideUtils.getCircleImageView(this, imgUrl, tvhead, R.mipmap.img_patient_doctor_head);
        }
    }

    /**
     * The new plan is paid on PayMentActivity, with the plan's type (5, 6, 7) as the health plan
     * list pays it; the success page then opens the call or the chat.
     */
    private void setAddHealth(AddHealthP c) {
        // Any status other than 1 is a refusal, and the server's message is shown.
        if (c.getStatus() != 1) {
            ToastUtils.showToast(this, c.getMsg());
            return;
        }
        // Each returned entity opens its own payment screen, so an empty entity list opens
        // nothing.
        for (AddHealthP.EntityBean bean : c.getEntity()) {
            Intent intent = new Intent(this, PayMentActivity.class);
            intent.putExtra("order_id", bean.getPlan_id());
            intent.putExtra("type", bean.getType());
            intent.putExtra("doctor_id", bean.getDoctor_id());
            intent.putExtra("patient_id", bean.getPatient_id());
            // Falls back to the name taken from the doctor details, which is still null if that
            // reply has not arrived yet.
            intent.putExtra("name", TextUtils.isEmpty(bean.getDoctor()) ? name : bean.getDoctor());
            startActivity(intent);
        }
    }

    @Override
    public void Fail(Object message) {

    }

    @Subscribe
    public void Event(MessageEvent event) {
        // Only "addpatient" is acted on; other messages posted on the bus are ignored here.
        if (event.getMessage().equals("addpatient")) {
            loadPatient();
        }
    }
}
