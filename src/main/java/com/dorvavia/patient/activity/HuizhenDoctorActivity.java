/*
 * Hosts the consultation screen as three tabs over a ViewPager, one fragment per tab, with the
 * starting tab picked by the "type" extra. It keeps the message text of the last type-888 event in
 * doctor_id, and the confirm button passes that value on to ChoicePatientActivity1. A result for
 * request code 10 is sent again on the event bus as a type-890 event carrying its "selectItems"
 * list.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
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
import com.dorvavia.patient.fragment.HuiZhenPlanD;
import com.dorvavia.patient.fragment.HuiZhenPlanW;
import com.dorvavia.patient.fragment.Huizhensubject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuizhenDoctorActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * titles and fragments are index-aligned, so tab i shows titles[i] over fragments[i].
     */
    private List<String> titles=new ArrayList<>();
    private List<String> choices=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    private String patient_id,type,doctor_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huizhen_doctor;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        type=getIntent().getStringExtra("type");
        setBack(ivTopbarBack);
        setTitle("多学科会诊",tvTopbarTitle);
        setTopBar(40,llMainTopbar);
        // The confirm button starts hidden.
        tvTopbarCommit.setVisibility(View.GONE);
        ivTopbarBack.setVisibility(View.VISIBLE);
        titles.add("申请会诊");
        titles.add("待会诊");
        titles.add("会诊列表");
        fragments.add(new Huizhensubject());
        fragments.add(new HuiZhenPlanD());
        fragments.add(new HuiZhenPlanW());
        fragmentAdapter =new FragmentAdapter(getSupportFragmentManager(),fragments,titles);
        pager.setAdapter(fragmentAdapter);
        tablayout.setupWithViewPager(pager);
        // type "1" opens the second tab and "2" the third; any other value, or none, keeps the
        // first.
        if (!TextUtils.isEmpty(type)){
            Log.i("huizhentype",type);
            if (type.equals("1")){
                pager.setCurrentItem(1);
            }
            if (type.equals("2")){
                pager.setCurrentItem(2);
            }
        }


    }

    @Override
    protected void loadData() {
        Log.i("bsk","bsk");

    }


    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {


    }

    public void setSubject(Object o) {

    }


    @Override
    public void Fail(Object message) {

    }

    /**
     * Runs on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent){

        if (messageEvent.getType()==888){
            // HuizhenDocList1 posts type 888 with the '#'-joined names as the message and the ids
            // as the id, and this handler keeps the message.
            doctor_id=messageEvent.getMessage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
          // Unregisters after super.onDestroy, so no further events reach this activity.
          EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_topbar_commit)
    public void onClick() {
        Intent intent = new Intent(this, ChoicePatientActivity1.class);
        intent.putExtra("type","huizhen");
        // doctor_id is null until a type-888 event has arrived.
        intent.putExtra("doctor_id",doctor_id);
        startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent is ignored whatever its request code.
        if (data==null){

            return;
        }
        if (requestCode==10){

            // The list is forwarded as it stands, null if the extra is absent, to every type-890
            // subscriber.
            List<String> images = data.getStringArrayListExtra("selectItems");
            MessageEvent messageEvent=new MessageEvent();
            messageEvent.setList(images);
            messageEvent.setType(890);
            EventBus.getDefault().post(messageEvent);
        }
    }
}
