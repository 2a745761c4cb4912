/*
 * Shows a paged list of medical-topic items for one type id taken from the fragment arguments.
 * loadData requests the current page through MediaTopicDetailPresenter. Pull-to-refresh resets to
 * page 1 and load-more reuses the counter. Responses arrive in Sucess or Fail, which do nothing
 * while the fragment is not visible, and otherwise end the refresh or load animation.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.MedicalTopicDetailAdapter;
import com.dorvavia.patient.bean.MediaTopicDetail;
import com.dorvavia.patient.presenter.MediaTopicDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalTopicDetailFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private MedicalTopicDetailAdapter adapter;
    /**
     * The next page to request; it advances only after a non-empty result.
     */
    private int page = 1;
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.patient_layout_home_mediatopic;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        map.put("type_id", id);
        new MediaTopicDetailPresenter(this).getData(map);
    }

    @Override
    public void initView(View view) {
        // Arguments must be present and hold "id", which is sent as type_id.
        id = getArguments().getString("id");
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
                // Resetting to 1 makes the next response clear the list first.
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object success) {
        // isVisiable comes from BaseFragment; responses that arrive while the fragment is hidden
        // are dropped, and the refresh state is left as it is.
        if (!isVisiable) {
            return;
        }
        if (success instanceof MediaTopicDetail) {
            setMediaTopicDetail(success);
        }
    }

    private void setMediaTopicDetail(Object success) {
        MediaTopicDetail detail = (MediaTopicDetail) success;
        List<MediaTopicDetail.EntityBean> entityBeans = detail.getEntity();
        if (entityBeans != null) {
            if (page == 1) {
                adapter.cleanData();
            }
            // An empty page leaves the counter unchanged, so the next load-more asks for the same
            // page; for example after page 1 returns items, page becomes 2.
            if (entityBeans.size() != 0) {
                page++;
            }
            adapter.addData(entityBeans);
        }
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object fail) {
        if (!isVisiable) {
            return;
        }
        finishRereshOrLoading(smartrefresh);
    }
}
