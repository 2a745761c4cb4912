/*
 * Lists consultation questionnaires page by page. loadData sends the token, the current page and,
 * when the intent supplied one, a doctor id through WenJuanPresenter, and Sucess passes a
 * WenJuanList to setWenJuan. The page counter is shared state: pull-to-refresh resets it to 1, and
 * setWenJuan clears the list on page 1 and moves the counter forward only when a page comes back
 * non-empty.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dorvavia.patient.adapter.MyQuestionAdapter;
import com.dorvavia.patient.bean.WenJuanList;
import com.dorvavia.patient.presenter.WenJuanPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class MyQuestionActivity extends BaseActivity implements NetWorkListener {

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
    /**
     * The next page to request; it starts at 1.
     */
    private int page = 1;
    private MyQuestionAdapter myQuestionAdapter;
    /**
     * Optional filter from the intent; when it is null or empty, the request carries no doctor_id.
     */
    private String doctor_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_question;
    }

    @Override
    protected void initView() {

        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("问诊列表", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        myQuestionAdapter = new MyQuestionAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(myQuestionAdapter);
        doctor_id = getIntent().getStringExtra("doctor_id");
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        if (!TextUtils.isEmpty(doctor_id)) {
            map.put("doctor_id", doctor_id);
        }
        new WenJuanPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page before loading makes the next reply replace the list instead
                // of appending to it.
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            if (o instanceof WenJuanList) {
                setWenJuan(o);
            }
            // The refresh indicator is stopped for any reply while bound, even one of a different
            // type.
            finishRereshOrLoading(smartrefresh);
        }
    }

    private void setWenJuan(Object o) {
        WenJuanList wenJuanList = (WenJuanList) o;
        WenJuanList.EntityBean entityBean = wenJuanList.getEntity();
        // page is still 1 for the first reply after a refresh, so the old rows are removed before
        // the new ones are added.
        if (page == 1) {
            myQuestionAdapter.cleanData();
        }
        // Trace: page 1 returns 10 rows, so the list is cleared and filled and page becomes 2. An
        // empty or missing page instead shows the end-of-list toast and leaves page unchanged.
        if (entityBean == null || entityBean.getListArr().size() == 0) {
            ToastUtils.showToast(this, "已经到底了");
        } else {
            page++;
        }
        if (entityBean != null) {
            myQuestionAdapter.addData(entityBean.getListArr());
        }
    }

    @Override
    public void Fail(Object message) {
        // A failure also ends the refresh animation, so the indicator does not keep spinning.
        if (isViewBound){
            finishRereshOrLoading(smartrefresh);}
    }
}
