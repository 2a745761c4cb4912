/*
 * Lists consultation doctors with their fees, one row per HZDocMoneyList.EntityBean, showing name,
 * subject, hospital and the hzprice fee in separate text views.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.HZDocMoneyList;

import java.util.List;

public class HuizhenDocMoneyAdapter  extends BaseAdapter {
    public HuizhenDocMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.huizhen_doctor_money_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // The raw list is assigned without a check; elements of another type throw
        // ClassCastException at the get.
        List<HZDocMoneyList.EntityBean> entity = data;
        HZDocMoneyList.EntityBean entityBean = entity.get(postion);
        Log.i("doctor_name",entityBean.getName());
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        holder.getTextView(R.id.tv_subject).setText(entityBean.getSubject());
        holder.getTextView(R.id.tv_hospical).setText(entityBean.getHospital());
        // The fee gets a yuan suffix, e.g. hzprice "150" shows "150元".
        holder.getTextView(R.id.tv_price).setText(entityBean.getHzprice()+"元");
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
