/*
 * Shows the same three-tab expert-consultation layout as PicAndTestActivity, using ZXdoctor,
 * ZXlist and ZXplan under FragmentAdapter, but without tab badges or a top-bar action. The only
 * input read from the Intent is "type", and 1 opens the third tab. A network failure sends the
 * user to MainActivity and closes this screen.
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
import com.dorvavia.patient.fragment.ZXdoctor;
import com.dorvavia.patient.fragment.ZXlist;
import com.dorvavia.patient.fragment.ZXplan;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文
 * 专家列表，专家在线
 */
public class PicAndTextActivity extends BaseActivity implements NetWorkListener{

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
     * Tab labels, passed to FragmentAdapter with fragments; both lists are filled in the same
     * order so positions match.
     */
    private List<String> titles = new ArrayList<>();


    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    private int type;

    /**
     * Never read from the Intent here, so getNum returns null until setNum is called.
     */
    private String num;


    private ZXlist zXlist;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_and_text;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());


        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);

        setBack(ivTopbarBack);
        setTitle("专家在线", tvTopbarTitle);
        setTopBar(40,llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        titles.add("专家列表");
        titles.add("咨询记录");
        titles.add("我的订单");




        fragments.add(new ZXdoctor());
        fragments.add(new ZXlist());
        fragments.add(new ZXplan());
        // The adapter is built after both lists are filled, and setupWithViewPager then creates
        // one tab per page.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragments,titles);
        pager.setAdapter(fragmentAdapter);
        tablayout.setupWithViewPager(pager);
        // Type 1 starts on the third tab; the default 0 leaves the first tab selected.
        if(type == 1){
            pager.setCurrentItem(2);
        }

    }

    @Override
    protected void loadData() {

    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    @Override
    protected void setListener() {

    }


    @Override
    public void Sucess(Object o) {

    }

    /**
     * Any failure replaces this screen with MainActivity and finishes it.
     */
    @Override
    public void Fail(Object message) {
        Intent intent = new Intent(PicAndTextActivity.this, MainActivity.class);
        startActivity(intent);
        finish();

    }

}
