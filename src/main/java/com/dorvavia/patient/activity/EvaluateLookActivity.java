/*
 * Shows one medicine's product card together with the user's own review of it. initView reads the
 * extras "id", "plan_id", "data" and "data1" and fills the product card through setMedia. loadData
 * sends the token, medicine id and plan id to EvaluatePresenter.lookPingJia. The answer comes back
 * through the NetWorkListener callbacks, and Sucess fills in the review text and date when the
 * reply is a LookPingJia.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.LookPingJia;
import com.dorvavia.patient.bean.MediaDetailBean;
import com.dorvavia.patient.bean.MediaOrderDetail;
import com.dorvavia.patient.presenter.EvaluatePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * @Title: EvaluateLookActivity
 * @Package com.dorvavia.patient.activity
 * @Description: 评价查看界面
 */
public class EvaluateLookActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Both come from intent extras and may be null if the caller left them out; loadData sends id
     * as "medicinal_id" and plan_id as "plan_id".
     */
    private String id,plan_id;
    /**
     * Order line from extra "data"; when it is present, setMedia uses it and shows quantity and
     * totals.
     */
    private MediaOrderDetail.EntityBean.MedDetailBean medDetailBean;
    /**
     * Product detail from extra "data1"; setMedia reads it only when "data" is absent.
     */
    MediaDetailBean.EntityBean entityBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_look;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("我的评价", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        plan_id = intent.getStringExtra("plan_id");
        medDetailBean = (MediaOrderDetail.EntityBean.MedDetailBean) intent.getSerializableExtra("data");
        entityBean = (MediaDetailBean.EntityBean) intent.getSerializableExtra("data1");
        setMedia();


    }

    @Override
    protected void loadData() {
        Map<String,Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("medicinal_id", id);
        map.put("plan_id", plan_id);
        new EvaluatePresenter(this).lookPingJia(map);
    }

    @Override
    protected void setListener() {

    }


    private void setMedia() {

        // Example: num 2, unit_price 15, total_num 2 and price 30 give "*2", "15元", "共2件商品  合计："
        // and "30元".
        if (medDetailBean != null) {
            // The "" + prefix always passes a String, so a null image field becomes the text
            // "null".
            GlideUtils.getInstance(this, "" + medDetailBean.getMain_img(), ivLogo, null);
            tvName.setText(medDetailBean.getMedicinal_name());
            tvGuige.setText(medDetailBean.getMedicinal_spec());
            tvCount.setText("*" + medDetailBean.getNum());
            tvPrice.setText(medDetailBean.getUnit_price() + "元");
            tvTotalCount.setText("共" + medDetailBean.getTotal_num() + "件商品  合计：");
            tvTotalPrice.setText(medDetailBean.getPrice() + "元");
        }else {
            // Callers must supply "data1" whenever they leave out "data", because this branch
            // reads entityBean without a check.
            GlideUtils.getInstance(this, "" + entityBean.getMain_img(), ivLogo, null);
            tvName.setText(entityBean.getMedicinal_name());
            tvGuige.setText(entityBean.getMedicinal_spec());
            tvPrice.setText(entityBean.getRetail_price()+"元");
            // A product with no order has no count or total, so only the total label is hidden;
            // tvCount and tvTotalPrice keep their layout text.
            tvTotalCount.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so a failed request leaves the review fields as the layout set them.
     */
    @Override
    public void Fail(Object message) {

    }

    @Override
    public void Sucess(Object o) {
        // Acts only while isViewBound is true and only on a LookPingJia reply; other reply types
        // are ignored.
        if (isViewBound) {

            if (o instanceof LookPingJia) {
                setLook(o);

            }
        }
    }

    private void setLook(Object o) {
        LookPingJia lookPingJia = (LookPingJia) o;
        LookPingJia.EntityBean entity = lookPingJia.getEntity();
        // A reply without an entity leaves tvDes and tvTime unchanged.
        if (entity != null) {
            tvDes.setText(entity.getContent());
            tvTime.setText(entity.getDate_add());
        }

    }
}
