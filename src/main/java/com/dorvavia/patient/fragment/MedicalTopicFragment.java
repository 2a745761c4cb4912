/*
 * Builds a tabbed pager with one MedicalTopicDetailFragment per title. The titles and fragments
 * are passed to FragmentAdapter on the child fragment manager, and the TabLayout takes its tabs
 * from that pager. Nothing is loaded here, and no listeners are set.
 */
package com.dorvavia.patient.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.router.adapter.FragmentAdapter;
import com.example.router.fragment.BaseFragment;
import com.dorvavia.patient.R;

import java.util.ArrayList;
import java.util.List;

public class MedicalTopicFragment extends BaseFragment {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private FragmentAdapter adapter;
    private List<Fragment> fragmentList;
    private List<String> data = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_medicaltopic;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {
        fragmentList = new ArrayList<>();
        // Clearing first keeps the titles from doubling if initView runs again.
        data.clear();
        data.add("哈哈");
        data.add("哈哈");
        data.add("哈哈");
        data.add("哈哈");
        data.add("哈哈");
        data.add("哈哈");
        data.add("哈哈");
        data.add("哈哈");
        // One page per title, so the eight titles give eight tabs.
        for (int i = 0; i < data.size(); i++) {
            MedicalTopicDetailFragment fragment = new MedicalTopicDetailFragment();
            fragmentList.add(fragment);
        }
        adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList, data);
        pager.setAdapter(adapter);
        // The tab labels come from the titles given to the adapter.
        tablayout.setupWithViewPager(pager);
        setTopBar(40,llContent);

    }

    @Override
    public void setListener() {

    }
}
