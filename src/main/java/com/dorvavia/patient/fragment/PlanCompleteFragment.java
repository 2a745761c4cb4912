/*
 * Shows one tab of the patient's orders as a paged list, and the tab's position decides which
 * order state is requested. initView reads the position and sets up the adapter. loadData sends
 * the token, state and page to MyOrderListPresenter, which answers through Sucess or Fail; these
 * fill the adapter and end the refresh or load-more animation. Refresh and the EventBus handler
 * reset page to 1, load-more reuses it as it stands, and only setOrderList advances it.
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

public class PlanCompleteFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Next page to request. It starts at 1, refresh and matching events set it back to 1, and only
     * setOrderList raises it, after a non-empty page.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_order;
    }

    @Override
    public void loadData() {
        // postion must already hold the tab index read in initView; a position outside 0 to 6
        // sends no state key at all.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // the tab position selects which order state is requested
        if (postion == 0) {
            map.put("state", 1);
        } else if (postion == 1) {
            map.put("state", 5);
        } else if (postion == 2) {
            map.put("state", 14);
        } else if (postion == 3) {
            map.put("state", 3);
        } else if (postion == 4) {
            map.put("state", 6);
        } else if (postion == 5) {
            map.put("state", 9);
        } else if (postion == 6) {
            map.put("state", 12);
        }
        // Load-more sends page as it stands: after two full pages it is 3, so the third page is
        // requested.
        map.put("page", page);
        new MyOrderListPresenter(this).getData(map);

    }


    /**
     * Tab index from the fragment arguments, read once in initView; loadData uses it to choose the
     * state and Event uses it to decide which messages reload.
     */
    private int postion;
    private OrderCompleteAdapter adapter;

    @Override
    public void initView(View view) {
        // Registering lets Event receive MessageEvent posts on the main thread while this fragment
        // is set up.
        EventBus.getDefault().register(this);
        // Bundle.getInt returns 0 when the key is missing, so such a fragment behaves as tab 0 and
        // asks for state 1.
        postion = getArguments().getInt("postion");
        adapter = new OrderCompleteAdapter(getContext());
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview.setAdapter(adapter);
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
                // Refresh restarts at page 1, so setOrderList clears the old rows before adding
                // the reply's rows.
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // The isVisiable check guards only the nested instanceof block, so the refresh or
        // load-more indicator is finished whether or not the data is applied.
        if(isVisiable)
        if (o instanceof OrderList) {
            setOrderList(o);
        }
        finishRereshOrLoading(smartrefresh);
    }

    private void setOrderList(Object o) {
        OrderList orderList = (OrderList) o;
        List<OrderList.EntityBean> entity = orderList.getEntity();
        // A null or empty page leaves page unchanged and shows a toast; on page 1 it clears the
        // rows, on a later page it leaves them.
        if (entity != null && entity.size() != 0) {
            // Example: page 1 returns 10 rows, so the list is cleared, filled with 10, and page
            // becomes 2; a load-more that then returns none shows the toast and leaves page at 2.
            if (page == 1) {
                adapter.cleanData();
            }
            if (entity.size() != 0) {
                page++;
            }
            adapter.addData(entity);
        } else {
            if (page == 1) {
                adapter.cleanData();
            }
            ToastUtils.showToast(getActivity(), "已经到底了");
        }
        isEmpty();
    }

    /**
     * Shows the empty layout when the adapter holds no rows or a null list, and the content layout
     * otherwise; it runs after each reply and on every event.
     */
    private void isEmpty() {
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void Fail(Object message) {
        // Here isVisiable does guard the finish call, so on failure a hidden fragment's indicator
        // is left as it is.
        if(isVisiable)
        finishRereshOrLoading(smartrefresh);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // isEmpty runs for every message, including ones that trigger no reload.
        isEmpty();
        // backmoney reloads tab 4 (已退款), cancelorder reloads tab 5 (已取消), the tabs MyPlanActivity
        // turns to, and paysuecess reloads tabs 0 and 1 (a payment posts closeyuyue after it, which
        // reloads nothing here, so the tabs load once). A null message throws here.
        if (messageEvent.getMessage().equals("backmoney")) {
            if (postion == 4) {
                page = 1;
                loadData();
            }
        } else if (messageEvent.message.equals("cancelorder")) {
            if (postion == 5) {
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
