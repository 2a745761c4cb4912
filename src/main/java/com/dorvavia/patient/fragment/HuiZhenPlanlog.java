/*
 * Shows the log entries of one consultation plan. On attach, the plan id is read from the host
 * activity, which must be a HuiZhenDetailActivity or the cast fails. loadData sends the token and
 * plan id through HuizhenListPresenter, and a successful Hzlog answer with status 1 is appended to
 * the adapter. Answers that arrive while the fragment is not visible, according to the base class
 * flag, are dropped, and failures are ignored.
 */
package com.dorvavia.patient.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.HuiZhenDetailActivity;
import com.dorvavia.patient.adapter.HuizhenLogAdapter;
import com.dorvavia.patient.bean.Hzlog;
import com.dorvavia.patient.presenter.HuizhenListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HuiZhenPlanlog extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclerview_log)
    RecyclerView recyclerView_log;
    private HuizhenLogAdapter Adapter;
    /**
     * Set in onAttach, so it is filled before any request built in getdata can send it.
     */
    private String plan_id;


    @Override
    public void Sucess(Object data) {
        // Answers that arrive after the fragment stops being visible do not change the list.
        if (isVisiable) {
            Log.i("apter", "apter");

            if (data instanceof Hzlog) {
                setdetail(data);
            }
        }

    }

    @Override
    public void Fail(Object message) {


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huizhenlog;
    }

    @Override
    public void loadData() {
        getdata();

    }

    @Override
    public void initView(View view) {
        Adapter = new HuizhenLogAdapter(getContext());//日志列表适配器
        recyclerView_log.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView_log.setAdapter(Adapter);
    }

    @Override
    public void setListener() {

    }

    public void getdata() {//获取日志列表数据
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", plan_id);
        new HuizhenListPresenter(this).HzLog(map);
    }

    public void setdetail(Object data) {
        Hzlog hzlog = (Hzlog) data;
        List<Hzlog.EntityBean> list = hzlog.getEntity();
        int status = hzlog.getStatus();
        if (status == 1) {
            // Entries are appended without clearing first, so each successful request adds to what
            // the list already shows.
            Adapter.addData(list);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        Log.i("hhhhhh", "hhhhhh");
        super.onAttach(activity);
        plan_id = ((HuiZhenDetailActivity) activity).getPlan_id();
        Log.i("plan_idsss", plan_id);

    }
}
