/*
 * Hosts a two-tab pager. initView builds parallel title and fragment lists, wraps them in a
 * FragmentAdapter, attaches it to the ViewPager and links the TabLayout to that pager. The title
 * at each index labels the fragment at the same index, so both lists must be appended in the same
 * order. The "type" intent extra is the only input that changes the starting page; loadData,
 * setListener and Sucess do nothing.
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

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.dorvavia.patient.R;
import com.dorvavia.patient.fragment.ylzt;
import com.dorvavia.patient.fragment.jiankangjt;

import java.util.ArrayList;
import java.util.List;

public class MedicalTopicActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Kept in step with fragments: entry i titles fragment i.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_topic;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        // Defaults to 0 when the extra is missing; only the value 1 changes the initial page.
        type=getIntent().getIntExtra("type",0);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llContent);
        setTitle("健康讲堂", tvTopbarTitle);
        titles.add("健康讲堂");
        titles.add("医生专题");
        fragments.add(new jiankangjt());
        fragments.add(new ylzt());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragments,titles);
        pager.setAdapter(fragmentAdapter);
        // The tabs follow the pager's adapter, so this runs after setAdapter.
        tablayout.setupWithViewPager(pager);
        if (type==1){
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
    public void Sucess(Object o) {

    }

    /**
     * Any failure report sends the user to MainActivity and closes this screen, so going back does
     * not return here.
     */
    @Override
    public void Fail(Object message) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
