/*
 * Hosts five order-status tabs in a ViewPager tied to a TabLayout. Each tab is a
 * PicTextListFragment that learns its tab index through the "postion" argument. The "type" intent
 * extra chooses the opening tab. EventBus messages switch tabs on the main thread. Registration
 * happens in initView, so events are received only after the pager is set up.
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
import com.dorvavia.patient.fragment.PicTextListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PicTextListActivity extends BaseActivity {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    private FragmentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_text_list;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("图文咨询订单", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTopBar(40, llMainTopbar);

        // Tab order fixes the indices used below: 0 awaiting payment, 1 paid, 2 refunded, 3
        // completed, 4 cancelled.
        strings.add("待付款");
        strings.add("已付款");
        strings.add("已退款");
        strings.add("已完成");
        strings.add("已取消");

        for (int i = 0; i < strings.size(); i++) {
            PicTextListFragment privateDoctorListFragment = new PicTextListFragment();
            Bundle bundle = new Bundle();
            // The fragment receives its index under the exact key "postion".
            bundle.putInt("postion", i);
            privateDoctorListFragment.setArguments(bundle);
            fragments.add(privateDoctorListFragment);
        }
        // The fragment list and the title list are index-aligned, so both must grow together.
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, strings);
        pager.setAdapter(adapter);
        tablayout.setupWithViewPager(pager);
        //0跳到待付款
        //1跳到已付款
        if (getIntent().getIntExtra("type",0)==1){
            pager.setCurrentItem(1);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // "jumporder" selects tab 1 (paid), "cancelorder" selects tab 4 (cancelled), and
        // "backmoney" selects tab 2 (refunded). Any other message is ignored.
        if (messageEvent.getMessage().equals("jumporder")) {
            pager.setCurrentItem(1);
        }else if (messageEvent.getMessage().equals("cancelorder")){
            pager.setCurrentItem(4);
        }else if (messageEvent.getMessage().equals("backmoney")){
            pager.setCurrentItem(2);
        }
    }
}
