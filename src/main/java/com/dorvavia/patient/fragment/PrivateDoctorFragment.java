/*
 * Lists doctors fetched with the user's token through DoctorOnLinePresenter.getData and reloads
 * them when a login message is posted on the EventBus. Each OnLineDoctor reply replaces the
 * adapter's rows in one step, while replies of other types and failures change nothing. The
 * SmartRefreshLayout is bound, but setListener attaches nothing to it, so it starts no loads here.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.DoctorOnLineAdapter;
import com.dorvavia.patient.bean.OnLineDoctor;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.presenter.DoctorOnLinePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateDoctorFragment extends BaseFragment implements NetWorkListener {


    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    private int page = 1;
    /**
     * Created in initView before the fragment registers for events, and filled by setOnLineDoctor.
     */
    private DoctorOnLineAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_private;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // Only the token is sent; the page field is not part of this request.
        new DoctorOnLinePresenter(this).getData(map);
    }

    @Override
    public void initView(View view) {
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DoctorOnLineAdapter(getActivity());
        recyclview.setAdapter(adapter);
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // There is no isVisiable check here, so a reply updates the adapter even when the fragment
        // is not visible.
        if(o instanceof OnLineDoctor){
            setOnLineDoctor(o);
        }
    }

    private void setOnLineDoctor(Object  o) {
        OnLineDoctor onLineDoctor = (OnLineDoctor) o;
        OnLineDoctor.EntityBean entity = onLineDoctor.getEntity();
        // A null entity keeps the current rows. A non-null entity always clears them, and if its
        // info list is null the list stays empty.
        if(entity!=null){
            List<OnLineDoctor.EntityBean.InfoBean> info = entity.getInfo();
            adapter.cleanData();
            if(info!=null)
            adapter.addData(info);
        }


    }

    @Override
    public void Fail(Object message) {

    }

    private void setList(Object o) {
        YuYueDoctorList yuYueDoctorList = (YuYueDoctorList) o;
        List<YuYueDoctorList.EntityBean> entity = yuYueDoctorList.getEntity();
        if(page==1){
            adapter.cleanData();
        }
        if (entity != null) {
            if (entity.size() != 0) {
                page++;
                adapter.addData(entity);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // getMessage().equals throws on a null message; only the exact text login triggers a
        // reload.
        if(messageEvent.getMessage().equals("login")){
            loadData();
        }
    }
}
