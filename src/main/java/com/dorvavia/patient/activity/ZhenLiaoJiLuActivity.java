/*
 * Fetches a list of records for the current user's token and shows it in a vertical RecyclerView.
 * initView sets up the top bar and an empty adapter, and loadData sends the token through
 * ZhenLiaoPresenter. The reply comes back through Sucess, which hands a ZhenLiaoList to
 * setZhenLiao to add its entries to the adapter.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ZhenLiaoJiLuAdapter;
import com.dorvavia.patient.bean.ZhenLiaoList;
import com.dorvavia.patient.presenter.ZhenLiaoPresenter;

import java.util.HashMap;
import java.util.Map;

public class ZhenLiaoJiLuActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    /**
     * Holds the rows shown by recyclview and is filled only from setZhenLiao.
     */
    private ZhenLiaoJiLuAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhen_liao_ji_lu;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("诊疗记录", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        setBack(ivTopbarBack);
        adapter = new ZhenLiaoJiLuAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        Map<String,Object> map=new HashMap<>();
        map.put("token",UserUtils.token());
        ZhenLiaoPresenter zhenLiaoPresenter=new ZhenLiaoPresenter(this);
        // The presenter reports its result through this activity's Sucess or Fail.
        zhenLiaoPresenter.getzljl(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Replies are handled only while isViewBound is true, and only a ZhenLiaoList is used.
        if(isViewBound){
            if (o instanceof ZhenLiaoList){
                setZhenLiao(o);
            }
        }
    }

    private void setZhenLiao(Object o) {
        ZhenLiaoList zhenLiaoJiLu=(ZhenLiaoList)o;
        // A null entity list leaves the shown list as it is.
        if(zhenLiaoJiLu.getEntity()!=null){
            adapter.addData(zhenLiaoJiLu.getEntity());
        }
    }

    @Override
    public void Fail(Object message) {

    }
}
