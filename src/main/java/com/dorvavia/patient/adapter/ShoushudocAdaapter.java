/*
 * Binds doctor rows and sets up each row's booking button from values the host sets on the
 * adapter. Each row shows the name, a circular avatar with a bundled fallback, the class name,
 * hospital and subject, HTML content and work dates. When czf_state is "1", the button opens
 * ChoicePatientActivity with the doctor plus the adapter's op_id, name, price and sf_price.
 * Otherwise it opens OnLineYuYueActivity with type_id "11", or the login route when no token is
 * stored. The setters must run before any row is bound.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.ChoicePatientActivity;
import com.dorvavia.patient.activity.OnLineYuYueActivity;
import com.dorvavia.patient.activity.Tejianpay;
import com.dorvavia.patient.bean.TJdoclist;

import java.util.List;

public class ShoushudocAdaapter extends BaseAdapter {

    /**
     * Adapter-wide values forwarded as ChoicePatientActivity extras; each stays null until its
     * setter runs.
     */
    private String op_id;
    private String name;
    private String price;
    private String p_num;
    /**
     * Picks the booking flow in bindData, which calls equals on it, so it must be non-null before
     * the first bind.
     */
    private  String czf_state;
    private String sf_price;

    public void setSf_price(String sf_price) {
        this.sf_price = sf_price;
    }

    public String getSf_price() {
        return sf_price;
    }

    public void setCzf_state(String czf_state) {
        this.czf_state = czf_state;
    }

    public String getCzf_state() {
        return czf_state;
    }

    public void setP_num(String p_num) {
        this.p_num = p_num;
    }

    public String getP_num() {
        return p_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOp_id() {
        return op_id;
    }

    public void setOp_id(String op_id) {
        this.op_id = op_id;
    }

    public ShoushudocAdaapter(Context context){
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.shoushudoclist;
    }
    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
     TJdoclist.EntityBean entityBean= (TJdoclist.EntityBean) data.get(postion);
     holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        Log.i("shoushupic",entityBean.getPic()+"");
     GlideUtils.getCircleImageView(context, entityBean.getPic(), holder.getImageView(R.id.iv_avator),R.mipmap.img_patient_doctor_head);
        Log.i("hospital",entityBean.getHospital_name()+"");
     holder.getTextView(R.id.tv_work).setText(entityBean.getClass_name());
     // Example: hospital "A" and subject "B" give "A-B"; a null part shows as "null".
     holder.getTextView(R.id.tv_hospical).setText(entityBean.getHospital_name()+"-"+entityBean.getSubject_name()+"");
        holder.getTextView(R.id.tv_des).setText(Html.fromHtml(entityBean.getContent()+""));
        ViewGroup.LayoutParams layoutParams=holder.getView(R.id.tv_zt).getLayoutParams();
        ViewGroup.LayoutParams layoutParams1=holder.getView(R.id.tv_zt).getLayoutParams();
        // The booking button is made visible on every row before the branch below picks its
        // handler.
        holder.getView(R.id.tv_doctor_yuyue).setVisibility(View.VISIBLE);
     // An empty or null work date shows the label followed by the no-date placeholder.
     if (!TextUtils.isEmpty(entityBean.getDate_work())){
         holder.getTextView(R.id.tv_time).setText("出诊时间:"+entityBean.getDate_work()+"");
     }else {
         holder.getTextView(R.id.tv_time).setText("出诊时间:暂无"+"");

         Intent intent=new Intent(context, Tejianpay.class);

     }
     LinearLayout linearLayout=(LinearLayout)holder.getView(R.id.ll_persion);
     TextView textView=(TextView) holder.getTextView(R.id.tv_video_wz);
        // Only the exact string "1" picks the direct-booking flow; anything else, including "0" or
        // an empty string, takes the appointment flow.
        if (czf_state.equals("1")){
            // Only this branch sets the button text; the other branch keeps whatever text the
            // layout or an earlier bind left.
            holder.getTextView(R.id.tv_doctor_yuyue).setText("一键直约");
            holder.getTextView(R.id.tv_doctor_yuyue).setOnClickListener(v -> {
                Intent intent = new Intent(context, ChoicePatientActivity.class);
                // The doctor's own price goes as czprice, while the adapter's price is sent twice,
                // as total_price and as price.
                intent.putExtra("czprice",entityBean.getPrice());
                intent.putExtra("total_price",price);
                intent.putExtra("op_id",op_id);
                intent.putExtra("name",name);
                intent.putExtra("doctor_id", entityBean.getId());

                intent.putExtra("doc_name", entityBean.getName());
                intent.putExtra("type","Tejian");
                intent.putExtra("czf_state",czf_state);
                intent.putExtra("sf_price",sf_price);
                intent.putExtra("price",price);
                context.startActivity(intent);
            });

        }else {
            holder.getTextView(R.id.tv_doctor_yuyue).setOnClickListener(v -> {
                // The token is read at tap time, so logging in after binding takes effect without
                // rebinding.
                if (TextUtils.isEmpty(UserUtils.token())){
                    // Navigates by ARouter path string, so this adapter needs no class reference
                    // to the login screen.
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }else {
                    Intent intent = new Intent(context, OnLineYuYueActivity.class);
                    intent.putExtra("doctor_id", entityBean.getId());
                    intent.putExtra("type_id", "11");
                    context.startActivity(intent);

                }


            });
        }


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
    }
}
