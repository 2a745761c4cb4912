/*
 * Shows one tab of the user's order list, paged and refreshable, where the tab index picks the
 * order state sent to the server. initView reads the index, registers for bus events and sets up
 * the adapter. setListener wires pull-to-refresh and load-more to loadData, which sends token,
 * state and page through MyOrderListPresenter; the reply comes back through Sucess or Fail. The
 * shared page counter moves forward only on a non-empty reply. It goes back to 1 on refresh or on
 * a matching bus message, which also reloads the list.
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
import com.dorvavia.patient.adapter.OrderCompleteAdapter;
import com.dorvavia.patient.bean.OrderList;
import com.dorvavia.patient.presenter.MyOrderListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCompleteFragment extends BaseFragment implements NetWorkListener{
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Tab index from the arguments. It chooses the state filter in loadData and which bus messages
     * trigger a reload.
     */
    private int postion;
    private OrderCompleteAdapter adapter;
    /**
     * Next page to request, starting at 1. It is bumped after each non-empty reply, so after two
     * non-empty loads it is 3.
     */
    private int page=1;
    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_order;
    }

    @Override
    public void loadData() {
        Map<String,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        // Maps tab to state: for example, postion 3 sends state 6 and postion 6 sends state 13. An
        // index outside 0 to 6 sends no state key at all.
        if (postion==0){
            map.put("state",4);
        }else if (postion==1){
            map.put("state",5);
        }else if (postion==2){
            map.put("state",3);
        }else if (postion==3){
            map.put("state",6);
        }else if (postion==4){
            map.put("state",9);
        }else if (postion==5){
            map.put("state",12);
        }else if (postion==6){
            map.put("state",13);
        }
        map.put("page",page);
        new MyOrderListPresenter(this).myorderlist(map);

    }

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        // Bundle.getInt yields 0 when the key is absent, so a fragment created without that key
        // behaves as tab 0.
        postion = getArguments().getInt("postion");
        adapter = new OrderCompleteAdapter(getContext());
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more reuses the current page, which already points past the last non-empty
                // page.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before loading so setOrderList treats the reply as a first page and clears
                // the old rows.
                page=1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object data) {
        // Replies that arrive while the fragment isn't visible are dropped, but the refresh or
        // load indicator is still closed below in every case.
        if (isVisiable){
            if (data instanceof OrderList){
                setOrderList(data);
            }
        }
        finishRereshOrLoading(smartrefresh);
    }

    private void setOrderList(Object data) {
        // The cast holds because Sucess only passes OrderList instances here.
        OrderList orderList= (OrderList) data;
        List<OrderList.EntityBean> entity = orderList.getEntity();
        // On a null or empty page, page does not move. A page-1 reply clears the list; a later
        // one leaves earlier pages shown.
        if (entity==null||entity.size()==0){
            if (page==1){
                adapter.cleanData();
            }
            ToastUtils.showToast(getActivity(),"已经到底了");
        }else{
            if (page==1){
                adapter.cleanData();
            }
            if (entity.size()!=0){
                page++;
            }
            adapter.addData(entity);
        }
        // Runs after both branches so that an emptied first page swaps in the empty layout.
        isEmpty();
    }
    /**
     * Shows llEmpty instead of llContent when the adapter holds no rows or a null list.
     */
    private void isEmpty(){
        if (adapter.getData()==null||adapter.getData().size()==0){
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }else{
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }
    @Override
    public void Fail(Object data) {
        // A failed request leaves page and the list untouched; only the indicator is stopped.
        finishRereshOrLoading(smartrefresh);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent message){
        // The empty check runs for every message before any reload, and the reload's own reply
        // checks again. "backmoney" reloads tab 3, "cancelorder" reloads tab 4 and "paysuecess"
        // reloads tabs 0 and 1, each from page 1.
        isEmpty();
        if (message.getMessage().equals("backmoney")){
            if (postion==3){
                page=1;
                loadData();
            }
        }else if (message.message.equals("cancelorder")){
            if (postion==4){
                page=1;
                loadData();
            }
        }else if (message.message.equals("paysuecess")){
            if (postion==0||postion==1){
                page=1;
                loadData();
            }
        }
    }

}
