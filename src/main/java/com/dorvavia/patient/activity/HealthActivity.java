/*
 * Hosts two tabs, a doctor list (Qkdoctor) and an orders page (HealthPlan), in a ViewPager linked
 * to a TabLayout. A top-bar button opens WebViewActivity with type 7. EventBus messages either
 * switch to the second tab or close the screen.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.dorvavia.patient.R;
import com.dorvavia.patient.fragment.HealthPlan;
import com.dorvavia.patient.fragment.Qkdoctor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The route path lets callers open this screen through ARouter without referencing the class; that
 * path and an explicit Intent both reach initView.
 */
@Route(path = "/app/HealthActivity")
public class HealthActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    /**
     * titles and fragments are index-aligned: position 0 pairs the doctor list with its title and
     * position 1 the orders page with its title, and FragmentAdapter reads both lists.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Read from the Intent extra "type", which is 0 when absent.
     */
    private int type;
    @BindView(R.id.tv_topbar_commit)
    TextView tvtopbarcommit;


    /**
     * Nothing here sends requests with this listener, so both callbacks are empty.
     */
    @Override
    public void Sucess(Object result) {
    }

    @Override
    public void Fail(Object message) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_fragment_health;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("健康咨询", tvTopbarTitle);
        setTopBar(49, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvtopbarcommit.setVisibility(View.VISIBLE);
        tvtopbarcommit.setText("使用说明");
        titles.add("医生列表");
        titles.add("我的订单");
        fragments.add(new Qkdoctor());
        fragments.add(new HealthPlan());
        // Built only after both lists are filled; setupWithViewPager then creates one tab per
        // adapter page.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(fragmentAdapter);
        tablayout.setupWithViewPager(pager);
        if (type == 1) {
            pager.setCurrentItem(2);
        }
        EventBus.getDefault().register(this);

    }





    @Override
    protected void loadData() {
    }



    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_topbar_commit)
    public void onClick(View view) {
        // Only tv_topbar_commit is bound to this handler; 7 is the value of the "type" extra
        // WebViewActivity receives.
        if (view.getId() == R.id.tv_topbar_commit) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("type", 7);
            startActivity(intent);
        }
    }


    /**
     * Every destroy, including a plain back press, starts MainActivity before teardown, except
     * the one of a configuration change, which recreates this screen.
     */
    @Override
    protected void onDestroy() {

        if (!isChangingConfigurations()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

        super.onDestroy();
    }

    /**
     * No thread mode is given, so EventBus uses its default and calls this on the posting thread;
     * "hshensu" selects the second page (index 1), "closeyuyue" finishes, and other messages are
     * ignored.
     */
    @Subscribe
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("hshensu")) {
            pager.setCurrentItem(1);
        }else if (event.getMessage().equals("closeyuyue")){
            finish();
        }
    }
}
