/*
 * Shows a paged list loaded over the network, with pull-to-refresh and load-more. onResume and the
 * refresh gesture reset page to 1 and call getDoc, which sends the token and current page through
 * a DoctorGroupPresenter that gets this fragment as its listener. Sucess and Fail act only while
 * the fragment is visible. setDoc clears the adapter for page 1, appends the results and advances
 * page only when a non-empty page arrives, so load-more keeps asking for the same page once the
 * end is reached. setDoc uses the adapter that initView creates.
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
import com.dorvavia.patient.activity.PicAndTextActivity;
import com.dorvavia.patient.adapter.ZxlistAdapter;
import com.dorvavia.patient.bean.ZXLIST;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZXlist extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Next page number to request. It starts at 1 and goes up by one for each non-empty successful
     * response.
     */
    private int page = 1;
    private List<ZXLIST.EntityBean> doctor;
    private ZxlistAdapter adapter;
    private String sub = "";
    private String name = "";
    /**
     * Stored and returned for other classes through setNum and getNum.
     */
    private String num;
    private PicAndTextActivity picAndTextActivity;



    @Override
    public void Sucess(Object o) {
        // Responses that arrive while the fragment is not visible are ignored.
        if (isVisiable) {
            if (o instanceof ZXLIST) {
                setDoc(o);
            }
        }
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;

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
        return R.layout.zxlist;
    }

    @Override
    public void loadData() {

    }

    public void getDoc() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        new DoctorGroupPresenter(this).Zxlist(map);
    }

    public void setDoc(Object o) {
        ZXLIST mediaUpdate = (ZXLIST) o;
        List<ZXLIST.EntityBean> entity = mediaUpdate.getEntity();
        Log.i("entity", String.valueOf(entity));
        // Only status 1 is applied. Any other status leaves the list and page as they are.
        if (mediaUpdate.getStatus() == 1) {

            // Clearing on page 1 makes a refresh replace the list instead of appending a second
            // copy of the first page. Example: after pages 1 and 2 have loaded, page is 3. A pull
            // resets it to 1, and the reply clears the adapter, adds the new first page and sets
            // page to 2.
            if (page == 1) {
                adapter.cleanData();
            }
            if (entity == null || entity.size() == 0) {
                ToastUtils.showToast(getActivity(), "已经到底了");
            } else {
                page++;
            }
            adapter.addData(entity);
            finishRereshOrLoading(smartrefresh);
        }
    }

    @Override
    public void initView(View view) {

        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ZxlistAdapter(getActivity());
        recyclview.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        // Refresh reloads from page 1. Load-more requests the current page value, which setDoc has
        // already moved one past the last page received.
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDoc();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDoc();
            }
        });

    }

    @Override
    public void onResume() {
        Log.i("第二次", "第二次");
        super.onResume();
        // Each return to the fragment reloads from page 1, so the list starts again from the top
        // instead of continuing where it left off.
        page = 1;
        getDoc();
    }
}
