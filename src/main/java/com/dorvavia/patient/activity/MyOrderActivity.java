/*
 * Shows the patient's appointments in seven tabs, each an OrderCompleteFragment given its tab
 * index. initView fills titles first, then initFragment builds one fragment per title, and only
 * then is the FragmentAdapter created, so the two lists line up by index. The "type" extra can
 * open tab 1, and EventBus messages switch to the cancelled, refunded or appealed tab.
 * Registration happens in initView and is undone in onDestroy.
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
import com.dorvavia.patient.fragment.OrderCompleteFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyOrderActivity extends BaseActivity {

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

    private List<String> titles;
    private List<Fragment> fragments;
    private FragmentAdapter adapter;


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


        fragments = new ArrayList<>();
        // Tab order: 0 awaiting payment, 1 awaiting service, 2 completed, 3 refunded, 4 cancelled,
        // 5 appealed, 6 rejected; the type extra and the event handler both rely on these indices.
        titles = new ArrayList<>();
        titles.add("待付款");
        titles.add("待服务");
        titles.add("已完成");
        titles.add("已退款");
        titles.add("已取消");
        titles.add("已申诉");
        titles.add("已拒绝");

        initFragment();

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        tablayout.setupWithViewPager(pager);


        // A type of 1 opens the awaiting-service tab; any other value, including the default 0,
        // stays on the first tab.
        int type = getIntent().getIntExtra("type", 0);

        Log.i("weewweweew",type+"xxxdd");
        if (type == 1){
            pager.setCurrentItem(1);
        }

        EventBus.getDefault().register(this);

    }


    /**
     * Has to run after titles is filled, since it makes exactly one fragment per title; each
     * fragment gets its index under the "postion" key.
     */
    private void initFragment() {
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("postion", i);
            OrderCompleteFragment fragment = new OrderCompleteFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);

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


    /**
     * Maps messages to tabs: "cancelorder" to 4, "backmoney" to 3, "shensu" to 5; anything else is
     * ignored. With no thread mode given, the message is delivered on the posting thread.
     */
    @Subscribe
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("cancelorder")) {
            pager.setCurrentItem(4);
        }else if (messageEvent.getMessage().equals("backmoney")){
            pager.setCurrentItem(3);
        }else if (messageEvent.getMessage().equals("shensu")){
            pager.setCurrentItem(5);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

}
