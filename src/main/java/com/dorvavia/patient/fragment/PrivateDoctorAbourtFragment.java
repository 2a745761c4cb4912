/*
 * Shows a single list for the logged-in user, fetched with only the token through
 * DoctorOnLinePresenter.getList and fetched again whenever a login message arrives. There is no
 * paging or pull-to-refresh. Each accepted reply replaces the whole list, and Fail does nothing.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.PrivateDoctorAbourtAdapter;
import com.dorvavia.patient.bean.OnLineMy;
import com.dorvavia.patient.presenter.DoctorOnLinePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateDoctorAbourtFragment extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_abourt;
    }
    /**
     * Created in initView; setMy depends on it existing before any reply arrives.
     */
    private PrivateDoctorAbourtAdapter abourtAdapter;
    @Override
    public void loadData() {
        Map<String,Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new DoctorOnLinePresenter(this).getList(map);
    }

    @Override
    public void initView(View view) {
        abourtAdapter = new PrivateDoctorAbourtAdapter(getContext());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(abourtAdapter);
        // Registration lets Event reload the list when a login message is posted.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // isVisiable guards only the nested instanceof block, so replies that arrive while it is
        // false are dropped without touching the list.
        if(isVisiable)
        if (o instanceof OnLineMy) {
            setMy(o);
        }
    }

    private void setMy(Object o) {
        OnLineMy lineMy = (OnLineMy) o;
        OnLineMy.EntityBean entity = lineMy.getEntity();
        // A null entity or null data leaves the current rows untouched, while a non-null but empty
        // list clears them.
        if (entity != null) {
            if (entity.getData() != null) {
                abourtAdapter.cleanData();
                List<OnLineMy.EntityBean.DataBean> data = entity.getData();
                abourtAdapter.addData(data);
            }
        }
    }

    @Override
    public void Fail(Object message) {


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // TextUtils.equals treats a null message as unequal instead of throwing, so only the exact
        // text login reloads.
        if(TextUtils.equals(messageEvent.message,"login")){
            loadData();
        }
    }
}
