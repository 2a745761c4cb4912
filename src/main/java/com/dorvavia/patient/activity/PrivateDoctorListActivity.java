/*
 * Shows private-doctor orders split into four tabs: pending payment, paid, completed and
 * cancelled. Each tab is a separate PrivateDoctorListFragment that receives its tab index as an
 * argument. An intent extra "type" of 1 opens the screen on the paid tab. EventBus messages from
 * other screens switch the visible tab after a refund, cancellation or new order.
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
import com.dorvavia.patient.fragment.PrivateDoctorListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateDoctorListActivity extends BaseActivity {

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
     * Kept in parallel with strings, so index i is both the tab title and the fragment that shows
     * it.
     */
    private List<Fragment> fragments =new ArrayList<>();
    private List<String> strings =new ArrayList<>();
    private FragmentAdapter adapter;

    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_doctor_list;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("私人医生", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTopBar(40, llMainTopbar);
        strings.add("待付款");
        strings.add("已付款");
        strings.add("已完成");
        strings.add("已取消");
        for (int i = 0; i < strings.size(); i++) {
            PrivateDoctorListFragment fragment = new PrivateDoctorListFragment();
            Bundle bundle = new Bundle();
            // The key is spelled "postion" and must match exactly what PrivateDoctorListFragment
            // reads to pick its order status.
            bundle.putInt("postion",i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The pager must have its adapter before setupWithViewPager, which builds the tabs from
        // the adapter's titles.
        adapter = new FragmentAdapter(getSupportFragmentManager(),fragments,strings);
        pager.setAdapter(adapter);
        tablayout.setupWithViewPager(pager);
        // Defaults to 0 when the extra is absent, leaving the first tab shown.
        if (getIntent().getIntExtra("type",0)==1){
            pager.setCurrentItem(1);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // The first test reads the message field directly while the others use getMessage().
        if (messageEvent.message.equals("backmoney")||messageEvent.getMessage().equals("cancelorder")) {
            //退款或取消订单后切到已取消
            pager.setCurrentItem(3);
        }else if (messageEvent.getMessage().equals("jumporder")){
            // "jumporder" switches to the paid tab, index 1.
            pager.setCurrentItem(1);
        }
    }
}
