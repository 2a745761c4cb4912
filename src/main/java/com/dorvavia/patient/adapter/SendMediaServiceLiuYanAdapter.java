/*
 * Binds message entries. The type field picks the sender label and its colour: "1" in black and
 * "2" in the platform's holo green. Each row also shows the add time and the content, and item
 * clicks do nothing.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.SendMediaServiceLiuYan;

import java.util.List;

public class SendMediaServiceLiuYanAdapter extends BaseAdapter {
    public SendMediaServiceLiuYanAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_sendmedialiuyan;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        SendMediaServiceLiuYan.EntityBean.DataBean dataBean= (SendMediaServiceLiuYan.EntityBean.DataBean) data.get(postion);
        TextView textView=(TextView) holder.getTextView(R.id.tv_name);
        // Type is read with equals, so a null value throws. Any value other than "1" or "2" sets
        // neither text nor colour, leaving the name view as it was.
        String type=dataBean.getType();
        if (type.equals("1")){
            textView.setText("自己");
            textView.setTextColor(Color.parseColor("#000000"));
        }else if (type.equals("2")){
            textView.setText("管理员");
            textView.setTextColor(context.getResources().getColor(android.R.color.holo_green_light));
        }
        holder.getTextView(R.id.tv_time).setText(dataBean.getAdd_time());
        holder.getTextView(R.id.tv_des).setText(dataBean.getContent());


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
