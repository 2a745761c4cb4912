/*
 * Builds the expert-consultation screen: three tabs over a ViewPager backed by FragmentAdapter,
 * holding ZXdoctor, ZXlist and ZXplan in that order. titles, fragments and pictext are parallel
 * lists indexed by tab position. Each tab gets a custom view that can show a count badge, and the
 * second tab's badge comes from the "num" intent extra. Intent type 1 or a "shensu" event selects
 * the third tab. The top-bar text opens WebViewActivity with type 6.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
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
public class PicAndTestActivity extends BaseActivity implements NetWorkListener{

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)

    TextView tvtopbarcommit;

    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Tab labels; makeTabViewText indexes this list, so it must stay the same length as fragments
     * and pictext.
     */
    private List<String> titles = new ArrayList<>();


    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    private int type;

    /**
     * Badge text for the second tab, taken from the "num" extra; it may be null.
     */
    private String num;


    private ZXlist zXlist;
    /**
     * Badge text per tab position; only the second entry carries a value, the others are empty so
     * no badge is shown.
     */
    private List<String> pictext = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_and_text;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());

        num = getIntent().getStringExtra("num");

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);

        setBack(ivTopbarBack);
        setTitle("专家在线", tvTopbarTitle);
        setTopBar(40,llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvtopbarcommit.setVisibility(View.VISIBLE);
        tvtopbarcommit.setText("使用说明");
        titles.add("专家列表");
        titles.add("咨询记录");
        titles.add("我的订单");
        fragments.add(new ZXdoctor());
        fragments.add(new ZXlist());
        fragments.add(new ZXplan());
        pictext.add("");
        pictext.add(num);
        pictext.add("");




        // setupWithViewPager creates the tabs from the adapter, so getTabAt below is only valid
        // after this call.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragments,titles);
        pager.setAdapter(fragmentAdapter);
        tablayout.setupWithViewPager(pager);
        // Type 1 opens directly on the third tab; any other value, including a missing extra,
        // stays on the first.
        if(type == 1){
            pager.setCurrentItem(2);
        }
        Log.i("size",String.valueOf(titles.size()));
        // Replaces each generated tab's view with the title-plus-badge layout, for positions 0 to
        // 2.
        for(int i =0 ; i < titles.size(); i++){
            Log.i("hhhhhhh", "hhhhhhhhh");
            tablayout.getTabAt(i).setCustomView(makeTabViewText(i));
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
     * On failure the screen is replaced by MainActivity and this activity is finished.
     */
    @Override
    public void Fail(Object message) {
        Intent intent = new Intent(PicAndTestActivity.this, MainActivity.class);
        startActivity(intent);
        finish();

    }
    /**
     * The badge shows only for non-empty text other than "0". For example, num "3" shows "3",
     * while "0" or null hides it.
     */
    private View makeTabViewText(int i){
        Log.i("ceshi","ceshi");
        View view = LayoutInflater.from(this).inflate(R.layout.tab_text_value, null);
        TextView textTitle = (TextView) view.findViewById(R.id.textview);
        TextView textValueTip = (TextView) view.findViewById(R.id.textview_value);
        textTitle.setText(titles.get(i));
        if(!TextUtils.isEmpty(pictext.get(i))){
            if(!pictext.get(i).equals("") && !pictext.get(i).equals("0")){
                textValueTip.setVisibility(View.VISIBLE);
                textValueTip.setText(pictext.get(i));
            }else{
                textValueTip.setVisibility(View.GONE);
            }
        }else{
            textValueTip.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * A "shensu" message switches the pager to the third tab. Any other message is ignored.
     */
    public void Event(MessageEvent messageEvent){
        if(messageEvent.getMessage().equals("shensu")){
            pager.setCurrentItem(2);
        }

    }
    /**
     * Opens the usage-instructions page: WebViewActivity receives type 6.
     */
    @OnClick(R.id.tv_topbar_commit)
    public void onClick(View view) {
        if(view.getId() == R.id.tv_topbar_commit){
            Intent intent = new Intent(PicAndTestActivity.this,WebViewActivity.class);
            intent.putExtra("type",6);
            startActivity(intent);
        }
    }
}
