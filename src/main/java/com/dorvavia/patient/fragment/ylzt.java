/*
 * Shows a paged list of media topic entries loaded through MediaTopicDetailPresenter with type_id
 * "2", backed by a SmartRefreshLayout. The page counter is the shared state. loadData sends it,
 * pull-to-refresh resets it to 1 first, load-more sends it as is, and setMediaTopicDetail advances
 * it after a non-empty page. Tapping the tv_name box opens SearchJKZTDocActivity.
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

public class ylzt extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private MedicalTopicDetailAdapter adapter;
    /**
     * Next page to request; starts at 1 and grows by one for each non-empty result.
     */
    private int page = 1;
    @BindView(R.id.tv_name)
    TextView tvname;

    @Override
    public void Sucess(Object data) {
        if (isVisiable) {
            if (data instanceof MediaTopicDetail) {
                setMediaTopicDetail(data);
            }
        }
    }

    /**
     * Stops the refresh or load-more animation even when hidden; the toast shows only while the
     * fragment is visible.
     */
    @Override
    public void Fail(Object message) {
        finishRereshOrLoading(smartrefresh);
        if (isVisiable) {
            ToastUtils.showToast(getActivity(), String.valueOf(message));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_layout_home_mediatopic;
    }

    /**
     * Also sets the search box hint each time it runs; requests whatever page is currently held in
     * page.
     */
    @Override
    public void loadData() {
        tvname.setHint("请输入标题/医生/专题内容");
        Log.i("jjjj","jjjjj");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        map.put("type_id", "2");
        new MediaTopicDetailPresenter(ylzt.this).getData(map);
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before loading so the result clears the adapter instead of appending to
                // it.
                page = 1;
                loadData();
            }
        });
    }

    /**
     * Example: page is 1 and 10 entries arrive, so the adapter is cleared, page becomes 2 and the
     * entries are added. A later load-more that returns an empty list adds nothing and leaves page
     * at 2, so the next attempt asks for page 2 again.
     */
    private void setMediaTopicDetail(Object data) {
        MediaTopicDetail MediaTopicDetail = (MediaTopicDetail) data;
        List<MediaTopicDetail.EntityBean> entity = MediaTopicDetail.getEntity();
        if (entity != null) {
            if (page == 1) {
                adapter.cleanData();
            }
            if (entity.size() != 0) {
                page++;
            }
            adapter.addData(entity);
        } else {
            ToastUtils.showToast(getActivity(), "已经到底了");
        }
        finishRereshOrLoading(smartrefresh);
    }

    @OnClick(R.id.tv_name)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_name) {
            Intent intent = new Intent(getActivity(), SearchJKZTDocActivity.class);
            intent.putExtra("type_id", "1");
            startActivity(intent);
        }
    }
}
