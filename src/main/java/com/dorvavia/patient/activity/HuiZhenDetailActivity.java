/*
 * Shows a two-page screen, a tab bar over a ViewPager, for the plan id passed in the launching
 * intent. initView sets up the top bar, reads plan_id and attaches a FragmentAdapter holding a
 * HuiZhenPlanDetail page and a HuiZhenPlanlog page. getPlan_id hands that id to other code, while
 * loadData, setListener and both network callbacks have empty bodies.
 */
package com.dorvavia.patient.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.HuizhenDetailAdapter;
import com.dorvavia.patient.fragment.HuiZhenPlanDetail;
import com.dorvavia.patient.fragment.HuiZhenPlanlog;

import java.util.ArrayList;
import java.util.List;

/**
 * 会诊详情
 */
public class HuiZhenDetailActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
@Override
    protected int getLayoutId() {
        return R.layout.activity_huizhen_detail1;
    }
    private HuizhenDetailAdapter Adapter;
    /**
     * Titles and pages are appended in the same order, so index 0 pairs 明细 with HuiZhenPlanDetail
     * and index 1 pairs 日志 with HuiZhenPlanlog.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    private String plan_id;


    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("订单详情", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        Adapter = new HuizhenDetailAdapter(this);
        ivTopbarBack.setVisibility(View.VISIBLE);
        // getStringExtra returns null when the intent has no plan_id extra, and plan_id keeps that
        // value for getPlan_id.
        plan_id=getIntent().getStringExtra("plan_id");
        Log.i("plan_id",plan_id);

        titles.add("明细");
        titles.add("日志");
        fragments.add(new HuiZhenPlanDetail());
        fragments.add(new HuiZhenPlanlog());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(fragmentAdapter);
        // Called after setAdapter so the tabs are created from an adapter that already holds both
        // pages.
        tablayout.setupWithViewPager(pager);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }



    @Override
    public void Sucess(Object o) {

    }

    @Override
    public void Fail(Object message) {

    }
    /**
     * Returns the id read in initView; it is null before initView has run.
     */
    public String getPlan_id(){
        return plan_id;
    }
}
