/*
 * Private-doctor screen with three fixed tabs. initView styles the status bar and top bar, then
 * fills a title list and a fragment list and gives both to a FragmentAdapter. That adapter drives
 * the pager, and setupWithViewPager links the tab strip to it. loadData and setListener are empty,
 * so the screen makes no request of its own and registers no listeners.
 */
package com.dorvavia.patient.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.DoctorOnLineAdapter;
import com.dorvavia.patient.fragment.PrivateDoctorAbourtFragment;
import com.dorvavia.patient.fragment.PrivateDoctorFragment;
import com.dorvavia.patient.fragment.PrivateListDoctorMyFragment;

import java.util.ArrayList;
import java.util.List;

public class DoctorOnLineActivity extends BaseActivity {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private FragmentAdapter fragmentAdapter;

    private DoctorOnLineAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_on_line;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("私人医生", tvTopbarTitle);
        setTopBar(40,llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);

        // The adapter pairs titles with fragments by index, so the i-th title appears over the
        // i-th fragment added below. Changing the order or length of one list without the other
        // changes that pairing.
        titles.add("关于私人医生");
        titles.add("在线医生列表");
        titles.add("我的私人医生");

        fragments.add(new PrivateListDoctorMyFragment());
        fragments.add(new PrivateDoctorFragment());
        fragments.add(new PrivateDoctorAbourtFragment());

        // The adapter is set before setupWithViewPager so the tab strip is built with one tab per
        // page, three here.
        fragmentAdapter =new FragmentAdapter(getSupportFragmentManager(),fragments,titles);
        pager.setAdapter(fragmentAdapter);
        tablayout.setupWithViewPager(pager);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
}
