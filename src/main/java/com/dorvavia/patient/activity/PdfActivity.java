/*
 * Opens a screen with a fixed top-bar title and reads the "name" and "url" intent extras in
 * initView. It then calls down(), whose shown body is empty, and has empty loadData, setListener
 * and network callbacks.
 */
package com.dorvavia.patient.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;

public class PdfActivity extends BaseActivity implements NetWorkListener {

	@BindView(R.id.iv_topbar_back)
	ImageView ivTopbarBack;
	@BindView(R.id.tv_topbar_title)
	TextView tvTopbarTitle;
	@BindView(R.id.ll_main_topbar)
	LinearLayout llMainTopbar;
	private String name;
	private String url;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pdf;
	}
	@Override
	protected void initView() {
		setTitle("诊疗记录",tvTopbarTitle);
		setTopBar(40, llMainTopbar);
		// getStringExtra returns null when the extra is absent, so name and url may be null when
		// down() runs.
		name = getIntent().getStringExtra("name");
		url = getIntent().getStringExtra("url");

		down();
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
	private Thread downLoadThread;
	protected void down() {

	}
}
