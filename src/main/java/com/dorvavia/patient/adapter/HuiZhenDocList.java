/*
 * Shows a list of consultation doctors by writing each entry's name into tv_name; row taps do
 * nothing.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.huizhensubject;

import java.util.List;

public class HuiZhenDocList extends BaseAdapter {

    public HuiZhenDocList(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // The list is cast without a check, so data must hold DocBean entries.
        List<huizhensubject.EntityBean.DocBean> hzBean = (List) data;
        Log.i("doctest","doctest");
        Log.i("docname", hzBean.get(postion).getName());
        holder.getTextView(R.id.tv_name).setText(hzBean.get(postion).getName());
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    /**
     * Empty body: nothing is bound when the RecyclerView calls this method.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }
}
