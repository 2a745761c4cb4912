/*
 * Lists topic items for one fixed type id, with paging, pull-to-refresh, load-more and a search
 * entry. loadData sets the search hint and sends the token, current page and type id through
 * MediaTopicDetailPresenter. The refresh gesture calls it after resetting page to 1, and load-more
 * calls it with the current page. Visible responses reach setMediaTopicDetail, which clears the
 * adapter for page 1, appends the items and advances page. Tapping tv_name opens the search
 * activity with the same type id.
 */
package com.dorvavia.patient.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.SearchJKZTDocActivity;
import com.dorvavia.patient.adapter.MedicalTopicDetailAdapter;
import com.dorvavia.patient.bean.MediaTopicDetail;
import com.dorvavia.patient.presenter.MediaTopicDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class jiankangjt extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.tv_name)
    TextView tvname;
    private MedicalTopicDetailAdapter adapter;
    /**
     * Page number sent with the next request. setMediaTopicDetail raises it by one after each
     * non-empty response.
     */
    private int page = 1;


    @Override
    public void Sucess(Object o) {
        if (isVisiable) {
            if (o instanceof MediaTopicDetail) {
                setMediaTopicDetail(o);
            }
        }
    }

    @Override
    public void Fail(Object message) {
        if (isVisiable) {
            finishRereshOrLoading(smartrefresh);
            ToastUtils.showToast(getActivity(), String.valueOf(message));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_layout_home_mediatopic;
    }

    @Override
    public void loadData() {
        // The hint is set again on every load, including each refresh and load-more.
        tvname.setHint("请输入标题/医生/专题内容");
        Log.i("jjjj", "jjjjj");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        // Kept equal to the type_id extra that onClick passes to the search activity.
        map.put("type_id", "20");
        new MediaTopicDetailPresenter(this).getData(map);
    }

    @Override
    public void initView(View view) {
        adapter = new MedicalTopicDetailAdapter(getActivity());
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    private void setMediaTopicDetail(Object o) {
        MediaTopicDetail mediaTopicDetail = (MediaTopicDetail) o;
        List<MediaTopicDetail.EntityBean> entity = mediaTopicDetail.getEntity();
        // A null or empty result leaves the current items in place even when page is 1. A refresh
        // that returns nothing keeps the old list on screen and only shows the toast.
        if (entity == null || entity.size() == 0)
            ToastUtils.showToast(getActivity(), "已经到底了");

        else {
            if (page == 1) {
                adapter.cleanData();
            }
            // Example: page 2 returns 10 items, so they are appended and page becomes 3.
            if (entity.size() != 0) {
                page++;
            }
            adapter.addData(entity);
        }
        // Runs on both branches, so the refresh or load-more indicator stops whether or not items
        // arrived.
        finishRereshOrLoading(smartrefresh);
    }

    /**
     * The view binding routes debounced clicks on tv_name here. The text view acts as a button
     * that opens the search screen instead of taking input.
     */
    @OnClick({R.id.tv_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_name:
                Intent intent2 = new Intent(getActivity(), SearchJKZTDocActivity.class);
                intent2.putExtra("type_id", "20");
                startActivity(intent2);
                break;
        }
    }

}
