/*
 * Lets the user book a doctor by entering a name and a phone number. The doctor's name, department
 * and id come from the launching Intent. A tap on tv_yuyue sends them with the user token through
 * OnLineYuYueDoctorPresenter, and every reply is shown as a toast. A successful reply schedules
 * finish() on a Timer. The closing flag, shared by setdata and onDestroy, keeps that from being
 * scheduled twice or after the activity is destroyed.
 */
package com.dorvavia.patient.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.PHONESUB;
import com.dorvavia.patient.presenter.OnLineYuYueDoctorPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TelyyActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_doctor_name)
    TextView tvdoctorname;
    @BindView(R.id.tv_classname)
    TextView tvclassname;
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_patient_name)
    EditText tvpatientname;
    @BindView(R.id.tv_tel)
    EditText tvtel;
    private String name;
    private String class_name;
    private String doctor_id;
    private String p_name, tel;
    /**
     * The task is created once per activity. A TimerTask can be scheduled only once, so it is
     * scheduled at most once.
     */
    Timer timer=new Timer();
    /**
     * Set when the close is scheduled and again in onDestroy; setdata checks it before scheduling.
     */
    private boolean closing;
    TimerTask task=new TimerTask() {
        @Override
        public void run() {
            finish();
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closing=true;
        // cancel() discards a pending finish task and ends the timer thread. After cancel() a
        // schedule call would throw IllegalStateException, which the closing flag set above keeps
        // setdata from making.
        timer.cancel();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_telyy;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("在线预约",tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40,llMainTopbar);
        name=getIntent().getStringExtra("name");
        class_name=getIntent().getStringExtra("class_name");
        doctor_id=getIntent().getStringExtra("doctor_id");
        tvdoctorname.setText(name);
        tvclassname.setText(class_name);
        tvname.setText("预约"+name+"医生，请按照以下方式联系");

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
    @Override
    public void Sucess(Object data) {
        if(isViewBound){
            if(data instanceof PHONESUB){
                setdata(data);
            }
        }
    }


    @Override
    public void Fail(Object data) {

    }
    @OnClick({R.id.tv_yuyue})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yuyue:
                // Nothing is checked here, so empty fields are sent as empty strings.
                p_name=tvpatientname.getText().toString();
                tel=tvtel.getText().toString();
                Map<String,Object>map=new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("doctor_id",doctor_id);
                map.put("name",p_name);
                map.put("tel",tel);
                new OnLineYuYueDoctorPresenter(this).phonesub(map);
                break;
            default:
                break;
        }
    }
    public void setdata(Object data){
        PHONESUB choicePatientList=(PHONESUB) data;
        int status=choicePatientList.getStatus();
        // The server message is shown for every reply, whatever its status.
        ToastUtils.showToast(this,choicePatientList.getMsg());
        if(status==1&&!closing){
            // close the screen shortly after a successful booking
            closing=true;
            // The delay is 2 milliseconds, so finish() runs almost at once, on the timer's thread.
            timer.schedule(task,2);
        }
    }
}
