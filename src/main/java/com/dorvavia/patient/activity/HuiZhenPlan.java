/*
 * Shows a consultation order: `loadData` asks `PaySucessPresenter` for the order details of
 * `plan_id`. The details come back through the `NetWorkListener` `Sucess` callback, and `setdata`
 * fills the doctor list, patient line and price fields. The `total` field links `setdata` to
 * `onClick`: it is written when the details arrive and read when pay is pressed, so pressing pay
 * before any details arrive sends 0. A second request, started by pay, returns an `upHZxx`. Status
 * 1 opens `PayMentActivity`, and a "closeyuyue" event posted on EventBus closes this screen.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.HuiZhenXXAdapter;
import com.dorvavia.patient.bean.HZxx;
import com.dorvavia.patient.bean.upHZxx;
import com.dorvavia.patient.presenter.PaySucessPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会诊订单
 */
public class HuiZhenPlan extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview_huizhen)
    RecyclerView recyclerViewhuizhen;
    @BindView(R.id.tv_patient)
    TextView tvpatient;
    @BindView(R.id.tv_hzsj)
    TextView tvhzsj;
    @BindView(R.id.tv_hzjg)
    TextView tvhzjg;
    @BindView(R.id.tv_num)
    TextView tvnum;
    @BindView(R.id.tv_zj)
    TextView tvzj;
    /**
     * Read from the intent extra in `initView`, sent with both requests and passed on as the
     * payment `order_id`.
     */
    private String plan_id;
    private HuiZhenXXAdapter adapter;
    /**
     * Sum of doctor prices, doubled when more than two doctors are listed; this is the price sent
     * when pay is pressed.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huizhen_plan;
    }

    @Override
    protected void initView() {
        // Registering here lets `Event` receive the "closeyuyue" message on the main thread.
        EventBus.getDefault().register(this);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("订单信息", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        setBack(ivTopbarBack);
        plan_id = getIntent().getStringExtra("plan_id");
        recyclerViewhuizhen.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HuiZhenXXAdapter(this);
        recyclerViewhuizhen.setAdapter(adapter);


    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", plan_id);
        // The presenter gets this activity as its listener, so the result arrives later through
        // `Sucess` or `Fail`, not as a return value.
        new PaySucessPresenter(this).gethzxx(map);
    }

    @Override
    public void Sucess(Object message) {
        // Results that arrive while `isViewBound` is false are dropped without touching any view.
        if (isViewBound) {
            // Both requests report through this one callback, so the result type decides which
            // handler runs.
            if (message instanceof HZxx) {
                setdata(message);
            }

            if (message instanceof upHZxx) {
                sethz(message);
            }
        }
    }


    @Override
    public void Fail(Object message) {

    }

    public void setdata(Object data) {
        HZxx hZxx = (HZxx) data;
        List<HZxx.EntityBean> entity = hZxx.getEntity();
        int status = hZxx.getStatus();
        // Only the first entity is used, and only when status is 1 and the list is non-empty;
        // otherwise nothing on screen changes.
        if (status == 1 && entity.size() > 0) {
            adapter.addData(entity.get(0).getDoc());
            int totalprice = 0;
            // Prices arrive as strings and are parsed as ints, so a non-numeric price makes
            // `parseInt` throw `NumberFormatException`.
            for (int i = 0; i < entity.get(0).getDoc().size(); i++) {
                Log.i("price", entity.get(0).getDoc().get(i).getPrice());
                totalprice += Integer.parseInt(entity.get(0).getDoc().get(i).getPrice());

            }
         // Example: three doctors priced 100, 200 and 300 give `totalprice` 600; size 3 is over 2,
         // so the quantity shows x2 and `total` is 1200. Two doctors at 100 and 200 give x1 and a
         // `total` of 300.
         if (entity.get(0).getDoc().size()>2){
             tvnum.setText("数量：x2");
             total = totalprice * 2;
         }else {
             tvnum.setText("数量：x1");
             total = totalprice;
         }
            String xb;
            // Only "1" maps to 男; any other value shows 女.
            if (entity.get(0).getSex().equals("1")) {
                xb = "男";
            } else {
                xb = "女";
            }
            tvpatient.setText(entity.get(0).getP_name() + "  " + xb + " " + entity.get(0).getAge() + "岁");
            tvhzsj.setText(entity.get(0).getDate_plan());
            // `tvhzjg` shows the single-unit sum, while `tvzj` shows the total after the quantity
            // multiplier.
            tvhzjg.setText(totalprice + "");
            tvzj.setText(total + "");

        }
    }


    @OnClick({R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("plan_id", plan_id);
                map.put("price", total);
                new PaySucessPresenter(HuiZhenPlan.this).uphzxx(map);

                break;
        }
    }

    public void sethz(Object data) {
        upHZxx upHZxx = (com.dorvavia.patient.bean.upHZxx) data;
        int status = upHZxx.getStatus();
        // Any status other than 1 is ignored with no message; on 1 the plan id is reused as the
        // order id with type "10".
        if (status == 1) {
            Intent intent = new Intent(this, PayMentActivity.class);
            intent.putExtra("order_id", plan_id);
            intent.putExtra("flag", 1);
            intent.putExtra("type", "10");
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent activityEvent) {
        // Only the exact text "closeyuyue" closes the screen; other events are ignored.
        if (activityEvent.getMessage().equals("closeyuyue")) {
            finish();
        }

    }

}
