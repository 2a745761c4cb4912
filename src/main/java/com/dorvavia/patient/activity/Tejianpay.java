/*
 * Shows the details of one order taken from the launching Intent, submits it through TesePresenter
 * when tv_sub is tapped, and on a successful reply opens PayMentActivity. The order data lives in
 * String fields filled once in initView. tj() reads those fields to build the request, and
 * setdata() reads them again to build the payment Intent. The value of czf_state picks the mode:
 * "1" is the prepayment flow, and an empty value is full payment.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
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
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.TJSUB;
import com.dorvavia.patient.presenter.TesePresenter;

import java.util.HashMap;
import java.util.Map;

public class Tejianpay extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_price)
    TextView tvprice;
    @BindView(R.id.tv_patient)
    TextView tvpatient;
    @BindView(R.id.yyprice)
    TextView yyprice;
    @BindView(R.id.wk)
    TextView wk;
    @BindView(R.id.doc_name)
    TextView docname;
    @BindView(R.id.jiage)
    LinearLayout jiage;
    @BindView(R.id.doc)
    LinearLayout doc;
    /**
     * Each field is copied in initView from the Intent extra of the same key and stays null when
     * that extra is absent. Of these, price alone is changed later, and only in prepayment mode.
     */
    private String name;
    private String content;
    private String id;
    private String type;
    private String price;
    private String patient_id;
    private String patient_name;
    private String doctor_id;
    private String doc_name;
    private String op_id;
    private String total_price;
    private String czprice;
    private String czf_state;
    private String sf_price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tejianpay;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        name=getIntent().getStringExtra("name");
        content=getIntent().getStringExtra("content");
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");
        price=getIntent().getStringExtra("price");
        patient_id=getIntent().getStringExtra("patient_id");
        patient_name=getIntent().getStringExtra("patient_name");
        doctor_id=getIntent().getStringExtra("doctor_id");
        doc_name=getIntent().getStringExtra("doc_name");
        op_id=getIntent().getStringExtra("op_id");
        total_price=getIntent().getStringExtra("total_price");
        czprice=getIntent().getStringExtra("czprice");
        czf_state=getIntent().getStringExtra("czf_state");
        sf_price=getIntent().getStringExtra("sf_price");
        setBack(ivTopbarBack);
        setTitle("特检详情",tvTopbarTitle);
        setTopBar(40,llContent);
        tvname.setText(name);
        tvpatient.setText(patient_name);
        // The full price is shown before price may be replaced below, so the screen keeps the full
        // amount while the request and the payment screen carry the prepaid amount.
        tvprice.setText(price);
        if(!TextUtils.isEmpty(czf_state)){
            // prepayment mode: the deposit becomes the amount to pay
            if(czf_state.equals("1")){
                // Example: with price "300", czprice "100" and sf_price "200", the screen shows
                // 300, "预付￥100元" and "尾款￥200元", and tj() then sends price "100".
                price=czprice;
                jiage.setVisibility(View.VISIBLE);
                doc.setVisibility(View.VISIBLE);
                docname.setText(doc_name);
                yyprice.setText("预付￥"+czprice+"元");
                wk.setText("尾款￥"+sf_price+"元");
            }
        }
        else {
            jiage.setVisibility(View.GONE);
            doc.setVisibility(View.GONE);
        }


    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.tv_sub})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sub:
                tj();
                break;
            default:
                break;
        }
    }

    /**
     * A reply is handled only while isViewBound is true and only when it is a TJSUB; any other
     * reply type is ignored.
     */
    @Override
    public void Sucess(Object data) {
        if(isViewBound) {
            if (data instanceof TJSUB) {
                setdata(data);
            }
        }
    }

    @Override
    public void Fail(Object data) {

    }
    /**
     * czf_state is always sent, as an empty string when absent, while doctor_id is added only when
     * non-empty. The reply comes back through Sucess.
     */
    public void tj(){
        Map<String,Object>map=new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("id",id);
        map.put("patient_id",patient_id);
        map.put("name",name);
        map.put("price",price);
        map.put("patient_name",patient_name);
        if(!TextUtils.isEmpty(czf_state)){
            map.put("czf_state",czf_state);
        }
        else {
            map.put("czf_state","");
        }
        if(!TextUtils.isEmpty(doctor_id)){
            map.put("doctor_id",doctor_id);
        }
        new TesePresenter(this).tjsub(map);
    }
    /**
     * Only status 1 leads anywhere; any other status leaves the user on this screen with no
     * message.
     */
    public void setdata(Object data){
        TJSUB corpsList=(TJSUB)data;
        int status=corpsList.getStatus();

        if(status==1){
            String rp_id=corpsList.getEntity().getRp_id();
            Intent intent1=new Intent(this, PayMentActivity.class);
            intent1.putExtra("type","Tejian");
            intent1.putExtra("name",name);
            intent1.putExtra("price",price);
            // The "rp_id" extra comes from a different source per mode. Mode "1" passes the
            // reply's code_id plus czf_state. An empty state passes the reply's rp_id. Any other
            // non-empty state passes czf_state with no rp_id.
            if(!TextUtils.isEmpty(czf_state)){
                if(czf_state.equals("1")){
                    intent1.putExtra("rp_id",corpsList.getEntity().getCode_id());
                    intent1.putExtra("czf_state",czf_state);
                }else{
                    intent1.putExtra("czf_state",czf_state);
                }

            }
            else {
                intent1.putExtra("rp_id",rp_id);
            }
            startActivity(intent1);
        }
    }
}
