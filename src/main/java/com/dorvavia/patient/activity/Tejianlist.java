/*
 * Shows a list fetched from the server for the "id" passed in the launching intent. initView
 * registers with EventBus, reads the id and attaches a TJAdapter to the RecyclerView. loadData
 * sends the id through TesePresenter.gettjlist with this activity as listener, and Sucess passes a
 * TJLIST result to setdata, which fills the adapter when the status is 1. A posted "closeyuyue"
 * MessageEvent finishes the activity.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tejianlist extends BaseActivity implements NetWorkListener {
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
     * Read from the "id" extra in initView and used as the request parameter in loadData.
     */
    private String id;
    private TJAdapter tjAdapter;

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
        return R.layout.activity_tejianlist;
    }

    @Override
    protected void initView() {
        // Registration lets Event receive MessageEvent posts; without it "closeyuyue" would not
        // close this screen.
        EventBus.getDefault().register(this);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        id = getIntent().getStringExtra("id");

        setBack(ivTopbarBack);
        setTitle("特检项目", tvTopbarTitle);
        setTopBar(40, llContent);
        tjAdapter = new TJAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(tjAdapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Passing this makes the activity the listener for Sucess or Fail.
        new TesePresenter(this).gettjlist(params);
    }

    public void setdata(Object t) {
        TJLIST corpsList = (TJLIST) t;
        List<TJLIST.EntityBean> entity = corpsList.getEntity();
        int status = corpsList.getStatus();
        // Only status 1 updates the list; other statuses change nothing.
        if (status == 1) {

            tjAdapter.addData(entity);
        }
    }

    @Override
    protected void setListener() {

    }

    /**
     * MAIN mode delivers the event on the main thread, so finish() runs on the UI thread; other
     * messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("closeyuyue")) {
            finish();
        }
    }
}
