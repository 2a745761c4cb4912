/*
 * Shows the prescription list for one code. The flow matches the check record screen: the Intent
 * supplies "code_id", getcf asks ZhenLiaoPresenter.getcf for it, and Sucess passes a non-empty
 * ZhenLiaocf entity list to the adapter. The request sends "page" rather than "type". Nothing in
 * this class changes page, so each request asks for page 1.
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
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ZhenliaocfAdapter;
import com.dorvavia.patient.bean.ZhenLiaocf;
import com.dorvavia.patient.presenter.ZhenLiaoPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhenliaoCFActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;

    /**
     * Stays 1: no listener or reply handler here increments it.
     */
    private int page = 1;
    private String code_id;
    private ZhenliaocfAdapter zhenliaocfAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhenliao_cf;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTitle("处方信息", tvTopbarTitle);
        setTopBar(40, llMainTopbar);

        // Read from the Intent; null if the extra is missing, and sent unchanged.
        code_id = getIntent().getStringExtra("code_id");
        zhenliaocfAdapter = new ZhenliaocfAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(zhenliaocfAdapter);
    }

    @Override
    protected void loadData() {
        getcf();
    }

    @Override
    protected void setListener() {

    }

    public void getcf() {
        Map<String, Object> map = new HashMap<>();
        map.put("code_id", code_id);
        map.put("page", page);
        ZhenLiaoPresenter presenter = new ZhenLiaoPresenter(this);
        presenter.getcf(map);
    }

    public void setZhenLiaocf(Object o) {
        ZhenLiaocf zhenLiaocf = (ZhenLiaocf) o;
        List<ZhenLiaocf.EntityBean> entityBean = zhenLiaocf.getEntity();
        // Empty replies change nothing; non-empty ones are passed whole to addData.
        if (entityBean.size() > 0) {
            zhenliaocfAdapter.addData(entityBean);
        }
    }

    @Override
    public void Sucess(Object o) {
        // The reply is ignored once views are unbound or when it is not a ZhenLiaocf.
        if (isViewBound) {
            if (o instanceof ZhenLiaocf) {
                setZhenLiaocf(o);
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }
}
