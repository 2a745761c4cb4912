/*
 * Shows the private-doctor service screen for a single doctor and hands the chosen service on to
 * ChoicePatientActivity. The doctor arrives as one of three intent extras ("data", "data1",
 * "data2"), and each method that reads them gives priority in that same order. loadData sends the
 * token and doctor id to PrivateDoctorPresenter, which answers through Sucess. That answer fills
 * the time list and the service grid and preselects the first service option. Choosing a service,
 * either through that preselection or through the adapter's Choice callback, runs setChoice to
 * refresh the gift rows and price. Tapping commit turns the selected option into JSON and starts
 * the next screen, and a "closeprivate" EventBus message closes this one.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.google.gson.Gson;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.PrivateServerAdapter;
import com.dorvavia.patient.adapter.PrivateTimeAdapter;
import com.dorvavia.patient.bean.CareDoctorList;
import com.dorvavia.patient.bean.OnLineDoctor;
import com.dorvavia.patient.bean.PrivateDoctor;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.presenter.PrivateDoctorPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateDoctorActivity extends BaseActivity implements NetWorkListener, PrivateServerAdapter.onChoiceListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview_time)
    RecyclerView recyclviewTime;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.recyclview_server)
    RecyclerView recyclviewServer;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_twzx)
    TextView tvTwzx;
    @BindView(R.id.tv_dhwz)
    TextView tvDhwz;
    @BindView(R.id.tv_pzfw)
    TextView tvPzfw;
    @BindView(R.id.tv_private_name)
    TextView tvPrivateName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    private PrivateTimeAdapter adapter;
    private PrivateServerAdapter serverAdapter;

    /**
     * Exactly one of these three is expected to be non-null, depending on which list screen opened
     * this activity.
     */
    private YuYueDoctorList.EntityBean entityBean;
    private CareDoctorList.EntityBean entityBean1;
    private OnLineDoctor.EntityBean.InfoBean infoBean;
    /**
     * Holds the JSON of the selected service option, built in onClick and passed on as the
     * "serverArr" extra; it starts empty so the empty check there can stop the launch.
     */
    private String serverArr="";
    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_doctor;
    }

    @Override
    protected void initView() {
        // Any of these casts may yield null when the extra is absent, which the null checks in
        // setInfo, loadData and onClick rely on.
        entityBean = (YuYueDoctorList.EntityBean) getIntent().getSerializableExtra("data");
        entityBean1 = (CareDoctorList.EntityBean) getIntent().getSerializableExtra("data1");
        infoBean = (OnLineDoctor.EntityBean.InfoBean) getIntent().getSerializableExtra("data2");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("私人医生", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        // The time list is a single vertical column while the service options sit in a two-column
        // grid.
        adapter = new PrivateTimeAdapter(this);
        recyclviewTime.setLayoutManager(new LinearLayoutManager(this));
        recyclviewTime.setAdapter(adapter);
        serverAdapter = new PrivateServerAdapter(this);
        recyclviewServer.setLayoutManager(new GridLayoutManager(this,2));
        recyclviewServer.setAdapter(serverAdapter);
        // Registers this activity so that selecting an option in the grid calls Choice and updates
        // the gift rows and price.
        serverAdapter.setListener(this);
        setInfo();
        // Registration is paired with the unregister in onDestroy so the bus holds no finished
        // activity.
        EventBus.getDefault().register(this);
    }

    /**
     * Uses the same priority as loadData, so the name shown belongs to the doctor whose data is
     * requested; with all three beans null the label keeps its layout text.
     */
    private void setInfo() {
        if (entityBean!=null){
            tvPrivateName.setText("私人医生："+entityBean.getName());
        }else if (entityBean1!=null){
            tvPrivateName.setText("私人医生："+entityBean1.getName());
        }else if (infoBean!=null){
            tvPrivateName.setText("私人医生："+infoBean.getDoctor_name());
        }
    }

    @Override
    protected void loadData() {
        Map<String,Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // The three bean types name the id differently (getId, getDoctorid, getDoctor_id); if
        // every bean is null, doctor_id is left out of the request.
        if (entityBean!=null){
            map.put("doctor_id", entityBean.getId());
        }else if (entityBean1!=null){
            map.put("doctor_id", entityBean1.getDoctorid());
        }else if (infoBean!=null){
            map.put("doctor_id",infoBean.getDoctor_id());
        }
        new PrivateDoctorPresenter(this).getData(map);
    }

    @Override
    public void Sucess(Object message) {
        // Drops the result when the views are no longer bound, so a late response cannot touch
        // released views.
        if (!isViewBound) {
            return;
        }
        if (message instanceof PrivateDoctor) {
            setPrivate(message);
        }
    }

    /**
     * Marks the first service option selected before handing the list to the adapter, so the grid
     * draws it as chosen and the gift rows and price already match it; a null or empty list skips
     * that and leaves the price text unchanged.
     */
    private void setPrivate(Object message) {
        PrivateDoctor doctor = (PrivateDoctor) message;
        PrivateDoctor.EntityBean entity = doctor.getEntity();
        if (entity != null) {
            List<PrivateDoctor.EntityBean.ServerArrBean> arrBeans = entity.getServerArr();
            if (arrBeans!=null&&arrBeans.size()!=0){
                arrBeans.get(0).setSelect(true);
                PrivateDoctor.EntityBean.ServerArrBean arrBean = arrBeans.get(0);
                setTotalPrice(arrBean);
                setChoice(arrBeans.get(0));
            }
            List<PrivateDoctor.EntityBean.TimeArrBean> timeArr = entity.getTimeArr();
            adapter.addData(timeArr);
            serverAdapter.addData(arrBeans);
        }
    }

    /**
     * Maps the option type to a period suffix: "1" gives one month, "2" three months and "3" half
     * a year. For example price "300" with type "2" shows "300元/三个月", and any other type clears
     * the text.
     */
    private void setTotalPrice(PrivateDoctor.EntityBean.ServerArrBean arrBean) {
        String price="";
        String type = arrBean.getType();
        String price1 = arrBean.getPrice();
        if (type.equals("1")){
            price=price1+"元/一个月";
        }else if (type.equals("2")){
            price=price1+"元/三个月";
        }else if (type.equals("3")){
            price=price1+"元/半年";
        }
        tvTotalPrice.setText(price);
    }

    @Override
    public void Fail(Object message) {

    }

    @OnClick(R.id.tv_commit)
    public void onClick() {
        // Builds the same id map as loadData, but the request itself is not sent here; the map is
        // not used after it is built.
        Map<String,Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        if (entityBean!=null){
            map.put("doctor_id", entityBean.getId());
        }else if (entityBean1!=null){
            map.put("doctor_id", entityBean1.getDoctorid());
        }else{
            map.put("doctor_id",infoBean.getDoctor_id());
        }
        Gson gson = new Gson();
        // Scans every option and keeps the JSON of the last one marked selected; with options A
        // (unselected) and B (selected), serverArr becomes B's JSON.
        List<PrivateDoctor.EntityBean.ServerArrBean> choices = serverAdapter.getData();
        for (int i = 0; i < choices.size(); i++) {
            PrivateDoctor.EntityBean.ServerArrBean arrBean = choices.get(i);
            boolean select = arrBean.isSelect();
            if (select){
                serverArr = gson.toJson(arrBean);
            }
        }
        // If no option was ever marked selected, shows the "choose a service duration" toast and
        // does not navigate.
        if (TextUtils.isEmpty(serverArr)){
            ToastUtils.showToast(this,"请选择服务时长");
            return;
        }
        Intent intent = new Intent(this,ChoicePatientActivity.class);
        intent.putExtra("type","privatedoctor");
        intent.putExtra("serverArr",serverArr);
        // All three extras are forwarded, nulls included, so the next screen can apply the same
        // priority to find the doctor.
        intent.putExtra("data",entityBean);
        intent.putExtra("data1",entityBean1);
        intent.putExtra("data2",infoBean);
        startActivity(intent);
    }

    /**
     * Callback from PrivateServerAdapter when the user picks an option in the grid.
     */
    @Override
    public void Choice(PrivateDoctor.EntityBean.ServerArrBean choice) {
        setChoice(choice);
    }

    /**
     * Each gift type of "0" hides its row; any other value shows the row with its count. For
     * example twzx_num "2" shows "赠送图文咨询2次/月", and the escort row shows a plain count with no
     * per-month suffix.
     */
    private void setChoice(PrivateDoctor.EntityBean.ServerArrBean data) {
        if (data.getTwzx_type().equals("0")){
            llTwo.setVisibility(View.GONE);
        }else {
            tvTwzx.setText("赠送图文咨询"+data.getTwzx_num()+"次/月");
            llTwo.setVisibility(View.VISIBLE);
        }
        if (data.getDhwz_type().equals("0")){
            llThree.setVisibility(View.GONE);
        }else {
            llThree.setVisibility(View.VISIBLE);
            tvDhwz.setText("赠送电话问诊"+data.getDhwz_num()+"次/月");
        }
        if (data.getPzfw_type().equals("0")){
            llFour.setVisibility(View.GONE);
        }else {
            tvPzfw.setText("赠送陪诊服务"+data.getPzfw_num()+"次");
            llFour.setVisibility(View.VISIBLE);
        }
        // Refreshes the price so it always follows the option whose gifts are shown.
        setTotalPrice(data);
    }

    /**
     * Delivered on the main thread, so finish() runs safely from events posted by other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("closeprivate")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so the bus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
