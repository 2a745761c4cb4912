/*
 * Shows three grids of items, three columns each, filled from three separate TesePresenter
 * requests with type_id 1, 2 and 3. Replies arrive through Sucess and are routed by their class.
 * Tesefuwu goes to TejianAdapter in recyclerview, Tesefuwu1 to ShoushuAdapter in recyclview1, and
 * Tesefuwu2 to MenzhenAdapter in recyclview2. Because each reply type has its own adapter, the
 * requests may complete in any order. A request that fails or returns a status other than 1 leaves
 * only its own grid empty.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.MenzhenAdapter;
import com.dorvavia.patient.adapter.ShoushuAdapter;
import com.dorvavia.patient.adapter.TejianAdapter;
import com.dorvavia.patient.bean.Tesefuwu;
import com.dorvavia.patient.bean.Tesefuwu1;
import com.dorvavia.patient.bean.Tesefuwu2;
import com.dorvavia.patient.presenter.TesePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TesefwActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclview1)
    RecyclerView recyclview1;
    @BindView(R.id.recyclview2)
    RecyclerView recyclview2;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private TejianAdapter tejianAdapter;
    private  MenzhenAdapter menzhenAdapter;
    private  ShoushuAdapter shoushuAdapter;
    private List<String> tejian=new ArrayList<>();
    private List<String> xiangmu=new ArrayList<>();
    private List<String> shoushu=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tesefw;
    }

    @Override
    public void Sucess(Object data) {
        // Each reply is tested against all three classes in turn, and its class alone decides
        // which grid it fills.
        if(isViewBound){
            if(data instanceof Tesefuwu){
                stedata(data);
            }
            if(data instanceof Tesefuwu1){
                setdata1(data);
            }
            if(data instanceof Tesefuwu2){
                setdata2(data);
            }
        }
    }

    @Override
    public void Fail(Object data) {

    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("医疗项目",tvTopbarTitle);
        setTopBar(40,llContent);
        tejianAdapter=new TejianAdapter(this);
        // Each grid gets its own GridLayoutManager, because one layout manager cannot be attached
        // to more than one RecyclerView.
        recyclerview.setLayoutManager(new GridLayoutManager(this,3));
        recyclerview.setAdapter(tejianAdapter);

        shoushuAdapter=new ShoushuAdapter(this);
        recyclview1.setLayoutManager(new GridLayoutManager(this,3));
        recyclview1.setAdapter(shoushuAdapter);

        menzhenAdapter=new MenzhenAdapter(this);
        recyclview2.setLayoutManager(new GridLayoutManager(this,3));
        recyclview2.setAdapter(menzhenAdapter);
    }

    @Override
    protected void loadData() {
        // The three requests go out one after another without waiting, each through a new
        // presenter instance, so their replies can arrive interleaved.
        getxm();
        getss();
        getmz();
    }

    @Override
    protected void setListener() {

    }
    /**
     * Each loader pairs a fixed type_id with its own presenter method: "1" with getData, "2" with
     * getss and "3" with getmz.
     */
    public void getxm(){
        Map<String,Object> map=new HashMap<>();
        map.put("type_id","1");
        new  TesePresenter(this).getData(map);
    }
    public void getss(){
        Map<String,Object> map=new HashMap<>();
        map.put("type_id","2");
        new  TesePresenter(this).getss(map);
    }
    public void getmz(){
        Map<String,Object> map=new HashMap<>();
        map.put("type_id","3");
        new  TesePresenter(this).getmz(map);
    }

    //特检项目列表
    public void stedata(Object data){
        // All three handlers follow the same rule. With any status other than 1 the reply is
        // dropped without a message and the grid stays as it was.
        Tesefuwu corpsList=(Tesefuwu) data;
        List<Tesefuwu.EntityBean> entity=corpsList.getEntity();
        int status=corpsList.getStatus();
        if(status==1){
            tejianAdapter.addData(entity);
        }
    }
    //手术项目列表
    public void setdata1(Object data){
        Tesefuwu1 corpsList=(Tesefuwu1) data;
        List<Tesefuwu1.EntityBean> entity=corpsList.getEntity();
        int status=corpsList.getStatus();
        if(status==1){
            shoushuAdapter.addData(entity);
        }
    }
    //门诊项目列表
    public void setdata2(Object data){
        Tesefuwu2 corpsList=(Tesefuwu2) data;
        List<Tesefuwu2.EntityBean> entity=corpsList.getEntity();
        int status=corpsList.getStatus();
        if(status==1){
            menzhenAdapter.addData(entity);
        }
    }
}
