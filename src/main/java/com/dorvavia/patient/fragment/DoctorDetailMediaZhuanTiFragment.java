/*
 * Shows a doctor's media topic entries as a paged list in a RecyclerView wrapped in a
 * SmartRefreshLayout. initView reads the doctor id and attaches the adapter, and loadData sends
 * token, page, doctor_id and a fixed type_id of "1" through MediaTopicDetailPresenter, which
 * answers through Sucess or Fail. The page field is the shared state: refresh resets it to 1, and
 * each non-empty result advances it, so load-more asks for the next page.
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

public class DoctorDetailMediaZhuanTiFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private MedicalTopicDetailAdapter medicalTopicDetailAdapter;
    private String id;
    /**
     * Next page to request. Only a result with entries advances it, so after an empty page a
     * load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_doctormediazhuanti;
    }

    @Override
    public void loadData() {
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", UserUtils.token());
        hashMap.put("page", page);
        hashMap.put("doctor_id", id);
        hashMap.put("type_id", "1");
        new MediaTopicDetailPresenter(this).getData(hashMap);

    }


    @Override
    public void initView(View view) {
        // If the arguments have no "id" string, id stays null and is sent as doctor_id by every
        // request.
        id = getArguments().getString("id");
        medicalTopicDetailAdapter = new MedicalTopicDetailAdapter(getContext());
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview.setAdapter(medicalTopicDetailAdapter);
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
                // Resetting to 1 before loading makes setMediaTopicDetail clear the adapter
                // instead of appending.
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object message) {
        // Results that arrive while isVisiable is false are ignored, including the step that
        // finishes the refresh or load indicator.
        if (isVisiable) {
            if (message instanceof MediaTopicDetail) {
                setMediaTopicDetail(message);
            }
        }

    }

    @Override
    public void Fail(Object message) {
        if (isVisiable) {
            finishRereshOrLoading(smartrefresh);
        }
    }

    private void setMediaTopicDetail(Object message) {
        MediaTopicDetail mediaTopicDetail = (MediaTopicDetail) message;
        List<MediaTopicDetail.EntityBean> entity = mediaTopicDetail.getEntity();
        if (entity != null) {
            // Example: a refresh returns 10 entries, so the adapter is cleared, page becomes 2 and
            // the entries are added; a later load-more returning 0 entries keeps page at 2. A null
            // entity leaves the adapter alone, but the indicator is still finished.
            if (page == 1) {
                medicalTopicDetailAdapter.cleanData();
            }
            if (entity.size() != 0) {
                page = page + 1;
            }
            medicalTopicDetailAdapter.addData(entity);
        }
        finishRereshOrLoading(smartrefresh);


    }
}
