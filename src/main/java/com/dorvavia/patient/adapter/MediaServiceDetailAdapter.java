/*
 * Lists the medicines of a service order, showing the name, unit retail price, count and a line
 * total for each. The total is computed during binding from the price and count strings, and rows
 * are not clickable.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.MyMediaDetail;

import java.util.List;

public class MediaServiceDetailAdapter extends BaseAdapter {

    public MediaServiceDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_mediaservice;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<MyMediaDetail.EntityBean.ArrMedBean> arr_med = data;
        MyMediaDetail.EntityBean.ArrMedBean arrMedBean = arr_med.get(postion);
        holder.getTextView(R.id.tv_name).setText("名称:  " + arrMedBean.getMedicinal_name());
        holder.getTextView(R.id.tv_price).setText("零售价：¥" + arrMedBean.getRetail_price());
        holder.getTextView(R.id.tv_count).setText("数量：" + arrMedBean.getNum());
        String retail_price = arrMedBean.getRetail_price();
        String num = arrMedBean.getNum();
        // The price must parse as a double and num as a plain integer ("2.0" throws), or binding
        // fails with NumberFormatException.
        double retail_price1 = Double.parseDouble(retail_price);
        int i = Integer.parseInt(num);
        double zong = retail_price1 * i;
        // Rounds to cents: 12.5 × 3 = 37.5, round(3750.0) = 3750, and 3750 / 100.0 = 37.5, shown
        // as "合计：¥37.5" because Double text drops trailing zeros.
        Double format = Math.round(zong * 100) / 100.0;
        holder.getTextView(R.id.tv_total_price).setText("合计：¥" + format);

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

}
