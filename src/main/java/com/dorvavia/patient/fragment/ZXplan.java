/*
 * Shows a plan list fetched over the network, with pull-to-refresh and reloads triggered by an
 * EventBus message. getDoc sends only the token through DoctorGroupPresenter, with no page
 * parameter. onResume, the refresh gesture and a "shensu" event each reset page to 1 before
 * calling it. Visible responses reach setDoc, which clears the adapter and fills it again with the
 * result. initView registers the fragment with the default EventBus so that Event receives
 * messages.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ZxplanAdapter;
import com.dorvavia.patient.bean.ZXPLAN;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZXplan extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Only decides whether setDoc clears the adapter, since it is never sent with the request.
     * Example: with page 1, a response of 3 items clears the list, adds the 3 and sets page to 2.
     * The next refresh sets page back to 1, so that reply replaces the list again.
     */
    private int page = 1;
    private List<ZXPLAN.EntityBean> doctor;
    private ZxplanAdapter adapter;
    private String sub = "";
    private String name = "";

    @Override
    public void Sucess(Object o) {
        if (isVisiable) {
            if (o instanceof ZXPLAN) {
                setDoc(o);
            }
        }
    }

    /**
     * Stops the refresh or load indicator whether or not the fragment is visible, and shows no
     * message.
     */
    @Override
    public void Fail(Object message) {
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zxplan;
    }

    @Override
    public void loadData() {
    }

    public void getDoc() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new DoctorGroupPresenter(this).Zxplan(map);
    }

    public void setDoc(Object o) {
        ZXPLAN mediaUpdate = (ZXPLAN) o;
        List<ZXPLAN.EntityBean> entity = mediaUpdate.getEntity();
        Log.i("entity", String.valueOf(entity));
        if (mediaUpdate.getStatus() == 1) {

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
        adapter = new ZxplanAdapter(getActivity());
        recyclview.setAdapter(adapter);
        // Registers the fragment with the default EventBus so that Event below receives posted
        // MessageEvent objects.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDoc();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

    }

    @Override
    public void onResume() {
        Log.i("第二次", "第二次");
        super.onResume();
        page = 1;
        getDoc();
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        Log.i("message11", messageEvent.message);

        // Only the "shensu" message reloads the list, starting from page 1 like a manual refresh.
        if (messageEvent.message.equals("shensu")) {
            page = 1;
            getDoc();
        }
    }
}
