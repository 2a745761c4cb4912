/*
 * Shows a list of medicine entries with name and spec, usage and frequency, and count with package
 * unit, plus a delete button that takes the row's entry out of the list passed in and redraws the
 * whole list.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.MediaList;

import java.util.List;

public class SealSugestAdapter extends BaseAdapter {
    public SealSugestAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_sealsugrstnmedia;
    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
        final List<MediaList.EntityBean.MedicinalBean> data1 = data;
        final MediaList.EntityBean.MedicinalBean openMediaEvent = data1.get(postion);
        TextView tv_name = holder.getTextView(R.id.tv_name);
        TextView tv_use = holder.getTextView(R.id.tv_use);
        TextView tv_count = holder.getTextView(R.id.tv_count);
        tv_name.setText(openMediaEvent.getMedicinal_name() + "  " + openMediaEvent.getMedicinal_spec());
        // Unlike the editable medicine list, this usage line carries no dose, only usage and
        // frequency.
        tv_use.setText(openMediaEvent.getUsage() + "  " + openMediaEvent.getMedicinal_frequency());
        tv_count.setText("数量:" + openMediaEvent.getCount() + "  " + openMediaEvent.getPackage_unit());

        holder.getTextView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time; the full refresh that follows
                // rebinds every remaining row so each click handler gets its new index.
                data1.remove(postion);
                SealSugestAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
