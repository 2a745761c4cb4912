/*
 * Shows a paged list of consultation orders for one tab. The tab position is read from the
 * fragment arguments, and positions 1 and 2 choose a state filter. Requests go through
 * HuizhenListPresenter, and OrderList answers fill the adapter while the page counter moves
 * forward, as a refresh resets it. After each answer or event, the empty view or the content view
 * is shown depending on whether the adapter holds data. The fragment registers with EventBus when
 * its view is set up, and named messages make the matching tabs reload from page 1.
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
import com.dorvavia.patient.adapter.HuizhenCompleteAdapter;
import com.dorvavia.patient.bean.OrderList;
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

/**
 * @describe 已完成会诊列表
 */

public class HuizhenCompleteFragment extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private HuizhenCompleteAdapter adapter;
    private int page = 1;
    /**
     * The tab position from the arguments, under the key "postion"; it picks the request filter
     * and which events cause a reload.
     */
    private int postion;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_huizhen;
    }


    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // Position 1 sends state 3 and position 2 sends state 4. Any other position sends no state
        // at all.
        if (postion == 1) {
            map.put("state", 3);
        } else if (postion == 2) {
            map.put("state", 4);
        }
        map.put("page", page);

        new HuizhenListPresenter(this).getData(map);

    }


    @Override
    public void initView(View view) {
        // The fragment is registered here so that Event receives MessageEvent posts on the main
        // thread. The arguments must be set, because getArguments() is read directly on the next
        // line.
        EventBus.getDefault().register(this);
        postion = getArguments().getInt("postion");
        adapter = new HuizhenCompleteAdapter(getContext());
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview.setAdapter(adapter);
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
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object data) {
        // The indicator is finished even when the answer is dropped for being invisible, so the
        // spinner does not stay on.
        if (isVisiable) {
            if (data instanceof OrderList) {
                setOrderList(data);
            }
        }
        finishRereshOrLoading(smartrefresh);
    }

    private void setOrderList(Object data) {
        OrderList orderList = (OrderList) data;
        List<OrderList.EntityBean> sucess = orderList.getEntity();
        // A null entity list leaves the adapter and the page untouched, but the empty-state check
        // below still runs.
        if (sucess != null) {
            if (page == 1) {
                adapter.cleanData();
            }
            if (sucess.size() != 0) {
                page++;
            }
            adapter.addData(sucess);
        }
        isEmpty();
    }

    /**
     * For example, if the adapter holds 0 entries, the content is hidden and the empty view is
     * shown; if it holds 3, the reverse happens.
     */
    private void isEmpty() {
        if (adapter.getData() != null && adapter.getData().size() != 0) {
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void Fail(Object message) {
        if (isVisiable) {
            finishRereshOrLoading(smartrefresh);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // The empty state is checked against the current adapter data before any reload, and again
        // after the reload answer arrives.
        isEmpty();
        if (messageEvent.getMessage().equals("backmoney")) {//退款
            // Only position 3 reloads on a refund message, position 4 on a cancelled order, and
            // positions 0 or 1 on a payment message. Each reload starts from page 1.
            if (postion == 3) {
                page = 1;
                loadData();
            }

        } else if (messageEvent.message.equals("cancelorder")) {
            if (postion == 4) {
                page = 1;
                loadData();
            }

        } else if (messageEvent.message.equals("paysuecess")) {
            if (postion == 0 || postion == 1) {
                page = 1;
                loadData();
            }

        }
    }
}
