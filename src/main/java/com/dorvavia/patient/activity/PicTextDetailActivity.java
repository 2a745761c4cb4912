/*
 * Shows the detail of one consultation order. initView reads the order id from the launching
 * intent and sets up two lists. loadData sends that id with the user's token through
 * PicAndTextPresenter, and the presenter reports back through Sucess. A PicTextDetail result is
 * split into patient fields, a questionnaire list, and order fields with attached images. Results
 * are applied only while isViewBound is true, so a reply that arrives after the views were
 * released is dropped. initView must run before loadData because the request uses the id field
 * that initView sets.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.GridLayoutManager;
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
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.ImageAdapter;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.PicTextDetailWjAdapter;
import com.dorvavia.patient.bean.PicTextDetail;
import com.dorvavia.patient.presenter.PicAndTextPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PicTextDetailActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.recyclview_image)
    RecyclerView recyclviewImage;
    private PicTextDetailWjAdapter wjAdapter;
    private ImageAdapter adapter;
    /**
     * Order id taken from the "id" intent extra. If the extra is absent this is null, and null is
     * put into the request map.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_text_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        Log.i("id",""+id);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("图文咨询详情", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);

        // Questionnaire answers go in a vertical list, and attached images go in a three-column
        // grid.
        wjAdapter = new PicTextDetailWjAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(wjAdapter);

        adapter = new ImageAdapter(this);
        recyclviewImage.setLayoutManager(new GridLayoutManager(this, 3));
        recyclviewImage.setAdapter(adapter);

    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("id", id);
        // Passing this activity as the listener routes the reply to Sucess or Fail below.
        new PicAndTextPresenter(this).detail(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            // Any result type other than PicTextDetail is ignored.
            if (o instanceof PicTextDetail) {
                setPicTextDetail(o);
            }
        }
    }

    /**
     * Requires the entity and its user info to be present, since both are dereferenced without a
     * check.
     */
    private void setPicTextDetail(Object o) {
        PicTextDetail picTextDetail = (PicTextDetail) o;
        PicTextDetail.EntityBean entity = picTextDetail.getEntity();
        PicTextDetail.EntityBean.UserInfoBean userInfo = entity.getUserInfo();
        setPatientInfo(userInfo);
        List<PicTextDetail.EntityBean.WjArrBean> wjArr = entity.getWjArr();
        setPatientWj(wjArr);
        setData(entity);
    }

    private void setData(PicTextDetail.EntityBean entity) {
        //下单时间
        tvCreateTime.setText(entity.getUserInfo().getAdd_time());
        //服务
        tvServer.setText("图文咨询");
        //金额
        tvPayMoney.setText(entity.getUserInfo().getPrice());
       // Codes "1", "2" and "5" each map to one payment-method label. Any other code, or null,
       // leaves the view's previous text unchanged.
       String zffs=entity.getUserInfo().getZffs();
        //支付方式
        if (TextUtils.equals(zffs, "1")) {
            tvPayMethod.setText("微信支付");
        } else if (TextUtils.equals(zffs, "2")) {
            tvPayMethod.setText("支付宝支付");
        } else if (TextUtils.equals(zffs, "5")) {
            tvPayMethod.setText("余额支付");
        }
        String pic = entity.getPic();
        List<String> data = new ArrayList<>();
        if (!TextUtils.isEmpty(pic)) {
            // The image field holds entries joined by '#'. For example "a.jpg#b.jpg" gives two
            // grid cells, and "a##b" gives three, one of them empty. An empty or null field adds
            // nothing.
            String[] split = pic.split("#");
            for (String s : split) {
                data.add(s);
            }
            // Appends rather than replaces, so every successful reply adds its images to the grid
            // again.
            adapter.addData(data);
        }
    }

    private void setPatientWj(List<PicTextDetail.EntityBean.WjArrBean> wjArr) {
        // A null questionnaire list leaves the adapter untouched.
        if (wjArr != null) {
            wjAdapter.addData(wjArr);
        }
    }

    private void setPatientInfo(PicTextDetail.EntityBean.UserInfoBean userInfo) {
        tvName.setText(userInfo.getPatient_name());
        tvPhone.setText(userInfo.getTel());
        tvCode.setText(userInfo.getPcode());
    }

    @Override
    public void Fail(Object e) {

    }
}
