/*
 * Shows the detail of one order on a single screen. The order id arrives as the "id" intent extra,
 * and loadData sends it with the user token through MyOrderListPresenter. The presenter reports
 * back through Sucess or Fail on this activity. Sucess fills in the plan time, name, phone,
 * subject plus doctor name and fee, and loads a code image into tvcode with GlideUtils.
 */
package com.dorvavia.patient.activity;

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
import com.dorvavia.patient.bean.MyOrderDetail;
import com.dorvavia.patient.presenter.MyOrderListPresenter;

import java.util.HashMap;
import java.util.Map;

public class QhmActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_plantime)
    TextView tvplantime;
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_phone)
    TextView tvphone;
    @BindView(R.id.tv_info)
    TextView tvinfo;
    @BindView(R.id.tv_price)
    TextView tvprice;
    @BindView(R.id.tv_code)
    ImageView tvcode;
    /**
     * Order id from the launching intent. It is null when the extra is missing and then goes into
     * the request map as null.
     */
    private String id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_code;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("取号码",tvTopbarTitle);
        setTopBar(49,llMainTopbar);
    }

    @Override
    protected void loadData() {
        // The request keys are "token" and "id", and id must already have been read in initView.
        Map<String,Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("id",id);
        new MyOrderListPresenter(this).myOrderDetail(params);

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object entity) {
        // Results that arrive while isViewBound is false are dropped without touching any view.
        if (isViewBound){
            if (entity instanceof MyOrderDetail){
                setOrderDetail(entity);
            }
        }
    }

    private void setOrderDetail(Object entity) {
        MyOrderDetail myOrderDetail = (MyOrderDetail) entity;
        // A reply without an entity leaves every field at its layout value.
        if (myOrderDetail.getEntity()!=null) {
            MyOrderDetail.EntityBean orderDetail = myOrderDetail.getEntity();
            tvplantime.setText(orderDetail.getDate_plan());
            tvname.setText(orderDetail.getUsername());
            tvphone.setText(orderDetail.getTel());
            // Subject and doctor name are joined with no separator, so "A" and "B" show as "AB".
            tvinfo.setText(orderDetail.getSubject() + orderDetail.getDoctor_name());
            tvprice.setText(orderDetail.getGhfy());
            GlideUtils.getInstance(this,orderDetail.getCode_url(),tvcode,null);
        }
    }

    @Override
    public void Fail(Object entity) {

    }
}
