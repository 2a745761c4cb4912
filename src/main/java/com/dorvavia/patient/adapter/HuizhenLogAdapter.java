/*
 * Turns each consultation log entry into one line of text: the time, a role word for who acted,
 * their name, and a phrase for what happened. The base adapter calls bindData for each row with a
 * list of Hzlog.EntityBean items. Rows are display-only because the item click hook is empty.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.Hzlog;

import java.util.List;

public class HuizhenLogAdapter extends BaseAdapter {

    public HuizhenLogAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hzlog_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        String str = "";

        List<Hzlog.EntityBean> entity = data;
        Log.i("entity", String.valueOf(entity));
        Hzlog.EntityBean entityBean = entity.get(postion);
        String state = entityBean.getState();
        String name = entityBean.getName();
        String add_time = entityBean.getAdd_time();
        String type = entityBean.getType();
        // A type of "1" reads as 医生 (doctor) and any other value as 患者 (patient); type must not be
        // null, because equals is called on it.
        String dos;
        if (type.equals("1")) {
            dos = "医生";
        } else {
            dos = "患者";
        }


        // States 1 to 6 map to applied, agreed, refused, paid, cancelled order and asked for
        // refund; for example state "2" with type "1" gives add_time + " :医生" + name + "同意会诊". Any
        // other state leaves str empty, so the row text is cleared.
        if (state.equals("1")) {
            str = add_time + " :" + dos + name + "申请会诊";
        } else if (state.equals("2")) {
            str = add_time + " :" + dos + name + "同意会诊";
        } else if (state.equals("3")) {
            str = add_time + " :" + dos + name + "拒绝会诊";
        } else if (state.equals("4")) {
            str = add_time + " :" + dos + name + "付款";
        } else if (state.equals("5")) {
            str = add_time + " :" + dos + name + "取消订单";
        } else if (state.equals("6")) {
            str = add_time + " :" + dos + name + "申请退款";
        }

        Log.i("str", str);
        holder.getTextView(R.id.tv_text).setText(str);

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
