/*
 * Shows one doctor's profile screen. It loads the profile by doctor id, fills the header and
 * service rows from the first returned entity, and hosts five tab fragments in a pager. initView
 * reads the intent extras and builds the tabs. loadData then sends the id read there, so it relies
 * on initView having run first. Every network result comes back through Sucess, which picks
 * setDoctor, setCareDoctor or setIsCareDoctor by result type. Click handlers read fields that
 * setDoctor fills (arrBean, name, twprice, twzx_state, menzhen_num, class_name), so those actions
 * depend on the profile response having arrived.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.CareDoctor;
import com.dorvavia.patient.bean.DoctorDetail;
import com.dorvavia.patient.bean.HealthPlan;
import com.dorvavia.patient.bean.IsCareDocotor;
import com.dorvavia.patient.fragment.DoctorDetailDateFragment;
import com.dorvavia.patient.fragment.DoctorDetailMediaQuestionListragment;
import com.dorvavia.patient.fragment.DoctorDetailMediaYuYueListFragment;
import com.dorvavia.patient.fragment.DoctorDetailMediaZhuanTiFragment;
import com.dorvavia.patient.fragment.DoctorIntroduceFragment;
import com.dorvavia.patient.presenter.DoctorDetailPresenter;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements NetWorkListener so that each DoctorDetailPresenter created here calls back into this
 * activity's Sucess and Fail. The health-plan request in onClick uses its own anonymous listener
 * instead.
 */
