/*
 * Shows a list of consultation doctors, one text line per HZxx.EntityBean.DocBean, made from name,
 * subject and price.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.HZxx;

import java.util.List;

public class HuiZhenXXAdapter extends BaseAdapter {
    public HuiZhenXXAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.huizhenplanlist;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<HZxx.EntityBean.DocBean> entity = data;
        HZxx.EntityBean.DocBean entityBean = entity.get(postion);
        // For example, name "A", subject "B" and price "200" give "A(B)200元".
        holder.getTextView(R.id.tv_name).setText(entityBean.getName()+"("+entityBean.getSubject()+")"+entityBean.getPrice()+"元");
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
