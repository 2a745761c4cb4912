/*
 * Shows a paged list in a RecyclerView inside a SmartRefreshLayout. loadData sends the user's
 * token, a fixed state and the current page to HuizhenListPresenter, with this fragment as the
 * listener. The answer comes back through Sucess, which passes HuizhenList results to setlist, or
 * through Fail, which only ends the refresh state. Pull-to-refresh, a resume while rows are shown
 * and three EventBus messages each reset page to 1 and reload, while load-more reuses page as
 * setlist left it.
 */
package com.dorvavia.patient.fragment;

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
import com.dorvavia.patient.adapter.HuiZhenPlanDAdapter;
import com.dorvavia.patient.bean.HuizhenList;
import com.dorvavia.patient.presenter.HuizhenListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuiZhenPlanD extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Page number that the next loadData sends; setlist adds one to it only after a status 1 reply
     * with a non-empty list.
     */
    private int page=1;
    private HuiZhenPlanDAdapter adapter;

    @Override
    public void Sucess(Object result) {
        if (result instanceof HuizhenList){
            setlist(result);
        }
    }

    @Override
    public void Fail(Object result) {
        // page is unchanged, so the next load-more asks for the same page again.
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_huizhenpland;
    }

    @Override
    public void loadData() {
        Log.i("tttt","tttt");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("state","5");
        map.put("page",page);
        new HuizhenListPresenter(this).getData(map);
    }

    @Override
    public void initView(View mRootView) {
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HuiZhenPlanDAdapter(getActivity());
        recyclview.setAdapter(adapter);
        // Registering lets Event receive messages posted to the default bus, delivered on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                loadData();
            }
        });
    }


    /**
     * Example: on a refresh page is 1, so a status 1 reply with ten rows clears the adapter, adds
     * the rows and sets page to 2; a later load-more that returns an empty list leaves page at 2.
     */
    public void setlist(Object result) {
        Log.i("lll","lll");
 HuizhenList huizhenList = (HuizhenList) result;
        List<HuizhenList.EntityBean> list = huizhenList.getEntity();
        int status = huizhenList.getStatus();
        Log.i("status", String.valueOf(status));
        if (status == 1) {
            if (page == 1) {
                adapter.cleanData();
            }
            if (list != null && list.size() != 0) {
                page++;
            }
            // A null or empty list is still handed to addData. When the status is not 1, the rows
            // and page are left untouched and only the refresh state is finished.
            adapter.addData(list);
            finishRereshOrLoading(smartrefresh);

        } else {
            finishRereshOrLoading(smartrefresh);
        }
    }

    @Override
    public void onResume() {
        Log.i("第二次","第二次");
        super.onResume();
        // The first page was just asked for when the view was made; a later resume (back from
        // an order) asks for it again, so that the list shows the orders as they are now.
        if (adapter.getItemCount() > 0) {
            page = 1;
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only the messages huizhen, backmoney and hzplan trigger a reload from the first page;
        // any other message is ignored.
        if (messageEvent.getMessage().equals("huizhen")||messageEvent.getMessage().equals("backmoney")||messageEvent.getMessage().equals("hzplan")){
            Log.i("hhhhhh","hhhhhh");
            page=1;
            loadData();
        }

    }


    }
