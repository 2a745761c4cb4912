/*
 * Loads and shows one order's detail. initView reads the "id" extra and sets up the top bar.
 * loadData sends the token and id to PeiZhenServicePresenter, with this activity as listener. When
 * Sucess gets a PeiZhenDetail while views are bound, setDetail fills five text views and marks the
 * chosen packages. Packages come as numbers from 1 to 5 in the "tc" string, and setChoice selects
 * the matching icon and shows its row.
 */
package com.dorvavia.patient.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.PeiZhenDetail;
import com.dorvavia.patient.presenter.PeiZhenServicePresenter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PeiZhiListDetailActivity extends BaseActivity implements NetWorkListener {

	@BindView(R.id.iv_topbar_back)
	ImageView ivTopbarBack;
	@BindView(R.id.tv_topbar_title)
	TextView tvTopbarTitle;
	@BindView(R.id.ll_main_topbar)
	LinearLayout llMainTopbar;
	@BindView(R.id.iv_one)
	ImageView ivOne;
	@BindView(R.id.ll_one)
	LinearLayout llOne;
	@BindView(R.id.iv_two)
	ImageView ivTwo;
	@BindView(R.id.ll_two)
	LinearLayout llTwo;
	@BindView(R.id.iv_three)
	ImageView ivThree;
	@BindView(R.id.ll_three)
	LinearLayout llThree;
	@BindView(R.id.iv_four)
	ImageView ivFour;
	@BindView(R.id.ll_four)
	LinearLayout llFour;
	@BindView(R.id.iv_five)
	ImageView ivFive;
	@BindView(R.id.ll_five)
	LinearLayout llFive;
	@BindView(R.id.tv_one)
	TextView tvOne;
	@BindView(R.id.tv_two)
	TextView tvTwo;
	@BindView(R.id.tv_three)
	TextView tvThree;
	@BindView(R.id.tv_four)
	TextView tvFour;
	@BindView(R.id.tv_five)
	TextView tvFive;

	private Serializable id;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_pei_zhi_list_detail;
	}
	@Override
	protected void initView() {
		// Read as a Serializable and passed unchanged into the request map, so its type is
		// whatever the caller put in the intent.
		id = getIntent().getSerializableExtra("id");
		CommonUtils.setStatusBarFullTransparent(getWindow());
		setBack(ivTopbarBack);
		setTitle("陪诊服务订单详情",tvTopbarTitle);
		ivTopbarBack.setVisibility(View.VISIBLE);
		setTopBar(40, llMainTopbar);
	}

	@Override
	protected void loadData() {

		Map<String, Object> map = new HashMap<>();
		map.put("token", UserUtils.token());
		map.put("id", id);
		// The presenter reports back through Sucess or Fail on this activity.
		new PeiZhenServicePresenter(this).detail(map);
	}
	@Override
	protected void setListener() {

	}

	@Override
	public void Sucess(Object json) {
		// The view check keeps a late response from writing into views that are no longer bound.
		// Responses of any other type are ignored.
		if (isViewBound) {
			if (json instanceof PeiZhenDetail) {
				setDetail(json);
			}
		}
	}
	private void setDetail(Object json) {
		PeiZhenDetail bean = (PeiZhenDetail) json;
		PeiZhenDetail.EntityBean entity = bean.getEntity();
		if (entity != null) {
			tvOne.setText(entity.getBqzs());
			tvTwo.setText(entity.getHospital());
			tvThree.setText(entity.getSubject());
			tvFour.setText(entity.getDate_plan());
			tvFive.setText(entity.getAddress());
			String tc = entity.getTc();
			// selected packages come as numbers joined by '#'
			if (tc.contains("#")) {
				// For example, "2#4" splits into "2" and "4", so setChoice runs for 2 and then 4.
				// A piece that is not a number makes Integer.parseInt throw NumberFormatException.
				String[] split = tc.split("#");
				for (int i = 0; i < split.length; i++) {
					int anInt = Integer.parseInt(split[i]);
					setChoice(anInt);
				}
			} else {
				int anInt = Integer.parseInt(tc);
				setChoice(anInt);
			}
		}
	}
	private void setChoice(int anInt) {
		// Choices are only ever turned on, never reset here, so several calls add up. Numbers
		// outside 1 to 5 change nothing.
		if (anInt == 1) {
			ivOne.setSelected(true);
			llOne.setVisibility(View.VISIBLE);
		} else if (anInt == 2) {
			ivTwo.setSelected(true);
			llTwo.setVisibility(View.VISIBLE);
		} else if (anInt == 3) {
			ivThree.setSelected(true);
			llThree.setVisibility(View.VISIBLE);
		} else if (anInt == 4) {
			ivFour.setSelected(true);
			llFour.setVisibility(View.VISIBLE);
		} else if (anInt == 5) {
			ivFive.setSelected(true);
			llFive.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void Fail(Object json) {

	}
}
