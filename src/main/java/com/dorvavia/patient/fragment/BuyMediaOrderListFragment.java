/*
 * Shows one paged list of media orders for the tab given by the "postion" argument, sending
 * postion + 1 as the order state. initView reads that argument, sets up the adapter and registers
 * for EventBus. loadData sends a request through BuMediaPresenter, which answers through Sucess or
 * Fail. The page field is shared by pull-to-refresh, load-more and setList. Refresh resets it to
 * 1, and setList advances it only after a non-empty page, so load-more always asks for the next
 * page not yet received. EventBus messages reload the list from page 1 for some or all tabs.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.BuyMediaOrderListAdapter;
import com.dorvavia.patient.bean.MediaOrderList;
import com.dorvavia.patient.presenter.BuMediaPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyMediaOrderListFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    private BuyMediaOrderListAdapter adapter;
    /**
     * Next page to request. Example: page 1 returns 10 rows, so page becomes 2; if page 2 then
     * returns no rows, it stays 2.
     */
    private int page = 1;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Tab index read from the arguments; every request sends it as state postion + 1.
     */
    private int postion;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_buymedioorderlist;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        // Example: postion 2 sends state 3.
        map.put("state", postion + 1);
        // A new presenter is made for each request, with this fragment as the listener for its
        // Sucess or Fail callback.
        new BuMediaPresenter(this).getData(map);

    }

    @Override
    public void initView(View view) {
        // Bundle.getInt gives 0 when the key is absent, so such a fragment loads state 1.
        postion = getArguments().getInt("postion");
        adapter = new BuyMediaOrderListAdapter(getActivity());
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview.setAdapter(adapter);
        // Registering is what lets Event receive posted MessageEvents.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the current page value, which setList already moved past the last non-empty
                // page.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes setList clear the old rows before adding the new ones.
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // Responses that arrive while isVisiable is false are dropped, and the refresh indicator
        // is not finished.
        if (isVisiable) {
            if (o instanceof MediaOrderList) {
                setList(o);
            }
            finishRereshOrLoading(smartrefresh);
        }
    }

    private void setList(Object o) {
        MediaOrderList orderList = (MediaOrderList) o;
        List<MediaOrderList.EntityBean> entity = orderList.getEntity();
        // A null entity list adds nothing and keeps page as it is, but the empty view is still
        // updated.
        if (entity!=null) {
            if (page == 1) {
                adapter.cleanData();
            }
            // An empty page leaves page unchanged, so the next load-more asks for the same page
            // again.
            if (entity != null && entity.size() != 0) {
                page += 1;
            }
            adapter.addData(entity);
        }
        setEmpty();
    }

    private void setEmpty() {

        // Shows ll_empty when the adapter has no rows and ll_content otherwise.
        if(adapter.getData()==null||adapter.getData().size()==0){
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }else{
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void Fail(Object message) {
        if (isVisiable) {
            // On failure the rows and the page counter are left unchanged.
            finishRereshOrLoading(smartrefresh);
        }
    }

    /**
     * MAIN delivery keeps the view changes below on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Runs before any reload, so it reflects the rows held before the event.
        setEmpty();
        Log.i("ssssss", messageEvent.message);
        if (messageEvent.message.equals("cancelorder") || messageEvent.getMessage().equals("backmoney")) {
            // Cancel and refund events reload only tabs 0, 1, 4 and 5 (已退款 and 已取消, the tabs the
            // screen turns to). The other tabs keep their current rows.
            if (postion == 0||postion==1||postion==4||postion==5) {
                page = 1;
                loadData();
            }
        } else if (messageEvent.message.equals("2")||messageEvent.message.equals("4")) {
            page = 1;
            loadData();

        }else if(messageEvent.message.equals("paysuecess")){
            if (postion==1||postion==2) {
                page=1;
                loadData();
            }
        }else if(messageEvent.message.equals("liuyan")){
            Log.i("ly","ly");
            page=1;
            loadData();
        }else if(messageEvent.message.equals("jumporder")){
            Log.i("orderlist","close");
            // Same tabs as for "paysuecess".
            if (postion==1||postion==2) {
                page=1;
                loadData();
            }
        }
    }
}
