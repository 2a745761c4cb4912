/*
 * Shows a paged list of consultation plans fetched with the user's token and a fixed state value
 * of "7", and supports pull-to-refresh and load-more. loadData sends a request through
 * HuizhenListPresenter, and the answer comes back to Sucess or Fail on this fragment. Sucess hands
 * the result to setlist, which fills the adapter and moves the page counter on. The page field is
 * shared between requests and responses: a refresh resets it to 1, and a non-empty successful page
 * moves it forward.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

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

public class HuiZhenPlanW extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private HuiZhenPlanDAdapter adapter;
    /**
     * Holds the next page to request, starting at 1; only setlist advances it, and only refresh or
     * resume set it back to 1.
     */
    private int page = 1;

    @Override
    public void Sucess(Object data) {
        // Results of any other type are ignored here.
        if (data instanceof HuizhenList) {
            setlist(data);
        }
    }

    @Override
    public void Fail(Object message) {
        finishRereshOrLoading(smartrefresh);

    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_huizhenplanw;
    }

    @Override
    public void loadData() {
        Log.i("tttt", "tttt");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("state", "7");
        map.put("page", page);
        // A new presenter is made for each request, and its result arrives asynchronously through
        // Sucess or Fail.
        new HuizhenListPresenter(this).getData(map);
    }

    @Override
    public void initView(View view) {
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HuiZhenPlanDAdapter(getActivity());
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
                page = 1;
                loadData();
            }
        });
    }

    /**
     * Used only when the status is 1; for any other status the list and the page stay as they
     * were. For example, if page 1 returns 10 entries, the adapter is cleared, page becomes 2, and
     * the 10 entries are added. If page 2 then returns an empty list, page stays at 2, so the next
     * load-more asks for page 2 again.
     */
    public void setlist(Object data) {
        Log.i("lll", "lll");
        HuizhenList h = (HuizhenList) data;
        List<HuizhenList.EntityBean> entity = h.getEntity();
        int status = h.getStatus();
        Log.i("status", String.valueOf(status));
        if (status == 1) {
            // The first page replaces the list rather than adding to it, so a refresh does not
            // leave duplicates.
            if (page == 1) {
                adapter.cleanData();
            }
            if (entity != null && entity.size() != 0) {
                page++;
            }
            adapter.addData(entity);
        }
        // The refresh or load-more indicator is finished whatever the status.
        finishRereshOrLoading(smartrefresh);

    }

    @Override
    public void onResume() {
        Log.i("第二次", "第二次");
        super.onResume();
        // The first page was just asked for when the view was made; a later resume (back from
        // an order) asks for it again, so that the list shows the orders as they are now.
        if (adapter.getItemCount() > 0) {
            page = 1;
            loadData();
        }
    }
}
