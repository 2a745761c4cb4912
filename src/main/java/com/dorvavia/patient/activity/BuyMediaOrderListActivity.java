/*
 * Shows the medicine orders screen as seven tabs, one BuyMediaOrderListFragment per status title,
 * paged by a ViewPager linked to a TabLayout. Each fragment receives its tab index in its
 * arguments. The starting tab comes from the intent's type extra, and EventBus messages received
 * on the main thread later switch tabs by index.
 */
package com.dorvavia.patient.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.dorvavia.patient.fragment.BuyMediaOrderListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyMediaOrderListActivity extends BaseActivity {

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
    private FragmentAdapter adapter;
    private List<Fragment> fragments;
    private List<String> titles;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_media_order_list;
    }

    @Override
    protected void initView() {

        // Registering here lets Event receive MessageEvent posts while this object stays
        // registered.
        EventBus.getDefault().register(this);

        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTitle("药品订单",tvTopbarTitle);
        setTopBar(40,llMainTopbar);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // The order of these titles fixes the tab indices that Event and the type extra rely on: 2
        // is 待收货, 3 is 已完成, 4 is 已退款 and 5 is 已取消.
        titles.add("待审核");
        titles.add("待付款");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("已退款");
        titles.add("已取消");
        titles.add("未通过");
        // initFragment needs titles filled first, because it makes one fragment per title.
        initFragment();
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        tablayout.setupWithViewPager(pager);
        //第一次进入是哪个Tab
        type = getIntent().getIntExtra("type", 0);
        // Type 1 opens on index 2. Any other value, including the default 0, leaves the first tab
        // selected.
        if (type == 1) {
            // 待收货
            pager.setCurrentItem(2);
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    private void initFragment() {

        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            // The fragment reads its tab index, 0 to 6, under this exact key.
            bundle.putInt("postion", i);
            BuyMediaOrderListFragment orderCompleteFragment = new BuyMediaOrderListFragment();
            orderCompleteFragment.setArguments(bundle);
            fragments.add(orderCompleteFragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Messages that match none of these strings leave the current tab. A null message would
        // throw at this comparison.
        if (event.getMessage().equals("jumporder")) {
            pager.setCurrentItem(2);
        } else if (event.getMessage().equals("cancelorder")) {
            pager.setCurrentItem(5);
        } else if (event.getMessage().equals("confirmgood")) {
            pager.setCurrentItem(3);
        } else if (event.getMessage().equals("backmoney")) {
            pager.setCurrentItem(4);
        }
    }


}
