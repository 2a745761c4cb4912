/*
 * Shows two tabs in a ViewPager linked to a TabLayout, each tab backed by one fragment. It reopens
 * MainActivity when the screen is destroyed for good. The "type" extra chooses the starting tab. A
 * main-looper handler finishes the activity when it receives a message whose what is 1.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.dorvavia.patient.R;
import com.dorvavia.patient.fragment.jiankangjt;
import com.dorvavia.patient.fragment.ylzt;

import java.util.ArrayList;
import java.util.List;

//健康讲堂

@Route(path = "/app/HealthActivity")
public class JkjtActivity extends BaseActivity implements NetWorkListener {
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
    private FragmentAdapter fragmentAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read from the "type" extra. The default of 0 keeps the first tab selected.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_topic;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("健康讲堂", tvTopbarTitle);
        setTopBar(49, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        // The titles and fragments are passed side by side to FragmentAdapter. The title added at
        // each index sits next to the fragment added at that index.
        titles.add("健康讲堂");
        titles.add("医生专题");
        fragments.add(new jiankangjt());
        fragments.add(new ylzt());

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(fragmentAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        tablayout.setupWithViewPager(pager);

        if (type == 1) {
            // Only two pages exist, so ViewPager clamps index 2 to the last page, index 1, and the
            // second tab opens.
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
    public void Sucess(Object message) {

    }

    @Override
    public void Fail(Object message) {

    }

    /**
     * Bound to the main looper, so finish runs on the UI thread whichever thread sends the
     * message. Messages with any other what value only reach the default handling.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                finish();
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onDestroy() {
        // MainActivity is started when this activity is destroyed for good, not when a
        // configuration change recreates it, and it is started before super.onDestroy().
        if (!isChangingConfigurations()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        super.onDestroy();

    }
}
