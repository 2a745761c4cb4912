/*
 * Binds a list of BaseModule items to rows of the patient_adapter_expand layout, writing each
 * item's name into tv_name; the list is added once, when the adapter is made.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.modules.BaseModule;

import java.util.List;

/**
 * Rows of the Tree fragment: one line per module, showing its name.
 */
public class ExpandAdapter extends BaseAdapter<BaseModule> {

    public ExpandAdapter(List<BaseModule> modules, Context context) {
        super(context);
        addData(modules);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_expand;
    }

    @Override
    public void bindData(int postion, List<BaseModule> data, Context context, View view, BaseViewHolder holder) {
        // postion must be a valid index into data; a null name leaves the text view empty.
        holder.getTextView(R.id.tv_name).setText(data.get(postion).getName());
    }

    @Override
    public void setOnItemClickListener(int position, List<BaseModule> data) {
        // 行没有点击动作
    }
}
