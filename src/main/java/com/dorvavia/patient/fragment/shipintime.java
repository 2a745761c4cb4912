/*
 * Shows a list built from a TimeListPresenter query over a start/end range, feeding the adapter
 * two lists from the response entity: the Spgp list as its main data and the Sp list through
 * setDatas1. The range comes first from the hosting TimeListActivity in onAttach, then from any
 * "change" MessageEvent posted on EventBus, which reloads the list. initView registers with
 * EventBus, sends the first request and then builds the adapter. Responses arrive through Sucess,
 * which applies TimeList results only while the fragment is visible.
 */
package com.dorvavia.patient.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.TimeListActivity;
import com.dorvavia.patient.adapter.TimeListAdapter1;
import com.dorvavia.patient.bean.TimeList;
import com.dorvavia.patient.presenter.TimeListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class shipintime extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    private TimeListAdapter1 doctortimelineAdapter1;
    /**
     * Start and end values sent as "start" and "end"; set in onAttach and replaced by each
     * "change" event.
     */
    private String date_time;
    private String date_end;

    @Override
    public void Sucess(Object data) {
        if (isVisiable) {
            if (data instanceof TimeList) {
                setdata(data);
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.timelist1;
    }

    @Override
    public void loadData() {

    }

    /**
     * Builds the request from the stored token and range; the presenter reports back to this
     * fragment through Sucess or Fail.
     */
    public  void getdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("start", date_time);
        map.put("end", date_end);
        new TimeListPresenter(this).getlist(map);
    }

    public void setdata(Object data) {
        TimeList timeList=(TimeList) data;
        TimeList.EntityBean doctorTimelineBeen=timeList.getEntity();
        List<TimeList.EntityBean.SpBean> doctortimelineAdapter=doctorTimelineBeen.getSp();
        List<TimeList.EntityBean.SpgpBean> doctortimelineAdapter2=doctorTimelineBeen.getSpgp();
        // Only logs each Sp date_time; the list itself reaches the adapter below.
        for(int i=0;i<doctortimelineAdapter.size();i++){
            Log.i("spdate_time",doctortimelineAdapter.get(i).getDate_time());
        }
        // Clearing first makes each response replace, not append to, what is shown.
        doctortimelineAdapter1.cleanData();
        doctortimelineAdapter1.addData(doctortimelineAdapter2);
        doctortimelineAdapter1.setDatas1(doctortimelineAdapter);
    }

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        getdata();
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        doctortimelineAdapter1 = new TimeListAdapter1(getActivity());
        recyclview.setAdapter(doctortimelineAdapter1);
    }

    @Override
    public void setListener() {

    }

    /**
     * The host must be a TimeListActivity, or these casts throw ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        date_time=((TimeListActivity)context).toValue();
        date_end=((TimeListActivity)context).toValue2();
    }

    @Subscribe
    public void Event(MessageEvent event){
        if(event.getMessage().equals("change")){
            date_time=event.getDate_time();
            date_end=event.getDate_end();
            getdata();
        }
    }
}
