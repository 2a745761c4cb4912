/*
 * Fills one row of a list of trace beans with the entry's accept station and accept time, and
 * marks the entry at position 0 with its own icon and text color. bindData casts the raw list it
 * receives to trace beans and reads the element at the given position, and getLayoutId supplies
 * the row layout it fills.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.WuLiu;

import java.util.List;

public class WuLiuAdapter extends BaseAdapter {

    public WuLiuAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_wuliu;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        List<WuLiu.EntityBean.WlBean.TracesBean> wu = data;
        WuLiu.EntityBean.WlBean.TracesBean tracesBean = wu.get(postion);
        ImageView ivWuLiu = holder.getImageView(R.id.iv_wuluiu);
        TextView tvLocation = holder.getTextView(R.id.tv_location);
        tvLocation.setText(tracesBean.getAcceptStation());
        TextView tvTime = holder.getTextView(R.id.tv_time);
        tvTime.setText(tracesBean.getAcceptTime());
        // Both branches set the text color and the icon, so a holder first bound to position 0 and
        // later bound to another position loses the highlight instead of keeping it.
        if (postion == 0) {
            tvLocation.setTextColor(Color.parseColor("#FFAF40"));
            ivWuLiu.setImageResource(R.mipmap.img_patient_wuliuselect);
        } else {
            tvLocation.setTextColor(Color.parseColor("#000000"));
            ivWuLiu.setImageResource(R.mipmap.img_wuliu_grey);
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