public class DoctorDetailActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.ljzx)
    TextView ljzx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvcompany;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_zhuanzhen_price)
    TextView tvZhuanzhenPrice;
    @BindView(R.id.tv_hospical)
    TextView tvHospical;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.ll_zx)
    LinearLayout llZx;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_menzhen)
    LinearLayout tvmenzhen;
    @BindView(R.id.tv_yuyue)
    TextView tvyuyue;
    @BindView(R.id.tv_classname)
    TextView tvclassname;
    @BindView(R.id.tv_TW)
    LinearLayout tvTW;
    @BindView(R.id.tv_tuwen)
    TextView tvtwzx;
    @BindView(R.id.tuwen)
    TextView tuwen;
    @BindView(R.id.tv_SP)
    LinearLayout tvSP;
    @BindView(R.id.tv_shipin)
    TextView tvshipin;
    @BindView(R.id.shipin)
    TextView shipin;
    @BindView(R.id.tv_YP)
    LinearLayout tvYP;
    @BindView(R.id.tv_yinpin)
    TextView tvyinpin;
    @BindView(R.id.tv_phone)
    LinearLayout tvphone;
    @BindView(R.id.tv_telf)
    TextView tvtelf;
    @BindView(R.id.yinpin)
    TextView yinpin;
    @BindView(R.id.tv_telb)
    TextView tvtelb;
    @BindView(R.id.tv_tel)
    LinearLayout tvtel;
    @BindView(R.id.tv_telyy)
    TextView tvtelyy;
    @BindView(R.id.tv_zxfw)
    LinearLayout tvzxfw;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.ll_care)
    LinearLayout llCare;
    @BindView(R.id.iv_guanzhu)
    ImageView ivGuanzhu;
    @BindView(R.id.tv_jkfw)
    TextView jkfw;
    @BindView(R.id.tv_JKFW)
    LinearLayout tvJKFW;
    @BindView(R.id.dd)
    LinearLayout dd;
    @BindView(R.id.time)
    LinearLayout time;
    /**
     * Parallel lists: position i of titles labels position i of fragments, and both are handed to
     * the same FragmentAdapter.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter adapter;
    private String id;//医生id
    /**
     * Read from the intent. Null, empty or "0" makes the ljzx button an online-consult entry; any
     * other value makes it open the health-plan flow.
     */
    private String num;
    private String tel_num;//是否开启电B
    private String class_name;//类别名称
    private String name;
    /**
     * Stays 0 until setDoctor runs, so the tv_yuyue click does nothing before the profile loads.
     */
    private int menzhen_num;
    private String doctor_line;
    private String num_czsj;
    private String num_new;
    private String twzx_state;
    private String num_plan;
    private String num_talk;
    /**
     * First entity of the profile response; null until setDoctor succeeds, and the ll_zx branch
     * checks it before use.
     */
    private DoctorDetail.EntityBean arrBean;
    private DoctorIntroduceFragment doctorIntroduceFragment;
    /**
     * Local copy of the follow state: set from the server by setIsCareDoctor and flipped by
     * setCareDoctor after each successful follow request.
     */
    private boolean isGuanZhu;
    /**
     * Consultation price string copied from the profile, forwarded to QuestionActivity by the
     * tuwen click and used in the consultation price label.
     */
    private String twprice;
    private String audio_line, Project_type, tw_line, video_line;

    @Override
    protected int getLayoutId() {
        // Layout that supplies every view bound above with @BindView.
        return R.layout.activity_doctor_detail;
    }


    /**
     * Sends the token and doctor id; the DoctorDetail reply reaches Sucess, which hands it to
     * setDoctor.
     */
    @Override
    protected void loadData() {

        Map<String, Object> params = new HashMap();
        params.put("token", UserUtils.token());
        params.put("doctor_id", id);
        DoctorDetailPresenter doctorDetailPresenter = new DoctorDetailPresenter(this);
        doctorDetailPresenter.getData(params);
    }


    @Override
    protected void initView() {
        // Only num is checked for null later. doctor_line is compared with equals in setDoctor and
        // onClick, so the launching intent must carry it; most lists send no tel_num.
        id = getIntent().getStringExtra("id");
        //  医生在线状态
        doctor_line = getIntent().getStringExtra("doctor_line");
        num = getIntent().getStringExtra("num");
        tel_num = getIntent().getStringExtra("tel_num");


        // Configures the shared top bar: back button shown, fixed title, full-transparent status
        // bar, then setTopBar given 40 together with the bar layout.
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("医生详情", tvTopbarTitle);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llMainTopbar);

        // Five tab labels, added in the same order as the five fragments created below.
        titles.add("医生介绍");
        titles.add("出诊时间");
        titles.add("健康讲堂");
        titles.add("留言列表");
        titles.add("挂号列表");

        // One Bundle carrying only the doctor id is shared by four fragments. The introduce
        // fragment gets no arguments; it is kept in a field so setDoctor can push the memo text
        // into it through setContent.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        doctorIntroduceFragment = new DoctorIntroduceFragment();
        fragments.add(doctorIntroduceFragment);
        DoctorDetailDateFragment doctorDetailDateFragment = new DoctorDetailDateFragment();
        doctorDetailDateFragment.setArguments(bundle);
        fragments.add(doctorDetailDateFragment);
        DoctorDetailMediaZhuanTiFragment doctorDetailMediaZhuanTiFragment = new DoctorDetailMediaZhuanTiFragment();
        doctorDetailMediaZhuanTiFragment.setArguments(bundle);
        fragments.add(doctorDetailMediaZhuanTiFragment);
        DoctorDetailMediaQuestionListragment doctorDetailMediaQuestionListragment = new DoctorDetailMediaQuestionListragment();
        doctorDetailMediaQuestionListragment.setArguments(bundle);
        fragments.add(doctorDetailMediaQuestionListragment);
        DoctorDetailMediaYuYueListFragment doctorDetailMediaYuYueListFragment = new DoctorDetailMediaYuYueListFragment();
        doctorDetailMediaYuYueListFragment.setArguments(bundle);
        fragments.add(doctorDetailMediaYuYueListFragment);
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the tab labels come from
        // the titles list.
        tablayout.setupWithViewPager(pager);
        // Written as "1".equals(tel_num) so a missing extra simply hides the phone-booking row.
        if ("1".equals(tel_num)) {
            tvtel.setVisibility(View.VISIBLE);
        } else {
            tvtel.setVisibility(View.GONE);
        }

    }


    @Override
    protected void setListener() {

    }

    /**
     * Only the views listed in the annotation are routed here. Each case either opens another
     * screen with the doctor id or toggles local UI.
     */
    @OnClick({R.id.shipin, R.id.tuwen, R.id.tv_more, R.id.tv_telb, R.id.tv_telyy, R.id.tv_yuyue, R.id.ll_care, R.id.ljzx, R.id.ll_zx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_zx:
                // Proceeds only when loginActivity() returns false and the profile has loaded.
                if (!loginActivity() && arrBean != null) {
                    Intent intent = new Intent(DoctorDetailActivity.this, QuestionActivity.class);
                    intent.putExtra("doctor_id", id);
                    intent.putExtra("twzx_state", twzx_state);
                    intent.putExtra("subject", arrBean.getSubject());
                    intent.putExtra("name", arrBean.getName());
                    intent.putExtra("price", "" + arrBean.getPrice());
                    intent.putExtra("subject_id", arrBean.getSubject_id());
                    startActivity(intent);
                }
                break;
            // Four outcomes. An empty num opens HealthActivity. Otherwise, a doctor_line other
            // than "1" shows an offline toast. With doctor_line "1", num "0" opens
            // HealthDetailActivity, and any other num, for example "2", requests the health plan
            // and opens a call or chat from it.
            case R.id.ljzx:
                if (TextUtils.isEmpty(num)) {
                    Intent intent = new Intent(DoctorDetailActivity.this, HealthActivity.class);
                    startActivity(intent);
                } else {
                    if (doctor_line.equals("1")) {
                        if (num.equals("0")) {
                            Intent intent = new Intent(DoctorDetailActivity.this, HealthDetailActivity.class);
                            intent.putExtra("doctor_id", id);
                            intent.putExtra("doctor_line", doctor_line);
                            startActivity(intent);
                        } else {
                            //跳转计划表
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", UserUtils.token());
                            map.put("doctor_id", id);
                            // A separate anonymous listener keeps the HealthPlan reply out of the
                            // activity's own Sucess dispatch.
                            DoctorGroupPresenter healthPlanPresenter = new DoctorGroupPresenter(new NetWorkListener() {
                                @Override
                                public void Sucess(Object o) {
                                    if (o instanceof HealthPlan) {
                                        HealthPlan healthPlan = (HealthPlan) o;
                                        if (healthPlan.getStatus() == 1) {
                                            // Nothing happens unless status is 1. Every entry in
                                            // the plan is checked, and each entry whose
                                            // project_type is "5", "6" or "7" starts its own
                                            // activity, so a plan with two matching entries
                                            // launches two screens.
                                            for (int i = 0; i < healthPlan.getEntity().size(); i++) {
                                                if (healthPlan.getEntity().get(i).getProject_type().equals("5")) {
                                                    //视频通话
                                                    Intent intent = new Intent(DoctorDetailActivity.this, CallVideoActivity.class);
                                                    intent.putExtra("doctor_id", id);
                                                    intent.putExtra("patient_id", healthPlan.getEntity().get(i).getPatient_id());
                                                    intent.putExtra("news_id", "");
                                                    intent.putExtra("name", name);
                                                    intent.putExtra("pic", "");
                                                    intent.putExtra("plan_id", healthPlan.getEntity().get(i).getPlan_id());
                                                    // The video and voice calls pass sortType "4" and
                                                    // type "qk"; the chat branch below passes empty
                                                    // strings for both.
                                                    intent.putExtra("sortType", "4");
                                                    intent.putExtra("planTime", healthPlan.getEntity().get(i).getPlanTime());
                                                    intent.putExtra("type", "qk");
                                                    startActivity(intent);
                                                }
                                                if (healthPlan.getEntity().get(i).getProject_type().equals("6")) {
                                                    //语音通话
                                                    Intent intent = new Intent(DoctorDetailActivity.this, CallVoiceActivity.class);
                                                    intent.putExtra("doctor_id", id);
                                                    intent.putExtra("patient_id", healthPlan.getEntity().get(i).getPatient_id());
                                                    intent.putExtra("news_id", "");
                                                    intent.putExtra("name", name);
                                                    intent.putExtra("pic", "");
                                                    intent.putExtra("plan_id", healthPlan.getEntity().get(i).getPlan_id());
                                                    intent.putExtra("sortType", "4");
                                                    intent.putExtra("planTime", healthPlan.getEntity().get(i).getPlanTime());
                                                    intent.putExtra("type", "qk");
                                                    startActivity(intent);
                                                }
                                                if (healthPlan.getEntity().get(i).getProject_type().equals("7")) {
                                                    //图文咨询
                                                    Intent intent = new Intent(DoctorDetailActivity.this, ChatActivity.class);
                                                    intent.putExtra("doctor_id", id);
                                                    intent.putExtra("patient_id", healthPlan.getEntity().get(i).getPatient_id());
                                                    intent.putExtra("news_id", "");
                                                    intent.putExtra("name", name);
                                                    intent.putExtra("pic", "");
                                                    intent.putExtra("plan_id", healthPlan.getEntity().get(i).getPlan_id());
                                                    intent.putExtra("sortType", "");
                                                    intent.putExtra("planTime", healthPlan.getEntity().get(i).getPlanTime());
                                                    intent.putExtra("type", "");
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                    }
                                }

                                // A failed health-plan request is ignored; the button click then
                                // has no visible effect.
                                @Override
                                public void Fail(Object message) {

                                }
                            });
                            healthPlanPresenter.healthplan(map);
                        }
                    } else {
                        ToastUtils.showToast(this,"医生暂时不在线，请稍后访问");
                    }
                }
                break;
            // Sends the follow request only when loginActivity() returns false. The reply is a
            // CareDoctor, which setCareDoctor uses to flip the local state.
            case R.id.ll_care:
                if (!loginActivity()) {
                    careDocotor();
                }
                break;
            case R.id.tv_yuyue:
                // Acts only when menzhen_num is exactly 1. Without a token it routes to the login
                // screen through ARouter; otherwise it opens booking with type_id "1".
                if (menzhen_num == 1) {
                    if (TextUtils.isEmpty(UserUtils.token())) {
                        ARouter.getInstance().build("/user/LoginActivity").navigation();
                    } else {
                        Intent intent1 = new Intent(DoctorDetailActivity.this, OnLineYuYueActivity.class);
                        intent1.putExtra("doctor_id", id);
                        intent1.putExtra("type_id", "1");
                        startActivity(intent1);
                    }
                }
                break;
            case R.id.tv_telb:
                //预约电B
                Intent intent01 = new Intent(DoctorDetailActivity.this, OnLineYuYueVideoActivity.class);
                intent01.putExtra("doctor_id", id);
                intent01.putExtra("type_id", "18");
                startActivity(intent01);
                break;
            case R.id.tv_telyy:
                // name and class_name come from setDoctor, so they are null if the profile has not
                // loaded yet.
                Intent intent01t = new Intent(DoctorDetailActivity.this, TelyyActivity.class);
                intent01t.putExtra("name", name);
                intent01t.putExtra("class_name", class_name);
                intent01t.putExtra("doctor_id", id);
                startActivity(intent01t);
                break;
            case R.id.tuwen:
                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    // Unlike the ll_zx case, this passes the twprice string as the price and
                    // checks only the token before opening QuestionActivity.
                    Intent intentt = new Intent(DoctorDetailActivity.this, QuestionActivity.class);
                    intentt.putExtra("doctor_id", id);
                    intentt.putExtra("twzx_state", twzx_state);
                    intentt.putExtra("price", twprice);
                    intentt.putExtra("subject", arrBean.getSubject());
                    intentt.putExtra("name", arrBean.getName());
                    intentt.putExtra("subject_id", arrBean.getSubject_id());
                    startActivity(intentt);
                }
                break;
            case R.id.shipin:
                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    //预约视频
                    Intent intent = new Intent(DoctorDetailActivity.this, OnLineYuYueVideoActivity.class);
                    intent.putExtra("doctor_id", id);
                    intent.putExtra("type_id", "2");
                    startActivity(intent);
                }
                break;
            case R.id.tv_more:
                // The button's own label serves as the toggle state. "更多" expands the description
                // to 1000 lines, and any other label collapses it back to 2, so the label strings
                // here and in setText must stay in sync.
                if (tvMore.getText().toString().equals("更多")) {
                    tvDes.setMaxLines(1000);
                    tvMore.setText("折叠");
                } else {
                    tvMore.setText("更多");
                    tvDes.setMaxLines(2);
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void Sucess(Object o) {
        // Results are applied only while isViewBound is true, so a reply that arrives without
        // bound views touches none of them. The instanceof checks decide which of the three
        // handlers runs.
        if (isViewBound) {
            if (o instanceof DoctorDetail) {
                setDoctor(o);
            }
            if (o instanceof CareDoctor) {
                setCareDoctor(o);
            }
            if (o instanceof IsCareDocotor) {
                setIsCareDoctor(o);
            }

        }

    }

    /**
     * Only a state of "1" counts as followed; any other value shows the unfollowed icon, colour
     * and label. A null entity leaves the current display unchanged.
     */
    private void setIsCareDoctor(Object o) {
        IsCareDocotor isCareDocotor = (IsCareDocotor) o;
        IsCareDocotor.EntityBean entity = isCareDocotor.getEntity();
        if (entity != null) {
            if (entity.getState().equals("1")) {
                isGuanZhu = true;
                tvGuanzhu.setText("已关注");
                ivGuanzhu.setImageResource(R.mipmap.img_patient_doctor_have_care);
                tvGuanzhu.setTextColor(Color.parseColor("#FFAF40"));
            } else {
                isGuanZhu = false;
                ivGuanzhu.setImageResource(R.mipmap.img_patient_doctor_care);
                tvGuanzhu.setTextColor(Color.parseColor("#000000"));
                tvGuanzhu.setText("关注");
            }
        }

    }

    /**
     * The reply does not say the new state, so a status of 1 inverts the local flag. For example,
     * isGuanZhu false becomes true with the "已关注" label and followed icon. Any other status leaves
     * everything unchanged.
     */
    private void setCareDoctor(Object o) {
        CareDoctor careDoctor = (CareDoctor) o;
        if (careDoctor.getStatus() == 1) {

            if (isGuanZhu) {
                isGuanZhu = false;
                ivGuanzhu.setImageResource(R.mipmap.img_patient_doctor_care);
                tvGuanzhu.setTextColor(Color.parseColor("#000000"));
                tvGuanzhu.setText("关注");
            } else {
                isGuanZhu = true;
                tvGuanzhu.setText("已关注");
                ivGuanzhu.setImageResource(R.mipmap.img_patient_doctor_have_care);
                tvGuanzhu.setTextColor(Color.parseColor("#FFAF40"));
            }
        }
    }

    /**
     * Uses only the first entity; a null or empty list returns early, leaving arrBean null and
     * every view at its layout default.
     */
    private void setDoctor(Object o) {
        DoctorDetail doctorDetail = (DoctorDetail) o;
        List<DoctorDetail.EntityBean> entity = doctorDetail.getEntity();
        if (entity == null || entity.size() == 0) {
            return;
        }
        arrBean = entity.get(0);
        menzhen_num = arrBean.getMenzhen_num();
        Log.i("menzhen_num", String.valueOf(menzhen_num));
        twzx_state = arrBean.getTwzx_state();
        tvName.setText(arrBean.getName());
        name = arrBean.getName();
        tvHospical.setText(arrBean.getHospital());
        tvSubject.setText(arrBean.getSubject());

        twprice = arrBean.getPrice();

        // An empty work date hides both the time and location rows. Otherwise the location falls
        // back to a fixed clinic name when czdd is empty.
        if (TextUtils.isEmpty(arrBean.getDate_work())) {
            time.setVisibility(View.GONE);
            dd.setVisibility(View.GONE);
        } else {
            tvcompany.setText(TextUtils.isEmpty(arrBean.getCzdd()) ? "示例诊所" : arrBean.getCzdd());
        }
        tvTime.setText(TextUtils.isEmpty(arrBean.getDate_work()) ? "暂无" : arrBean.getDate_work());
        // Registration fee label. For example, ghfy "30" gives "30元/次", while an empty fee shows
        // the phone-consultation text instead.
        tvZhuanzhenPrice.setText(TextUtils.isEmpty(arrBean.getGhfy()) ? "电话咨询" : arrBean.getGhfy() + "元/次");

        // A null date_work counts as empty here. The phone row is only
        // ever shown here, never hidden; otherwise it keeps its layout visibility.
        if (TextUtils.isEmpty(arrBean.getDate_work()) || arrBean.getDate_work().equals("电话预约") || arrBean.getDate_work().equals("预约制")) {
            tvphone.setVisibility(View.VISIBLE);
        }

        doctorIntroduceFragment.setContent(arrBean.getMemos());
        tvclassname.setText(arrBean.getClassname());
        class_name = arrBean.getClassname();
        String twzx = arrBean.getTwzx_state();
        num_czsj = arrBean.getNum_czsj();
        num_new = arrBean.getNum_new();
        num_plan = arrBean.getNum_plan();
        num_talk = arrBean.getNum_talk();
        String appointel_time = arrBean.getAppointel_time();
        String zx_number = arrBean.getZx_number();
        String shipin_num = arrBean.getShipin_num();
        String health_num = arrBean.getHealth_num();
        arrBean.getAppointel_price();
        Log.i("debugtwzx", twzx);
        Log.i("debughealth_num", health_num);
        Log.i("debugshipin_num", shipin_num);
        String tel = arrBean.getTelgation();
        // A twzx_state of "1" reveals the service block and the consultation row. For example,
        // price "20" and zx_number "3" give "20元/3次". The service block is only ever made visible
        // here, never hidden.
        if (twzx.equals("1")) {
            tvzxfw.setVisibility(View.VISIBLE);
            tvTW.setVisibility(View.VISIBLE);
            tvtwzx.setText(twprice + "元/" + zx_number + "次");

        } else {
            tvTW.setVisibility(View.GONE);
            tvtwzx.setVisibility(View.GONE);
        }

        // telgation "1" reveals the video row with the appointment price and duration. For
        // example, "50" and "15" give "50元/15分钟".
        if (tel.equals("1")) {
            tvzxfw.setVisibility(View.VISIBLE);
            tvSP.setVisibility(View.VISIBLE);
            tvshipin.setText(arrBean.getAppointel_price() + "元/" + appointel_time + "分钟");
        } else {
            tvSP.setVisibility(View.GONE);
            tvshipin.setVisibility(View.GONE);

        }
        if (health_num.equals("1")) {
            tvJKFW.setVisibility(View.VISIBLE);
        } else {
            tvJKFW.setVisibility(View.GONE);
        }
        // The phone price text is set whatever the phone row's visibility is, using tel_price and
        // tel_time.
        tvtelf.setText(arrBean.getTel_price() + "元/" + arrBean.getTel_time() + "分钟");
        // Two separate checks set the button colour, and the second can override the first. For
        // example, with doctor_line "0" and num "3", the offline colour is replaced by the second
        // colour. With num "0", the offline colour stays and the label changes.
        if (!doctor_line.equals("1")) {
            ljzx.setBackgroundColor(Color.parseColor("#888888"));
        }
        if (num == null || num.equals("0") || num.equals("")) {
            ljzx.setText("在线问诊");
        } else {
            ljzx.setBackgroundColor(Color.parseColor("#de8e1f"));
        }
        if (TextUtils.isEmpty(arrBean.getContent())) {
            tvDes.setText("暂无擅长");
        } else {
            // The content is parsed as HTML. The layout listener added next only logs the
            // resulting line count after layout passes.
            tvDes.setText(Html.fromHtml(arrBean.getContent()));
            tvDes.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Log.i("lineCount", String.valueOf(tvDes.getLineCount()));

                }
            });
            Log.i("count", String.valueOf(arrBean.getContent().length()));
        }
        // Any nonzero menzhen_num shows the clinic row and booking button, while the tv_yuyue
        // click acts only when the value is 1.
        if (menzhen_num != 0) {
            tvmenzhen.setVisibility(View.VISIBLE);
            tvyuyue.setVisibility(View.VISIBLE);
        }
        // A picture URL is used directly only when pic is set and httpUrl is empty. Otherwise the
        // address is built by concatenation; for example, "A/" + "B/" + "c.png" gives "A/B/c.png".
        // Both paths load it as a circle with the default head image as placeholder.
        if (!TextUtils.isEmpty(arrBean.getPic()) && TextUtils.isEmpty(arrBean.getHttpUrl())) {
            //网络图
            GlideUtils.getCircleImageView(this, arrBean.getPic(), ivAvator, R.mipmap.img_patient_doctor_head);
        } else {
            //自己的图片
            String imgUrl = arrBean.getHttpUrl() + arrBean.getNormalUrl() + arrBean.getPic_personal();
            GlideUtils.getCircleImageView(this, imgUrl, ivAvator, R.mipmap.img_patient_doctor_head);
        }

    }


    /**
     * Failures from the detail, follow and follow-state requests are all ignored, so the views
     * keep their previous content.
     */
    @Override
    public void Fail(Object message) {

    }


    /**
     * Same token and doctor id as loadData; the presenter's reply arrives in Sucess as a
     * CareDoctor.
     */
    public void careDocotor() {
        Map<String, Object> params = new HashMap();
        params.put("token", UserUtils.token());
        params.put("doctor_id", id);
        DoctorDetailPresenter doctorDetailPresenter = new DoctorDetailPresenter(this);
        doctorDetailPresenter.careDoctor(params);
    }

    /**
     * Asks for the current follow state; the reply arrives in Sucess as an IsCareDocotor and is
     * applied by setIsCareDoctor.
     */
    public void isCareDoctor() {
        Map<String, Object> params = new HashMap();
        params.put("token", UserUtils.token());
        params.put("doctor_id", id);
        DoctorDetailPresenter doctorDetailPresenter = new DoctorDetailPresenter(this);
        doctorDetailPresenter.isCareDoctor(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the follow icon is re-read from the server
        // after returning from any other screen.
        isCareDoctor();
    }
}
