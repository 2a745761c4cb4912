/*
 * Shows a consultation confirmation listing each doctor's fee. `loadData` asks the
 * `HuizhenDocMoney` presenter for the entries of `plan_id`, and the `Sucess` callback hands an
 * `HZDocMoneyList` to `setlist`, which fills the adapter and adds the fees into `total` for
 * `tvtotal`. Tapping `tv_yuyue` opens `PayMentActivity` with the plan id as order id, flag 1 and
 * type "8". The tap does not wait for the fee list or send the total.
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

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.HuizhenDocMoneyAdapter;
import com.dorvavia.patient.bean.HZDocMoneyList;
import com.dorvavia.patient.presenter.HuizhenDocMoney;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HuizhenDcoMoney extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.tv_yuyue)
    TextView tv_yuyue;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_total)
    TextView tvtotal;
    @BindView(R.id.recyclerview_money)
    RecyclerView recyclerview_money;
    private HuizhenDocMoneyAdapter adapter;
    private List<HZDocMoneyList.EntityBean> data;
    private String plan_id;
    /**
     * Sum of parsed doctor fees; `setlist` adds to it and nothing in this class sets it back to
     * zero.
     */
    private int total;
    private String doctor_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huizhen_docmoney;
    }

    @Override
    protected void initView() {
        setTopBar(40, llContent);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("会诊确认", tvTopbarTitle);
        adapter = new HuizhenDocMoneyAdapter(this);
        recyclerview_money.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_money.setAdapter(adapter);
        setBack(ivTopbarBack);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        ivTopbarBack.setVisibility(View.VISIBLE);
        // Both ids come from intent extras and stay null when the caller omits them.
        plan_id = getIntent().getStringExtra("plan_id");
        doctor_id = getIntent().getStringExtra("doctor_id");
        Log.i("plan_id", plan_id);


    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", plan_id);
        // The presenter reports back asynchronously through `Sucess` or `Fail` on this activity.
        new HuizhenDocMoney(this).getData(map);

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_yuyue})
    public void onClick(View view) {
        switch (view.getId()) {
            // Payment starts from `plan_id` alone; the displayed `total` is not passed along.
            case R.id.tv_yuyue:
                Intent intent = new Intent(HuizhenDcoMoney.this, PayMentActivity.class);
                intent.putExtra("order_id", plan_id);
                intent.putExtra("flag", 1);
                intent.putExtra("type", "8");
                startActivity(intent);

                break;
        }

    }

    @Override
    public void Sucess(Object message) {
        // Results that arrive while views are unbound, or that are not an `HZDocMoneyList`, are
        // ignored.
        if (isViewBound){
            Log.i("apter", "apter");
            if (message instanceof HZDocMoneyList) {
                Log.i("jjjj", "jjjj");
                setlist(message);

            }
        }
    }


    @Override
    public void Fail(Object message) {

    }

    public void setlist(Object data) {

        HZDocMoneyList hzDocMoneyList = (HZDocMoneyList) data;
        List<HZDocMoneyList.EntityBean> entity = hzDocMoneyList.getEntity();
        int status = hzDocMoneyList.getStatus();
        Log.i("status", String.valueOf(status));
        // Any status other than 1 leaves the list and the total unchanged.
        if (status == 1) {

            adapter.addData(entity);
            // Example: fees "150" and "250" add 400 to `total`; a second successful result with
            // the same fees would show 800.
            for (int i = 0; i < entity.size(); i++) {
                Log.i("name", entity.get(i).getName());
                Log.i("price", entity.get(i).getHzprice());
                // A fee string that is not a plain integer makes `parseInt` throw
                // `NumberFormatException`.
                int price = Integer.parseInt(entity.get(i).getHzprice());
                total += price;
            }
            Log.i("total", String.valueOf(total));
            tvtotal.setText(String.valueOf(total));
        }

    }
}
