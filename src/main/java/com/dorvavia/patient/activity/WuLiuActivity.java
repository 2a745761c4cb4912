/*
 * Shows shipping details for one plan. initView sets up the top bar and a RecyclerView with a
 * WuLiuAdapter, and reads the "id" extra. loadData sends the token and that id as plan_id through
 * WuLiuPresenter. Sucess splits the WuLiu reply into tracking traces, which go to the adapter, and
 * the first plan entry, which fills the code, name, phone, logo and item count views. Fail does
 * nothing, so an error leaves the screen unfilled.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.net.RetrofitUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.WuLiuAdapter;
import com.dorvavia.patient.bean.WuLiu;
import com.dorvavia.patient.presenter.WuLiuPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WuLiuActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private WuLiuAdapter wuLiuAdapter;
    /**
     * Read in initView and sent as plan_id in loadData.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wu_liu;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("物流信息", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        wuLiuAdapter = new WuLiuAdapter(this);
        recyclview.setAdapter(wuLiuAdapter);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
    }

    @Override
    protected void loadData() {
        Log.i("wuliu", "wuliu");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", id);
        new WuLiuPresenter(this).getData(map);
    }


    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            WuLiu wuLiu = (WuLiu) o;
            WuLiu.EntityBean entity = wuLiu.getEntity();
            // plan is read before the wl checks, so the header can still be filled when the reply
            // has no wl or traces. A null entity gives a null plan, which setPlan ignores.
            List<WuLiu.EntityBean.PlanBean> plan = entity != null ? entity.getPlan() : null;
            if (entity != null) {

                WuLiu.EntityBean.WlBean wl = entity.getWl();
                if (wl != null) {
                    List<WuLiu.EntityBean.WlBean.TracesBean> traces = wl.getTraces();
                    if (traces != null) {
                        wuLiuAdapter.addData(traces);
                    }
                }
            }
            setPlan(plan);

        }
    }

    /**
     * Only the first plan entry is shown. A null or empty list leaves the header views as the
     * layout defines them.
     */
    private void setPlan(List<WuLiu.EntityBean.PlanBean> plan) {
        if (plan == null || plan.size() == 0) {
            return;
        }
        WuLiu.EntityBean.PlanBean planBean = plan.get(0);

        // A null or empty code, name or phone shows the placeholder text instead of a blank field.
        tvCode.setText(TextUtils.isEmpty(planBean.getLogisticCode()) ? "暂无" : planBean.getLogisticCode());
        tvName.setText(TextUtils.isEmpty(planBean.getName()) ? "暂无" : planBean.getName());
        tvPhone.setText(TextUtils.isEmpty(planBean.getPhone()) ? "暂无" : planBean.getPhone());

        // getPic() is treated as a path relative to RetrofitUtils.baseUrl() and is appended to it
        // directly.
        GlideUtils.getInstance(this, RetrofitUtils.baseUrl() + planBean.getPic(), ivLogo, null);
        // The total is followed by a fixed suffix, so a total of 3 displays as "3件商品".
        tvCount.setText(planBean.getTotal_num() + "件商品");
    }

    @Override
    public void Fail(Object message) {

    }
}
