/*
 * Supplies the order-complete layout for each row but binds no data and handles no clicks.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;

import java.util.List;

public class HuizhenCompleteAdapter extends BaseAdapter {

    public HuizhenCompleteAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_ordercomplete;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    /**
     * This empty override does not call super, so none of BaseAdapter's own binding runs and rows
     * show the layout just as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

}
