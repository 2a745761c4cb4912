/*
 * Shows one appointment order. initView reads the order id from the launching intent and sets up
 * two lists. loadData sends that id with the user token through MyOrderListPresenter, and Sucess
 * passes a MyOrderDetail to setOrderDetail, which fills the text views, the answer list and the
 * image grid. setOrderDetail also stores plan_type, type_id and doctor_id, which the book-again
 * tap in onClick reads later, so that button does something only after a detail has arrived. The
 * follow-up screen is given the order id, and Wjlist is given the doctor id.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.ImageAdapter;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.PicTextDetailWjAdapter;
import com.dorvavia.patient.bean.MyOrderDetail;
import com.dorvavia.patient.presenter.MyOrderListPresenter;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderDetailActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_yuyue_time)
    TextView tvYuyueTime;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_xingzhi)
    TextView tvXingzhi;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.recyclview_answer)
    RecyclerView recyclerViewanswer;
    @BindView(R.id.ll_addquestion)
    LinearLayout llAddquestion;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.tv_bc)
    LinearLayout tvbc;
    private ImageAdapter imageAdapter;
    /**
     * Starts as the intent extra and is then replaced by the loaded order's type id, which is the
     * value the book-again tap forwards.
     */
    private String type_id;
    private String id;
    private PhotoChoiceAdapter adapter;
    /**
     * Copied from the loaded order; "0" hides the Wjlist entry and any other value shows it.
     */
    private String num;
    private PicTextDetailWjAdapter wjAdapter;
    /**
     * plan_type and doctor_id are set only by setOrderDetail and are read only by the book-again
     * tap.
     */
    private String plan_type;
    private String doctor_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        type_id = getIntent().getStringExtra("type_id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("订单详情", tvTopbarTitle);
        setTopBar(49, llMainTopbar);
        imageAdapter = new ImageAdapter(this);
        // Attached images are shown three per row.
        recyclview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclview.setAdapter(imageAdapter);
        wjAdapter = new PicTextDetailWjAdapter(this);
        recyclerViewanswer.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewanswer.setAdapter(wjAdapter);

    }

    @Override
    protected void loadData() {
        // The request carries only the session token and the order id from the intent. The
        // presenter is given this activity as its NetWorkListener, so the reply arrives in Sucess
        // or Fail.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("id", id);
        new MyOrderListPresenter(this).myOrderDetail(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Replies that arrive while the views are not bound are dropped, and any result type other
        // than MyOrderDetail is ignored.
        if (isViewBound) {
            if (o instanceof MyOrderDetail) {
                setOrderDetail(o);
            }
        }

    }

    private void setOrderDetail(Object o) {
        MyOrderDetail myOrderDetail = (MyOrderDetail) o;
        // A reply without an entity leaves every view at its layout default and leaves the
        // book-again state unset.
        if (myOrderDetail.getEntity() != null) {
            final MyOrderDetail.EntityBean entityBean = myOrderDetail.getEntity();
            setPatientWj(entityBean.getAnswer());
            plan_type=entityBean.getPlan_type();
            tvCreateTime.setText(format(entityBean.getDate_add()));
            tvYuyueTime.setText(format(entityBean.getDate_plan()));
            tvSubject.setText(format(entityBean.getSubject()));
            tvCode.setText(format(entityBean.getPcode()));
            // Unlike the other fields, an empty description gets its own placeholder text instead
            // of the one from format.
            tvDes.setText(TextUtils.isEmpty(entityBean.getContent()) ? "暂无描述" : entityBean.getContent());
            tvName.setText(format(entityBean.getUsername()));
            tvOrder.setText(format(entityBean.getOrderid()));
            tvPhone.setText(format(entityBean.getTel()));
            // The fee is shown as returned, with a currency suffix; it does not pass through
            // format.
            tvPrice.setText(entityBean.getGhfy() + "元");
            // Overwrites the type id that came with the intent, so booking again uses the order's
            // own value.
            type_id = entityBean.getType_id();
            doctor_id = entityBean.getDoctor_id();
            num = entityBean.getNum();
            // For "0" the entry is hidden. For any other value it is shown, and its click opens
            // Wjlist with the doctor id read from the final entityBean that the listener captures.
            if (num.equals("0")) {
                //为0隐藏
                llAddquestion.setVisibility(View.GONE);
            } else {
                llAddquestion.setVisibility(View.VISIBLE);
                llAddquestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyOrderDetailActivity.this, Wjlist.class);
                        intent.putExtra("doctor_id", entityBean.getDoctor_id());
                        startActivity(intent);
                    }
                });
            }
            // Only dtype "1" gets the first-visit label; every other value gets the return-visit
            // label.
            if (entityBean.getDtype().equals("1")) {
                tvXingzhi.setText("初诊");
            } else {
                tvXingzhi.setText("复诊");
            }
            tvInfo.setText(format(entityBean.getDoctor()));
            setImage(entityBean.getFiles());
        }
    }

    /**
     * Splits the '#'-separated file list and passes the parts to the grid adapter, so
     * "a.jpg#b.jpg" gives two cells. String.split drops trailing empty parts, so "a.jpg#" gives
     * one entry, while a leading '#' gives an empty first entry. Null or empty input adds nothing.
     */
    private void setImage(String files) {
        if (!TextUtils.isEmpty(files)) {
            String[] split = files.split("#");
            List<String> datas = new ArrayList<>();
            for (String s : split) {
                datas.add(s);
            }
            imageAdapter.addData(datas);
        }
    }

    /**
     * A null answer list leaves the answer view unchanged.
     */
    private void setPatientWj(List<MyOrderDetail.EntityBean.AnswerBean> answerBeanList) {
        if (answerBeanList != null) {
            wjAdapter.addData(answerBeanList);
        }
    }

    @Override
    public void Fail(Object message) {
    }

    /**
     * Handles the follow-up button and the book-again button; the binding class attaches both
     * listeners and forwards the tapped view here, and the switch picks the action by view id.
     */
    @OnClick({R.id.tv_yuyueagin, R.id.tv_bc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bc:
                Intent intent = new Intent(this, PlanbcActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;


            case R.id.tv_yuyueagin:
                // plan_type comes from the last loaded detail. Before that loads, or for any value
                // but "1" or "2", the tap does nothing. TextUtils.equals accepts null. The booking
                // screens read the doctor and the kind of visit from their extras.
                if (TextUtils.equals(plan_type,"1")){
                    startActivity(new Intent(this, OnLineYuYueActivity.class).putExtra("doctor_id", doctor_id).putExtra("type_id", type_id));
                }else if (TextUtils.equals(plan_type,"2")){
                    startActivity(new Intent(this, OnLineYuYueVideoActivity.class).putExtra("doctor_id", doctor_id).putExtra("type_id", type_id));
                }


                break;


        }

    }

    /**
     * Returns a fixed placeholder for null or empty strings and the string itself otherwise, so
     * blank server fields never show as empty labels.
     */
    public String format(String str) {
        if (TextUtils.isEmpty(str)) {
            return "暂无";
        } else {
            return str;
        }
    }
}
