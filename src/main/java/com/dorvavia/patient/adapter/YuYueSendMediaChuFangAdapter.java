/*
 * Fills one row from the YuYueZhenLiaoDetail data bean at the given position of the raw list: its
 * name, its spec, and its number joined to its count unit.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.YuYueZhenLiaoDetail;

import java.util.List;

public class YuYueSendMediaChuFangAdapter extends BaseAdapter {

    public YuYueSendMediaChuFangAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_mediachufang;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        List<YuYueZhenLiaoDetail.EntityBean.DataBean> med = data;
        YuYueZhenLiaoDetail.EntityBean.DataBean diagnoseBean = med.get(postion);
        holder.getTextView(R.id.tv_name).setText(diagnoseBean.getMedicinal_name());
        // Prefixing an empty string turns the spec into text whatever its type; if the spec is
        // numeric, a plain setText(int) would treat it as a string resource id.
        holder.getTextView(R.id.tv_liang).setText("" + diagnoseBean.getMedicinal_spec());
        // When the unit is text, number and unit are joined with no separator, so a number 2 and a
        // unit U show as "2U".
        holder.getTextView(R.id.tv_num).setText(diagnoseBean.getNum() + diagnoseBean.getCount_unit());

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

}
