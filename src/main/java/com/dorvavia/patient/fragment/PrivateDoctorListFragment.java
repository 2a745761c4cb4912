/*
 * Shows one tab of a paged list fetched through PrivateDoctorPresenter.list, with the tab position
 * picking the type parameter. initView reads the position, and setListener wires pull-to-refresh
 * (back to page 1) and load-more (current page) to loadData. Sucess hands PivateDoctorList replies
 * to setPrivate, which merges the rows, advances page, toggles the empty and content layouts and
 * ends the refresh animation. EventBus messages reset page and reload only the tabs they concern.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.PrivateDoctorListAdapter;
import com.dorvavia.patient.bean.PivateDoctorList;
import com.dorvavia.patient.presenter.PrivateDoctorPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateDoctorListFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Page to request next. Refresh and matching events set it back to 1, and setPrivate raises it
     * after each non-empty page.
     */
    private int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_privatelist;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        // Example: postion 0 gives type 1, 1 gives 2, 2 gives 9, 3 gives 3, and 4 gives 5 through
        // postion + 1.
        map.put("page", page);
        // the tab position selects which list type is requested
        if (postion == 2) {
            map.put("type", 9);
        } else if (postion == 3) {
            map.put("type", 3);
        } else {
            map.put("type", postion + 1);
        }
        map.put("token", UserUtils.token());
        new PrivateDoctorPresenter(this).list(map);
    }

    /**
     * Tab index read from the arguments in initView; a missing key yields 0 and therefore type 1.
     */
    private int postion;
    private PrivateDoctorListAdapter adapter;

    @Override
    public void initView(View view) {
        postion = getArguments().getInt("postion");
        adapter = new PrivateDoctorListAdapter(getActivity());
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview.setAdapter(adapter);
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // No isVisiable check and no else branch: only setPrivate finishes the indicator, so a
        // reply of another type leaves the refresh or load-more animation running.
        if (o instanceof PivateDoctorList) {
            setPrivate(o);
        }
    }

    private void setPrivate(Object o) {
        PivateDoctorList pivateDoctorList = (PivateDoctorList) o;
        PivateDoctorList.EntityBean entity = pivateDoctorList.getEntity();
        if (entity != null) {
            // A null or empty data list adds nothing and keeps page as it is.
            List<PivateDoctorList.EntityBean.DataBean> data = entity.getData();
            // Page 1 clears the old rows even when data turns out null or empty, so a refresh with
            // no rows shows the empty layout.
            if (page == 1) {
                adapter.cleanData();
            }
            if (data != null && data.size() != 0) {
                // Example: page 1 with 20 rows makes page 2; a load-more with 0 rows keeps page at
                // 2, so the next load-more asks for page 2 again.
                page++;
            }
            if (data != null) {
                adapter.addData(data);
            }
        }
        // Runs even when entity is null, so the layouts always match what the adapter holds.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
        // Ends the indicator on every PivateDoctorList reply, including one with a null entity.
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object message) {
        // isVisiable guards the finish call, so a failure while hidden leaves the indicator as it
        // is.
        if(isVisiable)
        finishRereshOrLoading(smartrefresh);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // cancelorder reloads tabs 0 and 3, paysuecess reloads tabs 0 and 1, and backmoney reloads
        // tabs 2 and 3 (已取消, the tab the screen turns to). A null message throws.
        if (messageEvent.message.equals("cancelorder")) {
            if (postion == 0 || postion == 3) {
                page = 1;
                loadData();
            }
        } else if (messageEvent.message.equals("paysuecess")) {
            if (postion == 0 || postion == 1) {
                page = 1;
                loadData();
            }
        } else if (messageEvent.message.equals("backmoney")) {
            if (postion == 2 || postion == 3) {
                page = 1;
                loadData();
            }
        }
    }
}
