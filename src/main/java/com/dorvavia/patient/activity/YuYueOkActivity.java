/*
 * A booking confirmation screen. initView reads the "type" and "id" extras and registers with
 * EventBus. loadData sends the token, id as order_id, and a type value through
 * OnLineYuYueDoctorPresenter.queryOk. Sucess then fills the doctor, date, name and phone views
 * from the YuYueOk reply, and the commit button opens PayMentActivity with the same id and type.
 * The screen finishes itself when a "closeyuyue", "closepz" or "closeprivate" message arrives.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.YuYueOk;
import com.dorvavia.patient.presenter.OnLineYuYueDoctorPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YuYueOkActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * The booking id from the Intent, sent as order_id both in the query and to the payment
     * screen.
     */
    private String id;
    private String order_id;
    /**
     * Kept as the raw extra string. The value "4" changes both the request's type and which reply
     * fields are displayed.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yu_yue_ok;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("预约确认", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        id = getIntent().getStringExtra("id");
        // Registering lets Event close this screen when a later screen posts one of the close
        // messages.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        commit();
    }


    @Override
    protected void setListener() {

    }

    /**
     * The payment screen gets the raw type string, so "4" stays "4" there even though the query
     * sent 2.
     */
    @OnClick(R.id.tv_commit)
    public void onClick() {

        Intent intent = new Intent(this, PayMentActivity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("type", type);
        startActivity(intent);

    }

    public void commit() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("order_id", id);
        // An extra of "4" is sent as the integer 2. Any other value is forwarded as the original
        // string, so the map's type entry can hold either kind.
        if (type.equals("4")) {
            map.put("type", 2);
        } else {
            map.put("type", type);
        }
        Log.i("weewewwewewe", id + ";" + type);
        new OnLineYuYueDoctorPresenter(this).queryOk(map);

    }

    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            if (o instanceof YuYueOk) {
                setYuYueOk(o);
            }
        }
    }

    private void setYuYueOk(Object o) {
        YuYueOk yuYueDoctorList = (YuYueOk) o;
        YuYueOk.EntityBean dataBean = yuYueDoctorList.getEntity();
        // Type "4" replies carry doctor_name, add_time and patient_name in place of doctor,
        // date_plan and username. tel is read the same way in both cases.
        if (!type.equals("4")) {
            tvDoctor.setText(dataBean.getDoctor());
            tvDate.setText(dataBean.getDate_plan());
            tvName.setText(dataBean.getUsername());
            tvPhone.setText(dataBean.getTel());
        } else {
            tvDoctor.setText(dataBean.getDoctor_name());
            tvDate.setText(dataBean.getAdd_time());
            tvName.setText(dataBean.getPatient_name());
            tvPhone.setText(dataBean.getTel());
        }
    }

    @Override
    public void Fail(Object message) {


    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so finish() can be called here whichever thread
     * posted the event. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("closeyuyue")) {
            finish();
        } else if (messageEvent.getMessage().equals("closepz")) {
            finish();
        } else if (messageEvent.getMessage().equals("closeprivate")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
