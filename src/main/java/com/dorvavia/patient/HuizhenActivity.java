/*
 * Screen with only a top bar: initView shows the back icon and a commit label, while loadData and
 * setListener do nothing.
 */
package com.dorvavia.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.router.activity.BaseActivity;

/**
 * 会诊。Nothing in the app starts this screen; its binding holds only back and commit, and both close it.
 */
public class HuizhenActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huizhen;
    }

    @Override
    protected void initView() {
        // setBack comes from BaseActivity and wires the back icon; the visibility calls make both
        // top-bar controls show.
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvTopbarCommit.setText("确定");
        tvTopbarCommit.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * The commit tap only finishes the screen and returns no result to the caller.
     */
    @OnClick(R.id.tv_topbar_commit)
    public void onClick() {
        finish();
    }
}
