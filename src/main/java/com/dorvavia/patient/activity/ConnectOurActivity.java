/*
 * Displays a static contact screen. initView makes the status bar transparent and sets up the back
 * button, title and top bar, while loadData and setListener are empty.
 */
package com.dorvavia.patient.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;

public class ConnectOurActivity extends BaseActivity {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect_our;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        // The back icon is made visible explicitly here.
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("联系我们", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
}
