/*
 * Books an online appointment with one doctor: it loads the doctor's schedule and fees and the
 * user's patient list, then submits the chosen visit type, time slot, venue, patient, symptoms and
 * optional images. loadData sends two requests whose answers come back through Sucess, which fills
 * entityBean, yysj and the patient adapter. The user picks a slot in a popup, or it is picked for
 * them when only one exists, which sets time1 and company_id. Pressing the book button checks the
 * patient and form fields, then a background MyThead builds the request map, encodes images and
 * sends it; MyThead also receives the reply. The volatile isSubmitting flag blocks a second
 * submission until that thread's request finishes or bails out.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.example.router.utils.ImageBase64;
import com.google.gson.Gson;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ChoicePatientAdapter;
import com.dorvavia.patient.adapter.ChoiceTimeAdapter;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.UpdateYuYue;
import com.dorvavia.patient.bean.YuYueDoctorInfo;
import com.dorvavia.patient.pop.ChoiceTimePopowindow;
import com.dorvavia.patient.presenter.ChoicePatientPresenter;
import com.dorvavia.patient.presenter.OnLineYuYueDoctorPresenter;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the listener for the doctor-info and patient-list presenters; the booking reply goes to
 * MyThead instead.
 */
public class OnLineYuYueActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_frist)
    ImageView ivFrist;
    @BindView(R.id.tv_cz)
    TextView tvcz;
    @BindView(R.id.iv_agin)
    ImageView ivAgin;
    @BindView(R.id.tv_fz)
    TextView tvfz;
    @BindView(R.id.tv_nowprice)
    TextView tvNowprice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_news_patient)
    TextView tvNewsPatient;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.recyclview1)
    RecyclerView recyclview1;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.ll_choicetime)
    LinearLayout llChoicetime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    ImageView ivThree;
    @BindView(R.id.tv_lx)
    TextView tvlx;
    @BindView(R.id.tv_dd)
    TextView tvdd;
    @BindView(R.id.addres)
    LinearLayout addres;
    /**
     * Shows the images in choices, whose last element is always the fixed marker string added in
     * initView.
     */
    private PhotoChoiceAdapter adapter;
    /**
     * Holds the selectable patients; its data is cleared and refilled on each patient-list reply.
     */
    private ChoicePatientAdapter choiceadapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_line_yu_yue;
    }

    /**
     * type_id and doctor_id come from the starting Intent and are sent unchanged with both the
     * doctor-info request and the booking.
     */
    private String type_id;
    private String doctor_id;
    private String patient_id;
    /**
     * Set only when a time slot is chosen, either automatically for a single slot or from the
     * popup, and sent as the venue of the booking.
     */
    private String company_id;


    @Override
    protected void initView() {
         type_id = getIntent().getStringExtra("type_id");
         doctor_id = getIntent().getStringExtra("doctor_id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("在线预约", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        // The marker string is kept as the last element of choices; onActivityResult inserts new
        // images before it and getPic skips the last index, so it is never uploaded.
        choices.add("2131624126");
        adapter = new PhotoChoiceAdapter(choices, this);
        // Images appear in three columns and patients in two; nested scrolling is turned off so
        // the image grid scrolls with the page.
        recyclview1.setLayoutManager(new GridLayoutManager(this, 3));
        recyclview1.setAdapter(adapter);
        recyclview1.setNestedScrollingEnabled(false);

        choiceadapter=new ChoicePatientAdapter(this);
        recyclview.setLayoutManager(new GridLayoutManager(this,2));
        recyclview.setAdapter(choiceadapter);

        // Registers for the "addpatient" and "closeyuyue" events handled in Event; onDestroy
        // unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        // Requests the doctor's plans and fees for this doctor and type; the reply arrives as
        // YuYueDoctorInfo in Sucess.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("type_id",type_id);
        new OnLineYuYueDoctorPresenter(this).getDocotorInfo(map);
        loadPatient();
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_agin, R.id.iv_frist, R.id.tv_news_patient ,R.id.tv_yuyue})
    public void onClick(View view) {
        switch (view.getId()) {
            // Switches to the return-visit fee; both price buttons do nothing beyond the selection
            // change until doctor info has set entityBean.
            case R.id.iv_agin:
                ivFrist.setSelected(false);
                ivAgin.setSelected(true);
                if (entityBean!=null){
                    Double ghfy_fz;
                    Double fz_zk ;
                    if (TextUtils.isEmpty(entityBean.getGhfy_fz())){
                        ghfy_fz=0.00;
                    }else{
                        ghfy_fz=Double.parseDouble(entityBean.getGhfy_fz());
                    }

                    if (TextUtils.isEmpty(entityBean.getFz_zk())){
                        fz_zk=0.00;
                    }else {
                        fz_zk=Double.parseDouble(entityBean.getFz_zk());
                    }

                    // Price shown is fee minus subsidy, with blanks counted as 0; for example a
                    // fee of "50" and a subsidy of "20" gives "30.0元/次" and "原价50.0元/次,公益补贴20.0元".
                    tvNowprice.setText(ghfy_fz -fz_zk+"元/次");
                    tvOldPrice.setText("原价"+ghfy_fz+"元/次,公益补贴"+fz_zk+"元");
                }
                break;
            // Same calculation as the return visit, using the first-visit fee and subsidy fields.
            case R.id.iv_frist:
                ivFrist.setSelected(true);
                ivAgin.setSelected(false);
                if (entityBean != null) {
                    Double ghfy;
                    Double cz_zk;
                    if (TextUtils.isEmpty(entityBean.getGhfy())) {
                        ghfy =0.00;
                    } else {
                        ghfy = Double.parseDouble(entityBean.getGhfy());
                    }

                    if (TextUtils.isEmpty(entityBean.getCz_zk())) {
                        cz_zk =0.00;
                    } else {
                        cz_zk = Double.parseDouble(entityBean.getCz_zk());
                    }

                    tvNowprice.setText(ghfy - cz_zk  + "元/次");
                    tvOldPrice.setText("原价" + ghfy + "元/次,公益补贴" + cz_zk  + "元");
                }
                break;
            case R.id.tv_news_patient:
                startActivity(AddPatientActivity.class);
                break;

            // Works out which patient to book for before update runs its own checks.
            case R.id.tv_yuyue:
                List<ChoicePatientList.EntityBean.DataBean> patient = choiceadapter.getData();
                patient_id = null;
                if (patient != null) {
                    for (int i = 0; i < patient.size(); i++) {
                        ChoicePatientList.EntityBean.DataBean dataBean = patient.get(i);
                        boolean isSelect = dataBean.isSelect();
                        // With exactly one patient, that patient is used even if not selected;
                        // with several, the last selected one in list order wins, and none
                        // selected leaves patient_id null.
                        if (patient.size()==1){
                            patient_id=dataBean.getPatient_id();
                        }
                        if (isSelect) {
                            patient_id = dataBean.getPatient_id();
                        }
                    }
                }
                if (TextUtils.isEmpty(patient_id)){
                    ToastUtils.showToast(this,"请选择一名患者");
                }else{
                    update();
                }

                break;
        }
    }

    /**
     * Image paths for upload, always ending with the marker string; MyThead reads it from its own
     * thread.
     */
    private List<String> choices = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers for request code 10 carrying "selectItems" are used; the marker is removed,
        // the picks appended and the marker added back so it stays last.
        if (data != null && requestCode == 10) {
            List<String> selectedItems = data.getStringArrayListExtra("selectItems");
            choices.remove(choices.size() -1);//将拍照删除
            choices.addAll(selectedItems);
            choices.add("2131624126");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Sucess(Object message) {
        // Replies that arrive after the views are unbound are dropped.
        if(isViewBound) {
            if (message instanceof YuYueDoctorInfo) {  //专家排班信息
                setYuYueDoctor(message);
            }

            if (message instanceof ChoicePatientList) {   //待选患者
                setChoicePateint(message); //加载信息
            }
        }
    }


    //预约成功跳转
    private void setUpdateYuYue(Object message) {
        // The server message is shown whatever the status; only status 1 opens the success screen
        // with type "1" and the new order id.
        UpdateYuYue updateYuYue = (UpdateYuYue) message;
        ToastUtils.showToast(this,updateYuYue.getMsg());
        if (updateYuYue.getStatus() == 1) {
            Intent intent = new Intent(this, YuYueOkActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("id", updateYuYue.getEntity().getOrder_id());
           startActivity(intent);
        }
    }



    //专家基本信息
    private void setYuYueDoctor(Object message) {
        YuYueDoctorInfo yuYueDoctorInfo = (YuYueDoctorInfo) message;
        if (yuYueDoctorInfo.getEntity() != null && yuYueDoctorInfo.getEntity().getArr() != null && !yuYueDoctorInfo.getEntity().getArr().isEmpty()) {
            Log.i("name",yuYueDoctorInfo.getEntity().getArr().get(0).getName());
        }
        // Replies with any status other than 1 leave the screen unchanged.
        if (yuYueDoctorInfo.getStatus() == 1) {
            yysj = yuYueDoctorInfo.getEntity().getYysj();
            // No slots sets the "暂无可用时间" text that the time-picker click checks to skip the popup.
            if (yysj.size()==0){
                tvDate.setText("暂无可用时间");
            }
            // A single slot is picked automatically, filling time1, the venue and company_id; with
            // several slots the user must pick one in the popup.
            if (yysj.size()==1){
                tvDate.setText(yysj.get(0).getDate_work());
                time1=yysj.get(0).getDate_work();

                 addres.setVisibility(View.VISIBLE);
                 tvdd.setText(yysj.get(0).getCompany_name());
                 company_id=yysj.get(0).getCompany_id();
            }
            List<YuYueDoctorInfo.EntityBean.ArrBean> arr = yuYueDoctorInfo.getEntity().getArr();
            if (arr != null && arr.size() != 0) {
                // Only the first plan entry is used and kept in entityBean for the price buttons
                // and for MyThead.
                entityBean = arr.get(0);
                tvName.setText(entityBean.getName() + entityBean.getClassname());
                tvSubject.setText(entityBean.getSubject());
                tvTime.setText(entityBean.getDate_work());

                // Plan type "2" restricts the visit type: plan_num "1" hides the return-visit
                // option and "2" hides the first-visit option; other plan_num values leave both
                // visible and unselected.
                if (entityBean.getPlan_type().equals("2")) {  //专家预约
                    if (entityBean.getPlan_num().equals("1")) { //初诊
                        ivAgin.setVisibility(View.GONE);
                        tvfz.setVisibility(View.GONE);
                        ivFrist.setSelected(true);
                        Double ghfy;
                        Double cz_zk ;
                        if (TextUtils.isEmpty(entityBean.getGhfy())){
                            ghfy=0.00;
                        }else{
                            ghfy=Double.parseDouble(entityBean.getGhfy());
                        }

                        if (TextUtils.isEmpty(entityBean.getCz_zk())){
                            cz_zk=0.00;
                        }else {
                             cz_zk=Double.parseDouble(entityBean.getCz_zk());
                        }

                        tvNowprice.setText(ghfy -cz_zk+"元/次");
                        tvOldPrice.setText("原价"+ghfy+"元/次,公益补贴"+cz_zk+"元");
                    } else if (entityBean.getPlan_num().equals("2")) {   //复诊
                        ivAgin.setSelected(true);
                        ivFrist.setVisibility(View.GONE);
                        tvcz.setVisibility(View.GONE);
                        Double ghfy_fz;
                        Double fz_zk ;
                        if (TextUtils.isEmpty(entityBean.getGhfy_fz())){
                            ghfy_fz=0.00;
                        }else{
                            ghfy_fz=Double.parseDouble(entityBean.getGhfy_fz());
                        }

                        if (TextUtils.isEmpty(entityBean.getFz_zk())){
                            fz_zk=0.00;
                        }else {
                            fz_zk=Double.parseDouble(entityBean.getFz_zk());
                        }
                        tvNowprice.setText(ghfy_fz -fz_zk+"元/次");
                        tvOldPrice.setText("原价"+ghfy_fz+"元/次,公益补贴"+fz_zk+"元");
                    }
                } else { //非专家预约
                    Double ghfy;
                    Double cz_zk ;
                    if (TextUtils.isEmpty(entityBean.getGhfy())){
                        ghfy=0.00;
                    }else{
                        ghfy=Double.parseDouble(entityBean.getGhfy());
                    }

                    if (TextUtils.isEmpty(entityBean.getCz_zk())){
                        cz_zk=0.00;
                    }else {
                        cz_zk=Double.parseDouble(entityBean.getCz_zk());
                    }

                    tvNowprice.setText(ghfy -cz_zk+"元/次");
                    tvOldPrice.setText("原价"+ghfy+"元/次,公益补贴"+cz_zk+"元");
                    ivFrist.setSelected(true);

                }

            }
        }
    }

    /**
     * Null until a doctor-info reply with a non-empty plan list arrives.
     */
    private YuYueDoctorInfo.EntityBean.ArrBean entityBean;

    @Override
    public void Fail(Object message) {

    }

    /**
     * Called at load time and again when an "addpatient" event reports a newly added patient.
     */
    public void loadPatient() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new ChoicePatientPresenter(this).getData(map);
    }

    //加载待选患者列表
    private void setChoicePateint(Object message) {
        ChoicePatientList choicePatientList = (ChoicePatientList) message;
        ChoicePatientList.EntityBean entity = choicePatientList.getEntity();
                // Clearing first stops a repeat load from appending duplicates of the patients
                // already shown.
                choiceadapter.cleanData();
        if (entity != null) {
            if (entity.getData() != null) {
                choiceadapter.addData(entity.getData());
            }
        }

    }

    @Subscribe
    public void Event(MessageEvent event){
        // "closeyuyue" finishes this screen; any other message is ignored.
        if (event.getMessage().equals("addpatient")){
            loadPatient();
        }else if (event.getMessage().equals("closeyuyue")){
            finish();
        }
    }

    /**
     * The chosen slot's date_work; empty until a slot is picked, which blocks submission in
     * update.
     */
    private String time1;
    /**
     * Set before MyThead starts and cleared on every early return and when the request reports
     * success or failure, so taps in between are ignored.
     */
    private volatile boolean isSubmitting;

    /**
     * Checks time, patient and symptom text in that order, showing the first missing item, before
     * it starts one submission thread.
     */
    public void update(){
        if (TextUtils.isEmpty(time1)){
            ToastUtils.showToast(this,"请选择时间");
            return;
        }
        if (TextUtils.isEmpty(patient_id)){
            ToastUtils.showToast(this,"请选择患者");
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString())){
            ToastUtils.showToast(this,"请填写您的症状");
            return;
        }

        // Checked after validation so a rejected form never sets the flag.
        if (isSubmitting) {
            return;
        }
        isSubmitting = true;
       MyThead myThead=new MyThead();
        myThead.start();


    }
    @OnClick(R.id.ll_choicetime)
    public void onClick() {

        // Compares the shown text instead of yysj, so the popup opens whenever at least one slot
        // came back.
        if (!TextUtils.equals(tvDate.getText().toString(),"暂无可用时间")){
            final ChoiceTimePopowindow choiceTimePopowindow=new ChoiceTimePopowindow();
            choiceTimePopowindow.showRedPacket(getWindow().getDecorView(),this,yysj);
            choiceTimePopowindow.setListener(new ChoiceTimeAdapter.onChoiceListener() {
                @Override
                public void Choice(YuYueDoctorInfo.EntityBean.YysjBean dataBean) {
                    String date_work = dataBean.getDate_work();
                    tvDate.setText(date_work);
                    time1=date_work;
                    addres.setVisibility(View.VISIBLE);
                    String company_name = dataBean.getCompany_name();
                    tvdd.setText(company_name);
                    company_id=dataBean.getCompany_id();
                    Log.i("company_id",company_id);
                }
            });

        }


    }

    /**
     * Slots from the last doctor-info reply; the popup lists them and only the chosen one is kept.
     */
    private  List<YuYueDoctorInfo.EntityBean.YysjBean> yysj;

    // 图片转base
    public List<String> getPic(List<String> CheckPost) {
        List<String> data = new ArrayList<>();
        // The last element is skipped so the marker is never encoded; every other path is
        // compressed and encoded in order.
        for (int i = 0; i < CheckPost.size(); i++) { //将拍照的去掉
            if (i != CheckPost.size() - 1) {
                String image = CheckPost.get(i);
                File file = new File(image);
                File image1 = null;
                try {
                    // Each image is recompressed to JPEG at quality 20 before Base64 encoding, to
                    // reduce upload size.
                    image1 = new Compressor(this)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(file);
                    String baseString = ImageBase64.imageToBase64(image1.getAbsolutePath());
                    data.add(baseString);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed image is skipped with a toast on the UI thread, so the returned
                    // list can be shorter than the number of picks.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(OnLineYuYueActivity.this, "有图片处理失败，未能上传");
                        }
                    });
                }
            }
        }
        return data;
    }

    /**
     * Builds and sends the booking off the UI thread because getPic compresses files; as listener
     * for its own presenter, it receives the booking reply.
     */
    private class MyThead extends Thread implements NetWorkListener{
        @Override
        public void run() {
            super.run();
            Map<String, Object> map =new HashMap<>();
            map.put("token",UserUtils.token());
            map.put("doctor_id",doctor_id);
            map.put("company_id",company_id);
            // The selected visit button decides the visit type: return visit sends dtype 2, first
            // visit sends dtype 1, and if neither is selected dtype, price and type_id are left
            // out.
            if (ivAgin.isSelected()){//复诊
                    // A blank or non-positive fee stops the booking with a toast; the flag is
                    // cleared in the same UI runnable so the user can retry.
                    if (TextUtils.isEmpty(entityBean.getGhfy_fz())){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(OnLineYuYueActivity.this,"挂号费用有误，暂不支持预约，感谢配合");
                                isSubmitting = false;
                            }
                        });
                        return;
                    }
                Double ghfy_fz=Double.parseDouble(entityBean.getGhfy_fz());
                Double fz_zk=TextUtils.isEmpty(entityBean.getFz_zk()) ? 0.0 : Double.parseDouble(entityBean.getFz_zk());
                Log.i("ghfy_fz",String.valueOf(ghfy_fz));
                if (ghfy_fz<=0){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(OnLineYuYueActivity.this,"挂号费用有误，暂不支持预约，感谢配合");
                            isSubmitting = false;
                        }
                    });
                    return;
                }

                map.put("dtype",2);
                map.put("type_id",type_id);
                // Price sent is fee minus subsidy, with a blank subsidy counted as 0, matching the
                // shown price; for example fee 80 and subsidy 30 sends 50.0.
                map.put("price",ghfy_fz-fz_zk);
            }else if (ivFrist.isSelected()){

                // Same checks as the return-visit branch, using the first-visit fee and subsidy.
                if (TextUtils.isEmpty(entityBean.getGhfy())){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(OnLineYuYueActivity.this,"挂号费用有误，暂不支持预约，感谢配合");
                            isSubmitting = false;
                        }
                    });
                    return;
                }
                Double ghfy_cz=Double.parseDouble(entityBean.getGhfy());
                Double cz_zk=TextUtils.isEmpty(entityBean.getCz_zk()) ? 0.0 : Double.parseDouble(entityBean.getCz_zk());
                Log.i("ghfy_cz",String.valueOf(ghfy_cz));
                if (ghfy_cz<=0){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(OnLineYuYueActivity.this,"挂号费用有误，暂不支持预约，感谢配合");
                            isSubmitting = false;
                        }
                    });

                    return;
                }
                map.put("dtype",1);
                map.put("price",ghfy_cz-cz_zk);
                map.put("type_id",type_id);
            }
            // The fields checked in update are always added, whatever the visit type.
            map.put("date_plan",time1);
            map.put("patient_id",patient_id);
            map.put("content",etContent.getText().toString());

            Log.i("weewewwe",new Gson().toJson(map));

            // More than one element means at least one real image besides the marker; the encoded
            // list is sent as a JSON array string.
            if (choices.size() > 1) {
                Gson gson = new Gson();
                String pics = gson.toJson(getPic(choices));
                map.put("pic", pics);
            }


            // Passing this thread as listener routes the UpdateYuYue reply to the Sucess below,
            // not to the activity.
            new OnLineYuYueDoctorPresenter(this).update(map);

        }

        @Override
        public void Sucess(Object message) {
            // Cleared before the type check so any reply re-enables submission; only an
            // UpdateYuYue leads on to the success screen.
            isSubmitting = false;
            if (message instanceof UpdateYuYue) {  //预约成功

                setUpdateYuYue(message);
            }
        }

        @Override
        public void Fail(Object message) {
            // A failed request only re-enables submission, showing nothing to the user.
            isSubmitting = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
