/*
 * Renders prescription lines, one ZhenLiaoDetail MedBean per row, showing drug name, usage, spec,
 * daily dosage and box count. Row taps are ignored.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.ZhenLiaoDetail;

import java.util.List;

public class ChuFangAdapter extends BaseAdapter {
    public ChuFangAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_chufang;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {

        List<ZhenLiaoDetail.EntityBean.MedBean> med = data;
        ZhenLiaoDetail.EntityBean.MedBean diagnoseBean = med.get(postion);
        holder.getTextView(R.id.tv_name).setText(diagnoseBean.getMedicinal_name());//名称
        holder.getTextView(R.id.tv_method).setText(diagnoseBean.getUsage());//方法
        // Appending "" turns the spec into a String, so setText always gets text whatever type the
        // getter returns.
        holder.getTextView(R.id.tv_liang).setText(diagnoseBean.getMedicinal_spec() + "");
        // Joins frequency, the fixed text "1次", dose and unit with no separators; frequency "X",
        // dose 2 and unit "mg" show "X1次2mg".
        holder.getTextView(R.id.tv_liangofday).setText(diagnoseBean.getFrequency() + "1次" + diagnoseBean.getDose() +  diagnoseBean.getDose_unit());
        // The quantity is followed by 盒, so a count of 3 shows "3盒".
        holder.getTextView(R.id.tv_num).setText(diagnoseBean.getNum() + "盒");

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
