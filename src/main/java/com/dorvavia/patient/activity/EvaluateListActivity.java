/*
 * Lists the medicine lines of one order plan for review and reloads them after a review is
 * submitted. initView reads the plan id, sets up the adapter with type 1 and registers with
 * EventBus. loadData sends the token and plan id to BuMediaPresenter, and Sucess passes the
 * returned lines and plan summary to the adapter. A matching MessageEvent on the main thread
 * empties the adapter and repeats the request.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.BuyMediaOrderListDetailAdapter;
import com.dorvavia.patient.bean.MediaOrderDetail;
import com.dorvavia.patient.presenter.BuMediaPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateListActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    private BuyMediaOrderListDetailAdapter adapter;
    /**
     * Plan id from the intent, sent as plan_id on every load, including reloads triggered by the
     * event.
     */
    private String id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("评论列表", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        id=getIntent().getStringExtra("id");
        adapter = new BuyMediaOrderListDetailAdapter(this);
        adapter.setType(1);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
        // Registering lets Event receive posts made by other screens while this one is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        Map<String,Object>map=new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id",id);
        new BuMediaPresenter(this).detail(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Results are applied only while isViewBound is true; other result types are ignored.
        if(isViewBound){
            if (o instanceof MediaOrderDetail) {
                MediaOrderDetail orderDetail = (MediaOrderDetail) o;
                MediaOrderDetail.EntityBean entity = orderDetail.getEntity();
                List<MediaOrderDetail.EntityBean.MedDetailBean> medDetail = entity.getMedDetail();
                MediaOrderDetail.EntityBean.PlanDetailBean planDetail = entity.getPlanDetail();
                adapter.addData(medDetail);
                // The plan summary goes to the adapter along with the lines.
                adapter.setPlanDetailBean(planDetail);

            }
        }
    }

    @Override
    public void Fail(Object message) {

    }
    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the adapter can be changed
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // EvaluateActivity posts "pingjia" after a successful review
        if (messageEvent.message.equalsIgnoreCase("PingJia")) {
            // The list is emptied first and then requested again from scratch.
            adapter.cleanData();
            loadData();
        }
    }
}
