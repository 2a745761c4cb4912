/*
 * Shows a list fetched from the server for the "id" passed in the launching intent. initView reads
 * that id, sets the title and top bar, and attaches an SsAdapter to the RecyclerView. loadData
 * sends the id through TesePresenter.gettjlist with this activity as listener. Sucess passes only
 * a TJLIST result to setdata, which hands its entity list to the adapter when the status is 1.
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
import com.dorvavia.patient.adapter.SsAdapter;
import com.dorvavia.patient.bean.TJLIST;
import com.dorvavia.patient.presenter.TesePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Shoushulist extends BaseActivity implements NetWorkListener {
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
     * Comes from the "id" intent extra and is used as the request parameter in loadData, so
     * initView must have filled it first.
     */
    private String id;
    private SsAdapter ssAdapter;

    @Override
    public void Sucess(Object t) {
        // Results that arrive while isViewBound is false, or that are not a TJLIST, are ignored.
        if (isViewBound) {
            if (t instanceof TJLIST) {
                setdata(t);
            }
        }
    }

    @Override
    public void Fail(Object t) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoushulist;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        id = getIntent().getStringExtra("id");

        setBack(ivTopbarBack);
        setTitle("手术", tvTopbarTitle);
        setTopBar(40, llContent);
        // The adapter is attached before any data arrives; setdata later fills it.
        ssAdapter = new SsAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(ssAdapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Passing this makes the activity the listener, so the reply returns through Sucess or
        // Fail.
        new TesePresenter(this).gettjlist(params);
    }

    public void setdata(Object t) {
        TJLIST corpsList = (TJLIST) t;
        List<TJLIST.EntityBean> entity = corpsList.getEntity();
        int status = corpsList.getStatus();
        // Only status 1 updates the list; any other status leaves it unchanged.
        if (status == 1) {
            ssAdapter.addData(entity);
        }
    }

    @Override
    protected void setListener() {

    }
}
