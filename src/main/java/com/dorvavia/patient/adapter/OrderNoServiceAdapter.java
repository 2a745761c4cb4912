/*
 * Fills each row of the not-yet-served order list from an OrderList.EntityBean with order id,
 * patient name, phone, doctor, fee and planned date. It opens MyOrderDetailActivity with the order
 * id for the position given to setOnItemClickListener. Both methods read the same element, so the
 * list must hold EntityBean items and the position must be in range.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.MyOrderDetailActivity;
import com.dorvavia.patient.bean.OrderList;

import java.util.List;

public class OrderNoServiceAdapter extends BaseAdapter {
    public OrderNoServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_ordernoservice;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<OrderList.EntityBean> entity= data;
        OrderList.EntityBean entityBean = entity.get(postion);
        holder.getTextView(R.id.tv_order).setText(entityBean.getId());
        holder.getTextView(R.id.tv_name).setText(entityBean.getUsername());
        holder.getTextView(R.id.tv_phone).setText(entityBean.getTel());
        // The doctor name goes into tv_doctor here, where the refund list layout uses tv_info.
        holder.getTextView(R.id.tv_doctor).setText(entityBean.getDoctor());
        holder.getTextView(R.id.tv_price).setText(entityBean.getGhfy()+"元");
        holder.getTextView(R.id.tv_time).setText(entityBean.getDate_plan());
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<OrderList.EntityBean> entity= data;
        OrderList.EntityBean entityBean = entity.get(postion);
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        // Only the order id is sent, under "id". The value shown in tv_order is the separate getId
        // field.
        intent.putExtra("id",entityBean.getOrderid());
        context.startActivity(intent);
    }
}
