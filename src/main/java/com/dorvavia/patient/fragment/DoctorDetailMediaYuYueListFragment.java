/*
 * Shows a doctor's YuYueJiLu records in a paged list with pull-to-refresh and load-more. initView
 * reads the doctor id and attaches the adapter. loadData sends token, doctor_id and page to
 * ZiXunPresenter.getYuYueJiLu, passing this fragment as the NetWorkListener. Sucess passes a
 * YuYueJiLu reply to setYuYue, which replaces or extends the adapter's rows and advances page.
 * Here the reply's entity is itself the row list.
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
import com.dorvavia.patient.adapter.DoctorDetailMediaYuYueAdapter;
import com.dorvavia.patient.bean.YuYueJiLu;
import com.dorvavia.patient.presenter.ZiXunPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorDetailMediaYuYueListFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Next page to request. It starts at 1, refresh resets it to 1, and only a non-empty reply
     * raises it.
     */
    private int page=1;
    private DoctorDetailMediaYuYueAdapter adapter;
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_doctormediayuyuelist;
    }

    @Override
    public void loadData() {
        Map<String,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id",id);
        map.put("page",page);
        new ZiXunPresenter(this).getYuYueJiLu(map);
    }

    @Override
    public void initView(View view) {
        // Throws if the fragment has no arguments Bundle, because getArguments() then returns
        // null.
        id=getArguments().getString("id");
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new DoctorDetailMediaYuYueAdapter(getActivity());
        recyclview.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        // Load-more sends the current page unchanged. Refresh sets page to 1 first, so the reply
        // to it clears the adapter.
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object data) {
        // A reply arriving while isVisiable is false is ignored entirely, so finishRereshOrLoading
        // is not called for it.
        if (isVisiable){
            if (data instanceof YuYueJiLu){
                setYuYue(data);
            }
        }
    }

    /**
     * Example: a page 1 reply with 5 rows clears the list, sets page to 2 and adds the 5 rows. An
     * empty reply adds nothing and keeps page, so the same page is requested again. A null list
     * changes nothing.
     */
    private void setYuYue(Object data) {
        YuYueJiLu yuYueJiLu= (YuYueJiLu) data;
        List<YuYueJiLu.EntityBean> datas = yuYueJiLu.getEntity();
        if (datas!=null){
            if (page==1){
                adapter.cleanData();
            }
            if (datas.size()!=0){
                page++;
            }
            adapter.addData(datas);
        }
        // Reached whether or not the list was null.
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object data) {
        // Unlike the question list, failures are also ignored while isVisiable is false.
        if (isVisiable){
            finishRereshOrLoading(smartrefresh);
        }
    }
}
