/*
 * Shows three tabs of ServiceTaoCanFragment, each told its position, in a ViewPager linked to a
 * TabLayout. It also reads "type" and "doctor_id" from the starting intent. Tapping the bottom bar
 * opens ChoicePatientActivity with those values, but only when loginActivity() returns false. The
 * bottom-bar tap reaches onClick through ButterKnife's @OnClick binding.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.dorvavia.patient.R;
import com.dorvavia.patient.fragment.ServiceTaoCanFragment;

import java.util.ArrayList;
import java.util.List;

public class PeiZhenServiceActivity extends BaseActivity {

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
	@BindView(R.id.ll_bottom)
	LinearLayout llBottom;

	private List<Fragment> fragments = new ArrayList<>();
	private List<String> strings = new ArrayList<>();
	private FragmentAdapter adapter;
	private String type = "";
	private String doctor_id;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_pei_zhen_service;
	}
	@Override
	protected void initView() {
		CommonUtils.setStatusBarFullTransparent(getWindow());
		setBack(ivTopbarBack);
		setTitle("陪诊服务",tvTopbarTitle);
		setTopBar(40, llMainTopbar);
		ivTopbarBack.setVisibility(View.VISIBLE);
		// getStringExtra returns null for a missing extra, so the "" initializer is replaced by
		// null when "type" is not supplied.
		type = getIntent().getStringExtra("type");
		doctor_id = getIntent().getStringExtra("doctor_id");
		strings.add("服务套餐");
		strings.add("服务介绍");
		strings.add("服务说明");
		// Every tab uses the same fragment class. Only the "postion" argument (0, 1 or 2) tells
		// them apart, and it matches the label at the same index in strings.
		for (int i = 0; i < strings.size(); i++) {
			ServiceTaoCanFragment fragment = new ServiceTaoCanFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("postion", i);
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}
		adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, strings);
		pager.setAdapter(adapter);
		tablayout.setupWithViewPager(pager);

	}
	@Override
	protected void loadData() {

	}
	@Override
	protected void setListener() {

	}

	@OnClick(R.id.ll_bottom)
	public void onClick() {
		// The next screen receives a fixed "type" of "peizhifuwu", while this screen's own type
		// travels as "privatepz" together with doctor_id.
		if (!loginActivity()) {
			Intent intent = new Intent(PeiZhenServiceActivity.this, ChoicePatientActivity.class);
			intent.putExtra("type", "peizhifuwu");
			intent.putExtra("privatepz", type);
			intent.putExtra("doctor_id", doctor_id);
			startActivity(intent);
		}
	}
}
