/*
 * Shows clinic time entries for a date range inside a TimeListActivity. onAttach reads the start
 * and end dates from that activity. initView requests the list for that range and registers with
 * the default EventBus, and a "change" message replaces the range and requests again. Each visible
 * response clears the adapter and fills it with the two lists from the result. Failures are
 * ignored.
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
import com.dorvavia.patient.adapter.TimeListAdapter;
import com.dorvavia.patient.bean.TimeList;
import com.dorvavia.patient.presenter.TimeListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: <menzhentime><br>
 */
public class menzhentime extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    private TimeListAdapter doctortimelineAdapter1;

    /**
     * Start and end of the requested range, taken first from the host activity and later from
     * change events, and sent as the start and end parameters.
     */
    private String date_time;
    private String date_end;


    @Override
    public void Sucess(Object o) {
        if (isVisiable) {
            if (o instanceof TimeList) {
                setdata(o);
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

    public void getdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("start", date_time);
        map.put("end", date_end);
        Log.i("bslldate_time", date_time);
        Log.i("bslldate_end", date_end);
        new TimeListPresenter(this).getlist(map);
    }

    public void setdata(Object o) {
        TimeList timeline = (TimeList) o;
        timeline.getEntity();
        List<TimeList.EntityBean.MenzhenBean> entity1 = timeline.getEntity().getMenzhen();
        List<TimeList.EntityBean.MzgpBean> entity11 = timeline.getEntity().getMzgp();

        // The adapter is cleared before both lists are handed over, so each response replaces what
        // was shown. The mzgp list goes in through addData and the menzhen list through setDatas.
        doctortimelineAdapter1.cleanData();
        doctortimelineAdapter1.addData(entity11);
        doctortimelineAdapter1.setDatas(entity1);
    }

    @Override
    public void initView(View view) {
        getdata();
        EventBus.getDefault().register(this);
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        doctortimelineAdapter1 = new TimeListAdapter(getActivity());
        recyclview.setAdapter(doctortimelineAdapter1);
    }


    @Override
    public void setListener() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a TimeListActivity; attaching to any other activity
        // throws ClassCastException.
        this.date_time = ((TimeListActivity) context).toValue();
        this.date_end = ((TimeListActivity) context).toValue2();
    }


    @Subscribe
    public void Event(MessageEvent messageEvent) {

        if (messageEvent.getMessage().equals("change")) {
            date_time = messageEvent.getDate_time();
            date_end = messageEvent.getDate_end();
            getdata();
        }
    }

}
