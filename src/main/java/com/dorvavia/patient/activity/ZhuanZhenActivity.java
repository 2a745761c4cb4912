/*
 * Paged list of hospital referrals. loadData sends the user token and current page to
 * ZhanZhengPresenter.getData. Pull-to-refresh resets page to 1 before loading, while load-more
 * reuses the current page. Replies reach setZhuanZhen through Sucess: it clears the list for page
 * 1, appends entries, advances page when some arrived, and then ends the refresh or load-more
 * indicator. Fail only ends the indicator, and page is the state shared by the listener and the
 * reply handler.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ZhuanZhenAdapter;
import com.dorvavia.patient.bean.HosticalZhuanZhen;
import com.dorvavia.patient.presenter.ZhanZhengPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhuanZhenActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Next page to request; starts at 1 and rises by one after each non-empty reply.
     */
    private int page = 1;
    private ZhuanZhenAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuan_zhen;
    }

    @Override

    protected void initView() {
        setBack(ivTopbarBack);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("医院转诊", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        adapter = new ZhuanZhenAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        ZhanZhengPresenter presenter = new ZhanZhengPresenter(this);
        presenter.getData(map);
    }

    @Override
    protected void setListener() {
        // Load-more requests the page already advanced by the previous reply, so no increment
        // happens here.
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset first so the page-1 reply clears the old rows before new ones are
                // appended.
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            if (o instanceof HosticalZhuanZhen) {
                setZhuanZhen(o);
            }
        }
    }

    private void setZhuanZhen(Object o) {
        HosticalZhuanZhen zhuanZhen = (HosticalZhuanZhen) o;
        List<HosticalZhuanZhen.EntityBean> entity = zhuanZhen.getEntity();
        if (entity != null) {
            // Example: refresh sets page to 1, and a reply with 10 rows clears the list, appends
            // the rows and makes page 2. Load-more then requests page 2. A reply with 0 rows
            // leaves page at 2, so the next load-more asks for page 2 again.
            if (page == 1) {
                adapter.cleanData();
            }
            if (entity.size() != 0) {
                page++;
            }
            adapter.addData(entity);
        }
        // Runs whether or not entity was null, so every ZhenLiaocf-type reply that passes the
        // checks in Sucess ends the refresh or load-more indicator.
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object message) {
        // Skipped once views are unbound, since smartrefresh is then null.
        if(isViewBound){
            finishRereshOrLoading(smartrefresh);
        }
    }
}
