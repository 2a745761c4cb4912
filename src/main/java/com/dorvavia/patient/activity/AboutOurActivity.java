/*
 * Shows a fixed about screen: a transparent status bar, a back button, a set title, and a contact
 * row that opens the contact screen. View fields are filled through the matching binding class,
 * which also sends clicks on both rows to onClick.
 */
package com.dorvavia.patient.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;

public class AboutOurActivity extends BaseActivity {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.ll_jianjie)
    LinearLayout llJianjie;
    @BindView(R.id.ll_connect)
    LinearLayout llConnect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_our;
    }

    @Override
    protected void initView() {

        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("关于我们", tvTopbarTitle);
        setTopBar(40, llMainTopbar);

    }

    @Override
    protected void loadData() {


    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.ll_jianjie, R.id.ll_connect})
    public void onClick(View view) {
        // Both rows share this handler, and the view id tells them apart. Only the contact row
        // starts another screen.
        switch (view.getId()) {
            case R.id.ll_jianjie:
                break;
            case R.id.ll_connect:
                startActivity(ConnectOurActivity.class);
                break;
        }
    }
}
