/*
 * Lists the user's health plans in a paged RecyclerView with pull-to-refresh and load-more.
 * getHealthplan sends the token and the current page to HealthPlanPresenter, and a HealthPlanlist
 * result comes back through Sucess to setHealthPlan. The page field is shared by refresh,
 * load-more and onResume. Each resume resets it to 1 and reloads, and loadData does not fetch
 * anything. A toast reports an empty page, and Fail only finishes the refresh or load indicator.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.HealthplanAdapter;
import com.dorvavia.patient.bean.HealthPlanlist;
import com.dorvavia.patient.presenter.HealthPlanPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthPlan extends BaseFragment implements NetWorkListener {


    @BindView(R.id.recyclview_health)
    RecyclerView recyclview_health;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private HealthplanAdapter adapter;
    /**
     * Next page to request. It advances only when a status-1 result has entries.
     */
    private int page = 1;

    @Override
    public void Sucess(Object message) {
        // There is no visibility check here, so a result is applied whenever it arrives.
        if (message instanceof HealthPlanlist) {
            setHealthPlan(message);
        }

    }

    @Override
    public void Fail(Object message) {
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.health_plan;
    }

    @Override
    public void loadData() {
        // Only writes a log line. The list is fetched from onResume and the refresh listeners
        // instead.
        Log.i("ceshishishishi","ceshiceshishihsihs");

    }

    @Override
    public void initView(View view) {
        recyclview_health.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HealthplanAdapter(getActivity());
        recyclview_health.setAdapter(adapter);
    }


    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
              getHealthplan();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getHealthplan();
            }
        });
    }

    public void getHealthplan() {
        Log.i("Health", "Health");

        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", UserUtils.token());
        hashMap.put("page",page);
        // A new presenter is created for each request, with this fragment as its listener.
        HealthPlanPresenter healthPlanPresenter = new HealthPlanPresenter(this);
        healthPlanPresenter.getData(hashMap);
    }

    public void setHealthPlan(Object message) {
        HealthPlanlist healthPlanlist = (HealthPlanlist) message;
        List<HealthPlanlist.EntityBean> entityBeans = healthPlanlist.getEntity();
        // Only status 1 is handled. Any other status leaves the list unchanged; the refresh or load
        // indicator is finished either way.
        if (healthPlanlist.getStatus() == 1) {
            Log.i("entity", String.valueOf(entityBeans));
            if (page == 1) {
                adapter.cleanData();
            }

            // Example: a reload on page 1 returns 5 plans, so the adapter is cleared, page becomes
            // 2 and the plans are added. A load-more returning none shows the toast and keeps page
            // at 2, so the next load-more asks for page 2 again.
            if (entityBeans == null || entityBeans.size() == 0) {
                ToastUtils.showToast(getActivity(), "已经到底了");
            }else
            {
                page=page+1;
                Log.i("page",page+"");
            }
            adapter.addData(entityBeans);
        }
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void onResume() {
        Log.i("第二次","第二次");

        super.onResume();
        // Reload the list from the first page each time the fragment is shown
        page = 1;
        getHealthplan();
    }
}
