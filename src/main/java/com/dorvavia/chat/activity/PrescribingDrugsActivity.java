/*
 * Runs a four-step prescribing wizard for one patient, whose id arrives in the launch intent under
 * "patient_id" and is handed to every step fragment. A non-swipeable pager holds the steps in this
 * order: confirmation, diagnosis, medicine list and signature/preview. Only the bottom button and
 * the back controls move between steps. The activity owns a MediaDrugBean whose diagnosis list the
 * diagnosis fragment shares. A signature arrives over EventBus. update() then merges patient info,
 * diagnoses, medicines and signature into one request, and success broadcasts the new prescription
 * number and closes the screen.
 */
package com.dorvavia.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.example.router.sqlite.UserUtils;
import com.example.router.view.CircleTextView;
import com.example.router.view.NoScrollViewPager;
import com.google.gson.Gson;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.AddMediaRecorder;
import com.dorvavia.chat.bean.MediaDrugBean;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.bean.PatientInfoBean;
import com.dorvavia.chat.bean.PatintInfo;
import com.dorvavia.chat.bean.UpdateMediaBean;
import com.dorvavia.chat.fragment.AddDieaseFragment;
import com.dorvavia.chat.fragment.ConfirmFragment;
import com.dorvavia.chat.fragment.OpenMediaFragment;
import com.dorvavia.chat.fragment.SealFragment;
import com.dorvavia.chat.presenter.AddMediaRecorderPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescribingDrugsActivity extends BaseActivity implements NetWorkListener {

    private FragmentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prescribing_drugs;
    }

    /**
     * Step indicator row. Even-indexed children are CircleTextView step dots and odd-indexed
     * children are LinearLayout connector lines between them.
     */
    private LinearLayout llDrug;
    NoScrollViewPager pager;
    private List<Fragment> fragments;
    private String patient_id;
    private OpenMediaFragment openMediaFragment;
    private AddDieaseFragment addDieaseFragment;
    private TextView tvBottom;
    private SealFragment sealFragment;
    ImageView ivTopbarBack;
    LinearLayout llMainTopbar;
    private LinearLayout llSign;
    /**
     * Signature payload from the last "sign" event, and its id in the id field below. It stays
     * null until such an event arrives, and update() refuses to send while it is empty.
     */
    private String sign;
    private MediaDrugBean mediaDrugBean;
    TextView tvTopbarTitle;
    private TextView tvSign;
    private String id;
    private LinearLayout llTop;
    private LinearLayout llBottom;
    private TextView tvSend;

    private LinearLayout ll_guide;

    @Override
    protected void initView() {
        // Registration is needed for Event(MessageEvent) to receive the signature chosen on the
        // sign list screen.
        EventBus.getDefault().register(this);
        patient_id = getIntent().getStringExtra("patient_id");
        llDrug = findViewById(R.id.ll_drug);
        pager = findViewById(R.id.pager1);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        tvTopbarTitle = findViewById(R.id.tv_topbar_title);
        ll_guide = findViewById(R.id.ll_guide);
        llMainTopbar = findViewById(R.id.ll_main_topbar);
        ivTopbarBack = findViewById(R.id.iv_topbar_back);
        setTitle("开药", tvTopbarTitle);
        tvBottom = findViewById(R.id.tv_bottom);
        tvSign = findViewById(R.id.tv_sign);
        llSign = findViewById(R.id.ll_sign);
        llTop = findViewById(R.id.ll_top);
        llBottom = findViewById(R.id.ll_bottom);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvSend = findViewById(R.id.tv_send);
        setTopBar(40, llMainTopbar);
        mediaDrugBean = new MediaDrugBean();
        initFragments();
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, null);
        pager.setAdapter(adapter);
        // Swiping is disabled, so pages change only through the bottom button, the top-bar back
        // arrow and the system back key, which all validate or refresh the indicator.
        pager.setNoScroll(true);
        pager.setCurrentItem(0);
        // Draws the initial indicator state for page 0.
        setFrist(R.color.color_base_blue, R.color.color_base_blue, 0);

    }

    private void setFrist(int passedColor, int currentColor, int postion) {
        for (int i = 0; i < llDrug.getChildCount(); i++) {
            View childAt = llDrug.getChildAt(i);
            if (i % 2 == 0) {
                CircleTextView circleTextView = (CircleTextView) childAt;
                circleTextView.setText("");
                if (i < postion) {
                    circleTextView.setBackColor(getResources().getColor(passedColor));
                    ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) circleTextView.getLayoutParams();
                    layoutParams.width = DensityUtil.dp2px(PrescribingDrugsActivity.this, 20);
                    layoutParams.height = DensityUtil.dp2px(PrescribingDrugsActivity.this, 20);
                    circleTextView.setLayoutParams(layoutParams);
                    circleTextView.invalidate();
                }
                if (i == postion) {
                    circleTextView.setBackColor(getResources().getColor(android.R.color.transparent));
                    circleTextView.setMyStorkColor(getResources().getColor(R.color.color_base_blue));
                    ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) circleTextView.getLayoutParams();
                    layoutParams.width = DensityUtil.dp2px(PrescribingDrugsActivity.this, 30);
                    layoutParams.height = DensityUtil.dp2px(PrescribingDrugsActivity.this, 30);
                    circleTextView.setLayoutParams(layoutParams);
                    // Integer arithmetic happens before the string concatenation, so postion 6
                    // yields "4" and not "31".
                    circleTextView.setText(postion == 0 ? "1" : postion / 2 + 1 + "");
                    circleTextView.invalidate();
                } else if (i > postion) {
                    circleTextView.setBackColor(Color.parseColor("#cccccc"));
                    ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) circleTextView.getLayoutParams();
                    layoutParams.width = DensityUtil.dp2px(PrescribingDrugsActivity.this, 20);
                    layoutParams.height = DensityUtil.dp2px(PrescribingDrugsActivity.this, 20);
                    circleTextView.setLayoutParams(layoutParams);
                    circleTextView.invalidate();
                }
            } else {
                LinearLayout linearLayout = (LinearLayout) childAt;
                if (i <= postion - 1) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.color_base_blue));
                } else {
                    linearLayout.setBackgroundColor(Color.parseColor("#cccccc"));
                }
            }
        }

    }

    /**
     * List order fixes the page indices (0 confirm, 1 diagnosis, 2 medicines, 3 seal) that
     * setCircleSelect, the bottom button and fragments.get(3) depend on. The same Bundle carrying
     * patient_id is set on all four fragments.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("patient_id", patient_id);
        ConfirmFragment confirmFragment = new ConfirmFragment();
        confirmFragment.setArguments(bundle);
        addDieaseFragment = new AddDieaseFragment();
        // Starts the diagnosis list empty and gives the diagnosis fragment this same bean, so the
        // activity reads the diagnoses from mediaDrugBean rather than from the fragment.
        mediaDrugBean.setZhengduan(new ArrayList<String>());
        addDieaseFragment.setData(mediaDrugBean);
        addDieaseFragment.setArguments(bundle);
        openMediaFragment = new OpenMediaFragment();
        openMediaFragment.setArguments(bundle);
        sealFragment = new SealFragment();
        sealFragment.setArguments(bundle);
        fragments.add(confirmFragment);
        fragments.add(addDieaseFragment);
        fragments.add(openMediaFragment);
        fragments.add(sealFragment);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

        // Steps back one page and repaints the indicator, or closes the activity when already on
        // the first page. The same logic lives in onBackPressed.
        ivTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pager.getCurrentItem() != 0) {
                    int postion = pager.getCurrentItem() - 1;
                    pager.setCurrentItem(postion);
                    setCircleSelect(postion);
                } else {
                    finish();
                }
            }
        });
        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/doctor/SignListActivity").navigation();
            }
        });
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setCircleSelect(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Advances one page after per-page checks. Page 1 needs at least one diagnosis and page 2
        // needs at least one medicine, and either check failing shows a toast and stays put.
        // Example: on page 2 with three medicines the check passes and the pager moves to 3. The
        // page-3 branch then pushes the diagnoses and medicine list into SealFragment for the
        // preview.
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentItem = pager.getCurrentItem();
                Log.i("dwwewewe",currentItem+"zzx");
                if (currentItem == 1) {
                    // Called before the list is read, so the check below sees the diagnoses
                    // gathered for the shared bean.
                    addDieaseFragment.getZhenduan();
                    List<String> zhengduan = mediaDrugBean.getZhengduan();
                    if (zhengduan.size() == 0) {
                        ToastUtils.showToast(PrescribingDrugsActivity.this, "请至少填写一项诊断");
                        return;
                    }
                }
                if(currentItem == 2){
                    List<MediaList.EntityBean.MedicinalBean> data = openMediaFragment.getData();
                    if (data == null || data.size() == 0){
                        ToastUtils.showToast(PrescribingDrugsActivity.this,"请至少添加一个处方笺");
                        return;
                    }
                }
                if (pager.getCurrentItem() < 3) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                // Runs again on each press while already on page 3, refreshing the preview with
                // the current data.
                if (pager.getCurrentItem() == 3) {
                    SealFragment  sealFragment = (SealFragment) fragments.get(3);
                    sealFragment.setZhenDuan(mediaDrugBean.getZhengduan());
                    sealFragment.setMedia(openMediaFragment.getData());
                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                update();
            }
        });
    }

    /**
     * Takes a page index and updates the dot row, the guide labels, the bottom-button text and
     * which bar shows. Pages 0–2 show the top bar and a next-step label. Page 3 leaves the label
     * unchanged and shows the signature row instead.
     */
    private void setCircleSelect(int postion) {
        setFrist(R.color.color_base_blue, R.color.color_base_blue, postion * 2);
        setSelectGuild(postion);
        if (postion == 0) {
            tvBottom.setText("填写诊断");
        } else if (postion == 1) {
            tvBottom.setText("去开药");
        } else if(postion == 2){
            tvBottom.setText("预览处方");
        }

        if (postion == 0 || postion == 1 || postion == 2) {
            llTop.setVisibility(View.VISIBLE);
            llSign.setVisibility(View.GONE);
        } else {
            llSign.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() { //返回键
        if (pager.getCurrentItem() != 0) {
            int postion = pager.getCurrentItem() - 1;
            pager.setCurrentItem(postion);
            setCircleSelect(postion);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Delivered on the main thread. Only messages with text "sign" are handled, storing the
     * payload and id and showing the signature in the seal step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.message.equals("sign")) {
            sign = messageEvent.getJson();
            id = messageEvent.getId();
            sealFragment.setSign(sign);
        }
    }

    /**
     * Sends the prescription. It needs a signature, then joins the diagnoses with commas
     * (["a","b"] becomes "a,b", an empty list becomes ""). Patient fields come from SealFragment
     * and are serialized as "hzxx". Each medicine is copied into an UpdateMediaBean, and the list
     * is serialized as "med". The answer comes back through Sucess or Fail.
     */
    public void update(){
        if (TextUtils.isEmpty(sign)){
            ToastUtils.showToast(this,"请添加签名");
            return;
        }
       String zengduan = "";
        List<String> zhengduan = mediaDrugBean.getZhengduan();
        for (int i = 0;i<zhengduan.size();i++){
            if(i != zhengduan.size() -1){
                zengduan +=zhengduan.get(i)+",";
            }else{
                zengduan +=zhengduan.get(i);
            }
        }
        PatintInfo.EntityBean.UserInfoBean patientInfo = sealFragment.getPatientInfo();
        PatientInfoBean patientInfoBean = new PatientInfoBean();
        patientInfoBean.setAge(patientInfo.getAge());
        patientInfoBean.setPatient_id(patientInfo.getPatient_id());
        patientInfoBean.setPic_sign(sign);
        patientInfoBean.setSex_id(patientInfo.getSex());
        patientInfoBean.setUsername(patientInfo.getName());
        patientInfoBean.setTel(patientInfo.getTel());
        patientInfoBean.setZd(zengduan);
        patientInfoBean.setPic_sign(id);
        Gson gson = new Gson();
        String s = gson.toJson(patientInfoBean);
        Log.i("wewewewe", "hzxx length=" + s.length());

        List<MediaList.EntityBean.MedicinalBean> data = openMediaFragment.getData();
        List<UpdateMediaBean> updateMediaBeans = new ArrayList<>();
        for (int i =0;i<data.size();i++){
            MediaList.EntityBean.MedicinalBean medicinalBean = data.get(i);
            UpdateMediaBean updateMediaBean = new UpdateMediaBean();
            updateMediaBean.setBz(medicinalBean.getBz());
            updateMediaBean.setCount(medicinalBean.getCount());
            updateMediaBean.setMedicinal_name(medicinalBean.getMedicinal_name());
            updateMediaBean.setMedicinal_id(medicinalBean.getMedicinal_id());
            updateMediaBean.setRetail_price(medicinalBean.getRetail_price()+"");
            updateMediaBean.setDose(medicinalBean.getDose()+"");
            updateMediaBean.setDose_unit(medicinalBean.getDose_unit());
            updateMediaBean.setUsage(medicinalBean.getUsage());
            // The medicine's package unit is what gets sent as the count unit.
            updateMediaBean.setCount_unit(medicinalBean.getPackage_unit());
            updateMediaBean.setBz(medicinalBean.getBz());
            updateMediaBean.setDay_num(medicinalBean.getDay_num());
            updateMediaBean.setCount(medicinalBean.getCount());
            updateMediaBean.setMedicinal_frequency(medicinalBean.getMedicinal_frequency());
            updateMediaBeans.add(updateMediaBean);
        }
        String s1 = gson.toJson(updateMediaBeans);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("hzxx", s);
        map.put("med", s1);
        // the token is left out of the log
        Log.i("ewewewwewesaas","med count=" + updateMediaBeans.size());
        new AddMediaRecorderPresenter(this).getData(map);

    }


    /**
     * isViewBound comes from BaseActivity and drops responses that arrive after the view is no
     * longer bound. Only AddMediaRecorder results are acted on here.
     */
    @Override
    public void Sucess(Object o) {
        if (!isViewBound) return;
        if (o instanceof AddMediaRecorder) {
            setAddMediaRecorder(o);
        }

    }

    /**
     * With a non-null entity, posts a type-8 MessageEvent carrying the prescription number cf_num
     * and finishes. The server message is toasted whether or not an entity came back.
     */
    private void setAddMediaRecorder(Object o) {
        AddMediaRecorder addMediaRecorder = (AddMediaRecorder) o;
        AddMediaRecorder.EntityBean entity = addMediaRecorder.getEntity();
        if (entity != null) {
            String cf_num = entity.getCf_num();
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setId(cf_num);
            messageEvent.setType(8);
            EventBus.getDefault().post(messageEvent);
            finish();
        }
        ToastUtils.showToast(this, addMediaRecorder.getMsg());
    }

    @Override
    public void Fail(Object message) {
        if (!isViewBound) return;
        ToastUtils.showToast(this, "发送失败，请重试");
    }

    /**
     * Each ll_guide child must be a LinearLayout whose first child is a TextView. The label at
     * postion turns blue and every other label turns dark grey.
     */
    public void setSelectGuild(int postion) {
        for (int i = 0; i < ll_guide.getChildCount(); i++) {
            LinearLayout llChild = (LinearLayout) ll_guide.getChildAt(i);
            TextView tvChild = (TextView) llChild.getChildAt(0);
            if (i != postion) {
                tvChild.setTextColor(Color.parseColor("#333333"));
            } else {
                tvChild.setTextColor(getResources().getColor(R.color.color_base_blue));
            }
        }
    }
}
