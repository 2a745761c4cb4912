/*
 * Supplies the patient_adapter_buymedia layout for each row but binds no data and handles no taps,
 * so rows show the layout as inflated.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;

import java.util.List;

public class BuyMediaAdapter extends BaseAdapter {


    public BuyMediaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_buymedia;
    }

    /**
     * Leaves every view untouched and reads neither the list nor the position.
     */
    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
