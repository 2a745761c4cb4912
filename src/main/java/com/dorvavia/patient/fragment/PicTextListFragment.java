/*
 * Shows one tab of a paged, refreshable list where the tab index picks a state value; loadData
 * sends state, page and token through PicAndTextPresenter.list. TuWenList replies go to
 * setPrivate, which fills or clears the adapter and advances page on a non-empty reply. It then
 * updates the empty layout and closes the refresh indicator. Pull-to-refresh and matching bus
 * messages reset page to 1; load-more keeps the current page.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.PicTextListAdapter;
import com.dorvavia.patient.bean.TuWenList;
import com.dorvavia.patient.presenter.PicAndTextPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PicTextListFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Next page to request, starting at 1. After a non-empty page 1 it becomes 2.
     */
    private int page = 1;
    private PicTextListAdapter adapter;
    /**
     * Tab index read from the arguments in initView. It drives the state filter and which bus
     * messages reload the list.
     */
    private int postion;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_pictext;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        // Maps tab to state: for example, postion 2 sends state 10 and postion 4 sends state 3.
        // Any other index sends no state.
        if (postion == 0) {
            map.put("state", 1);
        } else if (postion == 1) {
            map.put("state", 2);
        } else if (postion == 2) {
            map.put("state", 10);
        }else if (postion == 3){
            map.put("state", 9);
        }else if (postion == 4){
            map.put("state", 3);
        }
        map.put("page", page);
        map.put("token", UserUtils.token());
        new PicAndTextPresenter(this).list(map);
    }

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        // Bundle.getInt yields 0 when the key is absent, which selects the first tab.
        postion = getArguments().getInt("postion");
        adapter = new PicTextListAdapter(getActivity());
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the current page, which already points past the last non-empty reply.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes setPrivate clear the old rows before adding the reply.
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object data) {
        // Applied whether or not the fragment is visible; replies of other types are ignored.
        if (data instanceof TuWenList) {
            setPrivate(data);
        }
    }

    private void setPrivate(Object data) {
        TuWenList pivateDoctorList = (TuWenList) data;
        List<TuWenList.EntityBean> entity = pivateDoctorList.getEntity();
        // On a null or empty page, page stays unchanged, so the next load-more asks for the same
        // page again; a page-1 reply clears the list, a later one leaves it as it is.
        if (entity == null||entity.size()==0) {
            if (page == 1) {
                adapter.cleanData();
            }
            ToastUtils.showToast(getActivity(), "已经到底了");
        } else {
            if (page == 1) {
                adapter.cleanData();
            }
            if (entity.size() != 0) {
                page++;
            }
            adapter.addData(entity);
        }
        // Runs after both branches so the empty layout matches the adapter before the indicator is
        // closed.
        setEmpty();
        finishRereshOrLoading(smartrefresh);
    }

    /**
     * Swaps llContent for llEmpty when the adapter has no rows or a null list.
     */
    private void setEmpty() {
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void Fail(Object data) {
        // Closes the indicator only while the fragment is visible; page and rows are left
        // untouched.
        if (isVisiable) {
            finishRereshOrLoading(smartrefresh);
        }

    }

    /**
     * Runs on the main thread because it touches views. "cancelorder" reloads tab 4 (已取消) and
     * "paysuecess" reloads tabs 0 and 1. Other messages only re-check the empty view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent message) {
        setEmpty();
        if (message.message.equals("cancelorder")) {
            if (postion == 4) {
                page = 1;
                loadData();
            }
        }else if (message.message.equals("paysuecess")) {
            if (postion == 0||postion == 1) {
                page = 1;
                loadData();
            }
        }
    }

}
