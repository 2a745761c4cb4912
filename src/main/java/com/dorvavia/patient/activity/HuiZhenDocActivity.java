/*
 * Lets the user pick doctors for a plan and then starts a group video call with them. initView
 * reads plan_id and patient_id from the intent and attaches a HuizhenDoctorAdapter1 to the list.
 * loadData sends plan_id and the user token through HuizhenDoc, and a HuizhenDoctor result with
 * status 1 arriving in Sucess fills the adapter. Tapping the top-bar commit button joins the
 * selected doctors' ids and navigates by ARouter.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.HuizhenDoctorAdapter1;
import com.dorvavia.patient.bean.HuizhenDoctor;
import com.dorvavia.patient.presenter.HuizhenDoc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择会诊医生
 */
public class HuiZhenDocActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclerview_d)
    RecyclerView recyclerView_d;
    private HuizhenDoctorAdapter1 Adapter;
    /**
     * Refilled from the adapter on each commit tap and read nowhere else.
     */
    private List<HuizhenDoctor.EntityBean> data;
    /**
     * Both come from the intent in initView and are read again by loadData and onClick, so
     * initView must run first.
     */
    private String plan_id, patient_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huizhen;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("选择医生", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        Adapter = new HuizhenDoctorAdapter1(this);
        recyclerView_d.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_d.setAdapter(Adapter);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvTopbarCommit.setText("确定");
        tvTopbarCommit.setVisibility(View.VISIBLE);
        plan_id = getIntent().getStringExtra("plan_id");
        patient_id = getIntent().getStringExtra("patient_id");
    }

    @Override
    protected void loadData() {
        Log.i("pat", plan_id);

        Log.i("bsl", "bsl");
        Map<String, Object> map = new HashMap<>();
        map.put("plan_id", plan_id);
        map.put("token", UserUtils.token());
        // The request map carries only plan_id and the stored user token.
        new HuizhenDoc(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    /**
     * 适配器加载数据
     *
     * @param o
     */
    @Override
    public void Sucess(Object o) {
        Log.i("555", "555");
        // Results are ignored unless the inherited isViewBound flag is true; objects that are not
        // HuizhenDoctor are ignored as well.
        if (!isViewBound)
            return;
        Log.i("apter", "apter");
        if (o instanceof HuizhenDoctor) {
            Log.i("jjjj", "jjjj");
            setdoctor(o);


        }

    }

    @Override
    public void Fail(Object message) {

    }

    protected void setdoctor(Object o) {
        HuizhenDoctor huizhenDoctor = (HuizhenDoctor) o;
        List<HuizhenDoctor.EntityBean> entity = huizhenDoctor.getEntity();
        // Only status 1 passes the entries to the adapter; any other status leaves the list
        // unchanged.
        if (huizhenDoctor.getStatus() == 1) {
            Log.i("bsl1", "bsl1");
            Adapter.addData(entity);
        }
    }

    @OnClick(R.id.tv_topbar_commit)
    public void onClick() {
        data = Adapter.getData();
        String doctor_id = "";
        // Builds a '#'-separated id list, in adapter order, from the selected rows only. For
        // selected ids 12 and 30 the result is "12#30", and with nothing selected it stays empty.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                Log.i("weeewew", "name" + data.get(i).getId());
                // The isEmpty check decides whether a separator is needed. A selected entry with
                // an empty id leaves doctor_id empty, so the next id starts the string without a
                // leading '#'.
                if (TextUtils.isEmpty(doctor_id)) {
                    doctor_id = data.get(i).getId();
                } else {
                    doctor_id = doctor_id + "#" + data.get(i).getId();
                }
            }
        }
        Log.i("doctor_id", doctor_id);
        Log.i("patient_id", patient_id);
        Log.i("plan_id", plan_id);
        // Navigates even when no doctor is selected, passing an empty doctor_id; user_Id is always
        // sent as an empty string.
        ARouter.getInstance().build("/chat/CallVideoGroupActivity")
                .withString("patient_id", patient_id)
                .withString("doctor_id", doctor_id)
                .withString("user_Id", "")
                .withString("plan_id", plan_id).navigation();
    }
}
