/*
 * Shows a list fetched from the server for the "id" passed in the launching intent. initView reads
 * that id and six more intent extras, gives the six to the adapter and attaches the adapter to the
 * RecyclerView. loadData then sends the id through TesePresenter with this activity as listener,
 * so the reply comes back through Sucess. Sucess passes only a TJdoclist to setdata, which hands
 * its entity list to the adapter when the status is 1. The activity also registers with EventBus
 * and finishes when a "closeyuyue" message is posted.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ShoushudocAdaapter;
import com.dorvavia.patient.bean.TJdoclist;
import com.dorvavia.patient.presenter.TesePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoushuDoctorActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    /**
     * Comes from the "id" intent extra (null if absent) and is sent as the "id" request parameter
     * in loadData, so initView must have run first.
     */
    private String id;
    private ShoushudocAdaapter shoushudocAdaapter;
    /**
     * This field and the five after it are read from intent extras with the same names and are
     * only passed on to the adapter in initView.
     */
    private String p_num;
    private String price;
    private String name;
    private String op_id;
    private String czf_state;
    private String sf_price;


    @Override
    public void Sucess(Object t) {
        // Results arriving while isViewBound is false are dropped, and so are result types other
        // than TJdoclist.
        if (isViewBound) {
            if (t instanceof TJdoclist) {
                setdata(t);
            }
        }
    }

    @Override
    public void Fail(Object t) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoushudoctor_list;
    }

    @Override
    protected void initView() {
        // Registration lets Event receive MessageEvent posts; without it the "closeyuyue" message
        // would not close this screen.
        EventBus.getDefault().register(this);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        id = getIntent().getStringExtra("id");
        p_num = getIntent().getStringExtra("p_num");
        price = getIntent().getStringExtra("price");
        name = getIntent().getStringExtra("name");
        op_id = getIntent().getStringExtra("op_id");
        czf_state = getIntent().getStringExtra("czf_state");
        sf_price = getIntent().getStringExtra("sf_price");

        setBack(ivTopbarBack);
        setTitle("一键直约", tvTopbarTitle);
        setTopBar(40, llContent);
        // The adapter gets the pass-through values before it is attached, so they are in place for
        // the first rows it shows.
        shoushudocAdaapter = new ShoushudocAdaapter(this);
        shoushudocAdaapter.setP_num(p_num);
        shoushudocAdaapter.setName(name);
        shoushudocAdaapter.setPrice(price);
        shoushudocAdaapter.setOp_id(op_id);
        shoushudocAdaapter.setCzf_state(czf_state);
        shoushudocAdaapter.setSf_price(sf_price);
        recyclview.setLayoutManager(new LinearLayoutManager(ShoushuDoctorActivity.this));
        recyclview.setAdapter(shoushudocAdaapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // A new presenter is made for each call; passing this makes the activity the listener for
        // Sucess or Fail.
        new TesePresenter(this).getdoclist(params);
    }

    public void setdata(Object t) {
        TJdoclist corpsList = (TJdoclist) t;
        List<TJdoclist.EntityBean> entity = corpsList.getEntity();
        int status = corpsList.getStatus();
        // Only status 1 reaches the adapter; any other status leaves the list as it was, with
        // nothing logged or shown.
        if (status == 1) {
            Log.i("entity",entity+"");
            shoushudocAdaapter.addData(entity);
        }
    }


    @Override
    protected void setListener() {

    }

    /**
     * MAIN mode delivers the event on the main thread, so finish() runs on the UI thread; any
     * message other than "closeyuyue" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("closeyuyue")) {
            finish();
        }
    }
}
