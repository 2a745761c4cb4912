/*
 * Shows order lists in five tabs: a ViewPager is filled with one PeiZhenOrderListFragment per
 * label, and a TabLayout is linked to it. The intent's "type" extra chooses the starting tab.
 * After the activity registers with EventBus, Event messages posted elsewhere move the pager to a
 * matching tab. The network callbacks, loadData and setListener have empty bodies.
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
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.dorvavia.patient.R;
import com.dorvavia.patient.fragment.PeiZhenOrderListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeiZhenOrderListActivity extends BaseActivity implements NetWorkListener {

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
	private List<Fragment> fragments;
	private List<String> strings;
	private FragmentAdapter adapter;
	private int type;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pei_zhen_order_list;
	}
	@Override
	protected void initView() {
		// Registration happens first in initView, so Event can receive messages once the screen is
		// built.
		EventBus.getDefault().register(this);
		CommonUtils.setStatusBarFullTransparent(getWindow());
		setBack(ivTopbarBack);
		ivTopbarBack.setVisibility(View.VISIBLE);
		setTitle("陪诊服务",tvTopbarTitle);
		setTopBar(40, llMainTopbar);

		strings = new ArrayList<>();
		fragments = new ArrayList<>();
		strings.add("待审核");
		strings.add("待付款");
		strings.add("已付款");
		strings.add("已完成");
		strings.add("已取消");
		// Each fragment gets "postion" equal to its tab index, from 0 to 4. The fragments and
		// strings lists are handed to FragmentAdapter side by side, so they must stay the same
		// length and order.
		for (int i = 0; i < strings.size(); i++) {
			Bundle bundle = new Bundle();
			bundle.putInt("postion", i);
			PeiZhenOrderListFragment fragment = new PeiZhenOrderListFragment();
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}
		adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, strings);
		pager.setAdapter(adapter);
		tablayout.setupWithViewPager(pager);
		// type defaults to 0 when the extra is missing. Only 1 changes the start, to index 2, the
		// third label; any other value stays on the first tab.
		type = getIntent().getIntExtra("type", 0);
		if (type == 1) {
			pager.setCurrentItem(2);
		}

	}
	@Override
	protected void loadData() {

	}
	@Override
	protected void setListener() {

	}

	@Override
	public void Sucess(Object json) {

	}

	@Override
	public void Fail(Object json) {

	}
	/**
	 * EventBus指定在主线程接收事件，当然提供给了其他一些模式
	 *
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void Event(MessageEvent event) {
		// "jumporder" selects index 2, while "cancelorder" and "backmoney" both select index 4,
		// the last tab. Any other message leaves the pager where it is.
		if (event.getMessage().equals("jumporder")) {
			pager.setCurrentItem(2);
		} else if (event.getMessage().equals("cancelorder")) {
			pager.setCurrentItem(4);
		} else if (event.getMessage().equals("backmoney")) {
			pager.setCurrentItem(4);
		}
	}
}
