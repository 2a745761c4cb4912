/*
 * Shows the user's appointments in seven tabs, each a PlanCompleteFragment that gets its tab
 * position as an argument. The intent extra "type" can preselect a tab. While the activity lives,
 * it listens on the default EventBus for string messages that move the pager to the cancelled,
 * refunded or appealed tab.
 */
package com.dorvavia.patient.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.dorvavia.patient.R;
import com.dorvavia.patient.fragment.PlanCompleteFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyPlanActivity extends BaseActivity {
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentAdapter adapter;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {

        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTitle("我的预约", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        // titles must be filled before initFragment, because the fragment count follows
        // titles.size() and the adapter pairs fragments with titles by index.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("待付款");
        titles.add("待服务");
        titles.add("服务中");
        titles.add("已完成");
        titles.add("已退款");
        titles.add("已取消");
        titles.add("已申诉");
        initFragment();
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        tablayout.setupWithViewPager(pager);

        int type = getIntent().getIntExtra("type", 0);//1  跳转到待服务  2  跳转到待付款
        Log.i("weewweweew",type+"xxxdd");
        // Only 1 moves the pager, to index 1; any other value, including the default 0, leaves the
        // first tab selected.
        if (type == 1) {
            pager.setCurrentItem(1);
        }

        // Registered here and unregistered in onDestroy, so events reach the activity only while
        // it exists.
        EventBus.getDefault().register(this);

    }

    private void initFragment() {
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            // Index i matches the title at position i, so each fragment knows which of the seven
            // tabs it fills.
            bundle.putInt("postion", i);
            PlanCompleteFragment orderCompleteFragment = new PlanCompleteFragment();
            orderCompleteFragment.setArguments(bundle);
            fragments.add(orderCompleteFragment);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void Event(MessageEvent messageEvent) {
        Log.i("ssssss", messageEvent.message);
        if (messageEvent.getMessage().equals("cancelorder")) {
            pager.setCurrentItem(5);
        }else if (messageEvent.getMessage().equals("backmoney")){
            pager.setCurrentItem(4);
        }else if (messageEvent.getMessage().equals("shensu")){
            pager.setCurrentItem(6);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }
}
