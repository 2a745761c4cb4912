/*
 * Shows a paged list in a RecyclerView inside a SmartRefreshLayout and loads each page through
 * TesePresenter, which reports back to this activity as a NetWorkListener. loadData and the
 * refresh and load-more gestures all go through getdata, which sends the token and the current
 * page. A TEJIANLIST result reaches setdata through Sucess, and setdata either replaces the
 * adapter's rows or appends to them. The page counter is the state shared by these paths: the
 * gestures move it before each request, and failures move it back.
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
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.TejianlistAdapter;
import com.dorvavia.patient.bean.TEJIANLIST;
import com.dorvavia.patient.presenter.TesePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTejianListActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    private TejianlistAdapter tejianlistAdapter;
    /**
     * One-based page number read by getdata when it builds each request; load-more raises it
     * before requesting and a failure lowers it again, and those rollbacks never take it below 1.
     */
    private int page=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tejian_list;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTitle("我的特检",tvTopbarTitle);
        setTopBar(40,llMainTopbar);

        tejianlistAdapter = new TejianlistAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(tejianlistAdapter);
    }

    @Override
    protected void loadData() {
        getdata();
    }


    /**
     * Builds a new presenter on every call; the answer arrives later through Sucess or Fail, so
     * page must already hold the page being asked for.
     */
    public void getdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page",page);
        TesePresenter tesePresenter = new TesePresenter(this);
        tesePresenter.getlist(map);
    }

    public void setdata(Object o) {
        TEJIANLIST tejianlist = (TEJIANLIST) o;
        List<TEJIANLIST.EntityBean> entityBean = tejianlist.getEntity();
        // Responses whose status is not 1 leave the list as it is, step the page back and stop the indicator.
        if (tejianlist.getStatus()==1){
            if (entityBean.size()>0){
                // Only the first page clears old rows, so a pull-to-refresh replaces the list
                // while later pages append. For example, with pages 1 and 2 shown, a refresh sets
                // page to 1 and a 10-entry reply clears the list and then adds those 10 entries.
                if (page==1){
                    tejianlistAdapter.cleanData();
                }
                tejianlistAdapter.addData(entityBean);
                finishRereshOrLoading(smartrefresh);
            }else {
                // An empty successful page shows a toast, ends the indicator and leaves the rows
                // and the page number as they are.
                ToastUtils.showToast(this,"已经到底了");
                finishRereshOrLoading(smartrefresh);
            }
        }else {
            if (page>1){
                page--;
            }
            finishRereshOrLoading(smartrefresh);
        }
    }

    @Override
    protected void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raising page before the request means setdata sees a value above 1 and appends
                // instead of clearing.
                page++;
                getdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getdata();
            }
        });

    }


    @Override
    public void Sucess(Object o) {
    // Replies that arrive while isViewBound is false are dropped, so no view field is used after
    // unbinding has set it to null.
    if (isViewBound){
            if (o instanceof TEJIANLIST){
                setdata(o);
            }
        }
    }

    @Override
    public void Fail(Object message) {
        if (isViewBound){
            // Rolls back the page that load-more asked for, so the next load-more requests it
            // again. For example, if page 3 fails, page returns to 2 and the next load-more asks
            // for 3.
            if (page>1){
                page--;
            }
            finishRereshOrLoading(smartrefresh);
        }
    }
}
