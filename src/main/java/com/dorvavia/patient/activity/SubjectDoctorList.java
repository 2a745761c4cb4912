/*
 * Lists the server entries for a "subject_id" passed in the intent and lets the user pick any
 * number of them. loadData sends the subject id through DoctorGroupPresenter, and Sucess passes a
 * YuYueDoctorList to setDoctor, which fills the adapter when the status is 1. Tapping the top-bar
 * commit text reads the adapter's items, joins the ids of the selected ones with "#", and starts
 * ChoicePatientActivity1 with type "huizhen" and that joined string.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.utils.TextUtils;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.SubjectDocAdpter;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectDoctorList extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recyclview2)
    RecyclerView recyclview2;
    /**
     * Read from the "subject_id" extra in initView and sent as the request parameter in loadData.
     */
    private String subject_id;
    private SubjectDocAdpter adapter;
    /**
     * Reloaded from the adapter on every commit click, so it reflects the selection at that
     * moment.
     */
    private List<YuYueDoctorList.EntityBean> data;
    private String patient_id;

    @Override
    public void Sucess(Object t) {
        // Results arriving while isViewBound is false, or of another type than YuYueDoctorList,
        // are ignored.
        if(isViewBound) {
            Log.i("lllll","llllll");
            if(t instanceof YuYueDoctorList){
                Log.i("bbbbb","bbbbb");
                setDoctor(t);
            }
        }
    }

    @Override
    public void Fail(Object t) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject_doctor_list;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llContent);
        setTitle("选择医生", tvTopbarTitle);
        subject_id = getIntent().getStringExtra("subject_id");
        adapter = new SubjectDocAdpter(this);
        recyclview2.setLayoutManager(new LinearLayoutManager(this));
        recyclview2.setAdapter(adapter);
        setBack(ivTopbarBack);
        // The commit text is made visible here; its click is wired by the generated binding to
        // onClick.
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvTopbarCommit.setText("确定");
        tvTopbarCommit.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData() {
        Log.i("subject_id",subject_id);
        Map<String, Object> data = new HashMap<>();
        data.put("subject_id", subject_id);
        new DoctorGroupPresenter(this).yuyueDocotorList(data);

    }

    @Override
    protected void setListener() {

    }

    public void setDoctor(Object t){
        YuYueDoctorList param= (YuYueDoctorList) t;
        List<YuYueDoctorList.EntityBean> entity = param.getEntity();
        int status = param.getStatus();
        Log.i("status",""+param.getStatus());
        // Only status 1 fills the list; any other status leaves it unchanged.
        if(status==1){
            adapter.addData(entity);
        }

    }

    @OnClick(R.id.tv_topbar_commit)
    public void onClick() {
        data = adapter.getData();
        // 选中医生的 id 以 # 拼接
        String doctor_id = null;
        // Checks items in adapter order, so the ids are joined in list order; for selected ids 12
        // and 34 the result is "12#34".
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                Log.i("weeewew","name"+data.get(i).getId());
             // The first selected id starts the string, and each later one is added after a "#".
             if(TextUtils.isEmpty(doctor_id)) {
                 doctor_id = data.get(i).getId();
             }else {
                 doctor_id+="#"+data.get(i).getId();
             }
            }
        }
       // The next screen is started even when nothing is selected, and doctor_id is then null.
       Intent intent = new Intent(this, ChoicePatientActivity1.class);
       intent.putExtra("type","huizhen");
        intent.putExtra("doctor_id", doctor_id);
        startActivity(intent);

    }

}
