/*
 * Shows doctor groups as tabs. initView sets a transparent status bar and the top bar. loadData
 * sends the user token through DoctorGroupPresenter, which reports back to this activity through
 * Sucess or Fail as a NetWorkListener. When the result is a DoctorTabs, setDoctorSubject builds
 * one tab title and one DoctorGruoupFragment for each entry and gives both lists to a
 * FragmentAdapter that backs the pager and the tab strip. The strings and fragments lists line up
 * by index, so tab i shows the name of entry i above its fragment.
 */
package com.dorvavia.patient.activity;

import android.os.Bundle;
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
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.DoctorTabs;
import com.dorvavia.patient.fragment.DoctorGruoupFragment;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorGruoupActivity extends BaseActivity implements NetWorkListener{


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

    /**
     * Tab titles, kept in the same order as fragments below. Both lists are rebuilt together in
     * setDoctorSubject.
     */
    private List<String> strings=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    private FragmentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_gruoup;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("医生集团", tvTopbarTitle);
        setTopBar(40,llMainTopbar);
    }

    /**
     * The request carries only the token. The reply arrives later through Sucess or Fail, not as a
     * return value.
     */
    @Override
    protected void loadData() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("token", UserUtils.token());
        new DoctorGroupPresenter(this).tabs(stringObjectMap);

    }

    @Override
    protected void setListener() {

    }

    /**
     * Drops the result when isViewBound is false, so a late reply cannot touch released views. Any
     * result type other than DoctorTabs is also ignored.
     */
    @Override
    public void Sucess(Object o) {
        if (isViewBound == true) {
            if(o instanceof DoctorTabs){
                setDoctorSubject(o);

            }
        }
    }

    /**
     * Clears both lists first, so a repeated reply replaces the tabs instead of adding to them.
     * Each fragment gets its entry's id under the key "id". If entity is null, adapter setup is
     * skipped and the pager keeps whatever adapter it had before.
     */
    private void setDoctorSubject(Object o) {
        strings.clear();
        fragments.clear();
        DoctorTabs exp= (DoctorTabs) o;
        List<DoctorTabs.EntityBean> entity = exp.getEntity();
        if(entity!=null){
            for (int i = 0; i < entity.size(); i++) {
                DoctorTabs.EntityBean entityBean = entity.get(i);
                strings.add(entityBean.getName());
                DoctorGruoupFragment fragment=new DoctorGruoupFragment();
                Bundle bundle=new Bundle();
                bundle.putString("id",entityBean.getId());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            // A new adapter is built for every reply. setupWithViewPager then rebuilds the tab
            // strip from that adapter.
            adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, strings);
            pager.setAdapter(adapter);
            tablayout.setupWithViewPager(pager);
        }
    }

    /**
     * Failures are ignored, so after an error the pager shows no tabs unless an earlier reply set
     * them.
     */
    @Override
    public void Fail(Object e) {

    }
}
