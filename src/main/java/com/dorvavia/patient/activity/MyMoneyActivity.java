/*
 * Shows the wallet balance passed in the "money" extra and opens either the top-up or the
 * withdrawal screen, passing the same amount on to the withdrawal screen. initView registers with
 * EventBus, and a "close" message, handled on the main thread, finishes the activity.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMoneyActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvmoney;
    private String money;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mymoney;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        money = getIntent().getStringExtra("money");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("我的钱包", tvTopbarTitle);
        setTopBar(40, llContent);
        ivTopbarBack.setVisibility(View.VISIBLE);

        // The string is shown unchanged after the currency sign, e.g. "12.50" shows as "￥12.50"; a
        // missing extra concatenates as "null".
        tvmoney.setText("￥" + money);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_chongzhi, R.id.tv_tixian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chongzhi:
                startActivity(ChongzhiActivity.class);
                break;
            case R.id.tv_tixian:

                Intent intent = new Intent(this, TixianActivity.class);
                intent.putExtra("money",money);
                startActivity(intent);

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // TextUtils.equals accepts a null message, which simply does not match.
        if (TextUtils.equals(messageEvent.message, "close")) {
            finish();
        }
    }


}
