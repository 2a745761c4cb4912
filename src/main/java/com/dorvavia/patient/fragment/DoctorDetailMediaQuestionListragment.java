/*
 * Shows a doctor's ZiXunList records in a paged list with pull-to-refresh and load-more. initView
 * reads the doctor id from the arguments and attaches the adapter. loadData then sends token,
 * doctor_id and page through a new ZiXunPresenter, passing this fragment as the NetWorkListener.
 * Sucess hands a ZiXunList reply to setZiXun, which replaces or extends the adapter's rows and
 * advances page. page is the state shared by the refresh listener, the request and the reply
 * handler.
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
import com.dorvavia.patient.adapter.DoctorDetailMediaQuestionAdapter;
import com.dorvavia.patient.bean.ZiXunList;
import com.dorvavia.patient.presenter.ZiXunPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//医生图文列表
public class DoctorDetailMediaQuestionListragment extends BaseFragment  implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and is raised only after a
     * non-empty reply.
     */
    private int page=1;
    private DoctorDetailMediaQuestionAdapter adapter;
    /**
     * Doctor id from the arguments. It is null until initView has run, and it is sent as
     * doctor_id.
     */
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_doctormediaquestionlist;
    }

    @Override
    public void loadData() {
        Map<String,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id",id);
        map.put("page",page);
        new ZiXunPresenter(this).getData(map);
    }

    @Override
    public void initView(View view) {
        // Needs an arguments Bundle: getArguments() returns null when none was set, and this line
        // then throws.
        id=getArguments().getString("id");
        adapter=new DoctorDetailMediaQuestionAdapter(getActivity());
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview.setAdapter(adapter);


    }

    @Override
    public void setListener() {
        // Load-more reuses page, which the last non-empty reply already moved forward. Refresh
        // resets page to 1 so that the reply clears the list.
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
        // Replies that arrive while isVisiable is false are dropped, and so is the
        // finishRereshOrLoading call inside setZiXun.
        if (isVisiable){
            if (data instanceof  ZiXunList){
                setZiXun(data);
            }

        }
    }

    /**
     * Example: page 1 returns 10 rows, so the adapter is cleared, page becomes 2 and the 10 rows
     * are added. A later empty page 2 adds nothing and leaves page at 2, so the next load-more
     * asks for page 2 again. A null entity or arr leaves both rows and page unchanged.
     */
    private void setZiXun(Object data) {
        ZiXunList ziXunList= (ZiXunList) data;
        ZiXunList.EntityBean entity = ziXunList.getEntity();
        if (entity!=null){
            List<ZiXunList.EntityBean.ArrBean> datas=entity.getArr();
            if (datas!=null){
                if (page==1){
                    adapter.cleanData();
                }
                if (datas.size()!=0){
                    page++;
                }
                adapter.addData(datas);
            }
        }
       // Reached on every path through this method, including a null entity or arr.
       finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object data) {
        // Not gated on isVisiable, unlike Sucess.
        finishRereshOrLoading(smartrefresh);
    }


}
