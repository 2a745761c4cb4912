/*
 * Lists booking records on a doctor's detail page, one row per record. Each row shows the booker's
 * name, planned date, phone and booking type as the record supplies them. Rows are display-only
 * because the item click handler does nothing.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.YuYueJiLu;

import java.util.List;

public class DoctorDetailMediaYuYueAdapter extends BaseAdapter {
    public DoctorDetailMediaYuYueAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_doctordetailmediayuyue;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // The list must hold YuYueJiLu.EntityBean items, and any other element type fails at this
        // cast.
        YuYueJiLu.EntityBean entityBean = (YuYueJiLu.EntityBean) data.get(postion);
        holder.getTextView(R.id.tv_name).setText(entityBean.getUsername());
        holder.getTextView(R.id.tv_time).setText(entityBean.getDate_plan());
        holder.getTextView(R.id.tv_phone).setText(entityBean.getTel());
        holder.getTextView(R.id.tv_type).setText(entityBean.getPlantype());
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
