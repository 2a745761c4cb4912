/*
 * Shows a picker list for either departments (flag 1) or job titles (flag 2), with the mode taken
 * from the "flag" int in the launching intent's extras. initView reads the mode, sets the matching
 * title and attaches a ClassifyAdapter. loadData then requests both lists at once through
 * QualificationClassifyPresenter. The Sucess callback hands the adapter only the list that matches
 * the mode.
 */
package com.dorvavia.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.user.R;
import com.dorvavia.user.adapter.ClassifyAdapter;
import com.dorvavia.user.bean.QualificationClassify;
import com.dorvavia.user.presenter.QualificationClassifyPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyActivity extends BaseActivity implements NetWorkListener{
    TextView tvTopbarTitle;
    LinearLayout llMainTopbar;
    private RecyclerView recyclerView;
    private ClassifyAdapter adapter;
    TextView tvTopbarCommit;
    ImageView ivTopbarBack;
    /**
     * Holds 1 for departments or 2 for titles; any other value leaves the title unset and makes
     * the response add nothing.
     */
    private int flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    protected void initView() {

        // Views must be looked up before setTitle and setTopBar use them below.
        init();
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // The caller must pass a Bundle containing "flag"; DoctorQualificationActivity sends 1 or
        // 2.
        flag=bundle.getInt("flag");
        if(flag==1){
            setTitle("选择科室",tvTopbarTitle);
        }else if(flag==2){
            setTitle("选择职称",tvTopbarTitle);
        }

        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40,llMainTopbar);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        // The adapter is created empty here and is filled only when the server response arrives.
        adapter=new ClassifyAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    private void init() {
        tvTopbarTitle = (TextView) findViewById(R.id.tv_topbar_title);
        llMainTopbar = (LinearLayout) findViewById(R.id.ll_main_topbar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclview);
        tvTopbarCommit = (TextView)findViewById(R.id.tv_topbar_commit);
        ivTopbarBack = (ImageView) findViewById(R.id.iv_topbar_back);
    }

    @Override
    protected void loadData() {
        getQualification();
    }
    @Override
    protected void setListener() {

    }

    /**
     * Only the token is sent; the reply carries both lists, and the list to show is picked on
     * arrival.
     */
    public void getQualification(){
        Map<String ,Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new QualificationClassifyPresenter(this).getData(map);

    }
    @Override
    public void Sucess(Object obj) {
        // Responses of any other type are ignored.
        if(obj instanceof QualificationClassify){
            setQualificationClassify(obj);
        }
    }
    private void setQualificationClassify(Object obj) {
        QualificationClassify classify=(QualificationClassify)obj;
        // Only code 10022 is treated as success; any other code shows the server's msg as a toast.
        if(classify.getCode()==10022){
            if(classify.getEntity()!=null){
                List<QualificationClassify.EntityBean.ClassArrBean> classArr=classify.getEntity().getClassArr();
                List<QualificationClassify.EntityBean.DataBean> data=classify.getEntity().getData();
                // setFlag is called before addData so the adapter already has its mode when the
                // rows arrive; flag 2 shows classArr and flag 1 shows data.
                if(flag==2){
                    adapter.setFlag(2);
                    adapter.addData(classArr);
                }else if(flag==1){
                    adapter.setFlag(1);
                    adapter.addData(data);
                }
            }
        }else {
            ToastUtils.showToast(this,classify.getMsg());
        }

    }
    @Override
    public void Fail(Object string) {

    }
}
