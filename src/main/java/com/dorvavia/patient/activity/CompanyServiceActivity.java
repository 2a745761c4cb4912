/*
 * Shows a titled screen with four tabs backed by a ViewPager. initView builds matching title and
 * fragment lists, hands both to FragmentAdapter, and then links the TabLayout to the pager.
 * loadData and setListener do nothing.
 */
package com.dorvavia.patient.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.dorvavia.patient.R;
import com.dorvavia.patient.fragment.BigPatientFragment;
import com.dorvavia.patient.fragment.FamousDocotorFragment;
import com.dorvavia.patient.fragment.JoinPlusFragment;
import com.dorvavia.patient.fragment.TiJianReportFragment;

import java.util.ArrayList;
import java.util.List;

public class CompanyServiceActivity extends BaseActivity {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Tab labels, added in the same order as the fragments, so the entry at each index belongs to
     * the fragment at that index.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * One page per title, added in the same order as the titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_service;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("企业服务", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        titles.add("名医预约");
        titles.add("体检报告专家解读");
        titles.add("加入会员");
        titles.add("大病绿道服务");


        FamousDocotorFragment famousDocotorFragment = new FamousDocotorFragment();
        TiJianReportFragment tiJianReportFragment = new TiJianReportFragment();
        JoinPlusFragment joinPlusFragment = new JoinPlusFragment();
        BigPatientFragment bigPatientFragment = new BigPatientFragment();
        fragments.add(famousDocotorFragment);
        fragments.add(tiJianReportFragment);
        fragments.add(joinPlusFragment);
        fragments.add(bigPatientFragment);


        // Both lists go to the adapter together with the support fragment manager, which manages
        // the pages.
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);

        // The adapter is set first so the tab linking that follows can build one tab per page from
        // it.
        pager.setAdapter(adapter);
        //TabLayout和ViewPager产生关联
        tablayout.setupWithViewPager(pager);

    }

    /**
     * No data is fetched at the activity level.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
}
