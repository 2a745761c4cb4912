/*
 * Lists the entries for one id passed in the launching Intent. initView sets up a vertical
 * RecyclerView with a TJAdapter, and loadData asks TesePresenter for the list for that id. The
 * reply arrives through Sucess and is handed to the adapter. Nothing is shown when the status is
 * not 1 or when Fail is called.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.TJAdapter;
import com.dorvavia.patient.bean.TJLIST;
import com.dorvavia.patient.presenter.TesePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Temenzhenlist  extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclviewlist)
    RecyclerView recyclerview;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Created in initView; setdata uses it, so a reply must not be handled before initView has
     * run.
     */
    private TJAdapter tjAdapter;
    private String id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tejianlist;
    }

    @Override
    public void Sucess(Object data) {
        if(isViewBound){
            if(data instanceof TJLIST){
                setdata(data);
            }
        }
    }

    @Override
    public void Fail(Object data) {

    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        id=getIntent().getStringExtra("id");
        setBack(ivTopbarBack);
        setTitle("特色门诊",tvTopbarTitle);
        setTopBar(40,llContent);
        tjAdapter=new TJAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(tjAdapter);
    }

    @Override
    protected void loadData() {
        // The request carries only the id and no token.
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        new  TesePresenter(this).gettjlist(map);
    }

    @Override
    protected void setListener() {

    }
    public void setdata(Object data){
        TJLIST corpsList=(TJLIST)data;
        List<TJLIST.EntityBean> entity=corpsList.getEntity();
        int status=corpsList.getStatus();
        // With status 1 the entity list goes to the adapter as received; replies with any other
        // status are dropped with no message.
        if(status==1){
            tjAdapter.addData(entity);
        }
    }
}
