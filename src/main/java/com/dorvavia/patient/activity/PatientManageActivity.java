/*
 * Shows the user's patients in a list. It offers an add button that opens AddPatientActivity, and
 * it reloads the list whenever an "addpatient" event is posted on the default EventBus. loadData
 * sends the user token to a PatientListPresenter and hands it this activity as a NetWorkListener.
 * A ChoicePatientList that arrives in Sucess is passed to the adapter. The activity registers with
 * EventBus in initView and unregisters in onDestroy.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dorvavia.patient.adapter.PatientListAdapter;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.presenter.PatientListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientManageActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    /**
     * Despite its name, this adapter holds the patient rows shown in recyclview.
     */
    private PatientListAdapter addressListAdapter;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_manage;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("患者管理", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        tvTopbarCommit.setText("新增");
        tvTopbarCommit.setVisibility(View.VISIBLE);
        addressListAdapter = new PatientListAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(addressListAdapter);
        // Registration here is paired with the unregister in onDestroy, so events stop reaching
        // the activity once it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // The request carries only the token. The activity is passed in as the listener expected
        // by the presenter.
        new PatientListPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Skips the result when isViewBound is false, so the adapter is not touched in that state.
        if (!isViewBound) {
            return;
        }
        // Any other result type is ignored.
        if (o instanceof ChoicePatientList) {
            setAddress(o);
        }
    }

    @Override
    public void Fail(Object o) {

    }

    private void setAddress(Object o) {
        ChoicePatientList addressList = (ChoicePatientList) o;
        ChoicePatientList.EntityBean entity = addressList.getEntity();
        // When the entity is null, nothing is added.
        if (entity != null) {
            List<ChoicePatientList.EntityBean.DataBean> data = entity.getData();
            addressListAdapter.addData(data);
        }
    }

    @OnClick(R.id.tv_topbar_commit)
    public void onClick() {
        Intent intent = new Intent(this, AddPatientActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // The adapter is cleared before the reload because setAddress hands the new rows to
        // addData instead of replacing the existing list.
        if (messageEvent.message.equals("addpatient")) {
            addressListAdapter.cleanData();
            loadData();
        }
    }
}
