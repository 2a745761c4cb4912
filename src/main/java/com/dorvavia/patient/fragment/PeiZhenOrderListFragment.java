/*
 * Shows one tab of a paged, refreshable list where the tab index picks a type value sent to the
 * server. loadData sends token, page and type through PeiZhenServicePresenter.list. PeiZheList
 * replies go to setPeiZhenList, which fills the adapter, advances page, updates the empty layout
 * and closes the refresh indicator. Bus messages posted elsewhere reset page to 1 and reload the
 * tabs they concern.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.PeiZhenListAdapter;
import com.dorvavia.patient.bean.PeiZheList;
import com.dorvavia.patient.presenter.PeiZhenServicePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeiZhenOrderListFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Tab index from the arguments, read once in initView; a missing key yields 0.
     */
    private int postion;
    /**
     * Next page to request. Pull-to-refresh and bus reloads reset it to 1.
     */
    private int page = 1;
    private PeiZhenListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_peizhenorder_list;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        // Maps tab to type: for example, postion 2 sends type 5 and postion 4 sends type 0. Any
        // other index sends no type.
        if (postion == 0) {
            map.put("type", 1);
        } else if (postion == 1) {
            map.put("type", 2);
        } else if (postion == 2) {
            map.put("type", 5);
        } else if (postion == 3) {
            map.put("type", 3);
        } else if (postion == 4) {
            map.put("type", 0);
        }
        new PeiZhenServicePresenter(this).list(map);
    }

    @Override
    public void initView(View view) {
        postion = getArguments().getInt("postion");
        adapter = new PeiZhenListAdapter(getActivity());
        recyclview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclview.setAdapter(adapter);
        // Registered after the adapter exists, so the isEmpty call in Event can always read it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the last one that came back non-empty.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Goes back to page 1 so the reply replaces the rows instead of adding to them.
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object data) {
        // Any PeiZheList reply is applied whether or not the fragment is visible.
        if (data instanceof PeiZheList) {
            setPeiZhenList(data);
        }
    }

    @Override
    public void Fail(Object data) {
        // Shows a toast and stops the indicator; page and rows stay as they were.
        ToastUtils.showToast(getActivity(), "加载失败");
        finishRereshOrLoading(smartrefresh);
    }

    private void setPeiZhenList(Object data) {
        PeiZheList peiZheList = (PeiZheList) data;
        // Here the entity wraps the row list, which is read through getData().
        PeiZheList.EntityBean entity = peiZheList.getEntity();
        // A null entity only shows the toast and clears nothing, even on page 1. A non-null entity
        // with an empty list clears the rows on page 1 and leaves page unchanged. Example: page 2
        // returns 10 rows, so page becomes 3; page 3 returns none, so page stays 3.
        if (entity!=null) {
            if (page == 1) {
                adapter.cleanData();
            }
            if (entity.getData().size() != 0) {
                page++;
            }
            List<PeiZheList.EntityBean.DataBean> dataList=entity.getData();
            adapter.addData(dataList);
        } else {
            ToastUtils.showToast(getActivity(), "已经到底了");
        }
        // Checked after every reply so that a cleared first page shows the empty layout.
        isEmpty();
        finishRereshOrLoading(smartrefresh);
    }

    /**
     * Swaps llContent for llEmpty when the adapter has no rows or a null list.
     */
    private void isEmpty() {
        if (adapter.getData()==null||adapter.getData().size()==0){
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }else{
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread because it touches views. "cancelorder" reloads tab 4, "backmoney"
     * reloads tabs 2 and 4 (已取消, the tab the screen turns to), and "paysuecess" reloads tabs 1
     * and 2. Other messages only re-check the empty view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent message) {
        isEmpty();
        if (message.message.equals("cancelorder")) {
            if (postion == 4) {
                page = 1;
                loadData();
            }
        } else if (message.message.equals("backmoney")) {
            if (postion == 2||postion == 4) {
                page = 1;
                loadData();
            }
        }else if (message.message.equals("paysuecess")) {
            if (postion == 1||postion == 2) {
                page = 1;
                loadData();
            }
        }
    }
}
