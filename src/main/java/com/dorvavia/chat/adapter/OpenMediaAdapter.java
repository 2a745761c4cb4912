/*
 * Shows an editable list of medicine entries with name and spec, usage line and count. The edit
 * button opens a UsageAndDosagePopopowindow whose edit callback writes the changed bean back into
 * the list and redraws, and the delete button removes the row's entry. adddData wraps one bean in
 * a new list so it can go through the inherited addData.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.popowindow.UsageAndDosagePopopowindow;

import java.util.ArrayList;
import java.util.List;

public class OpenMediaAdapter extends BaseAdapter {

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only decides the mode string passed to the popup: 3 gives "3", any other value, including
     * the default 0, gives "-1".
     */
    private int type;
    public OpenMediaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_openmedia;
    }

    @Override
    public void bindData(final int postion, final List data, final Context context, View view, BaseViewHolder holder) {
        // data1 refers to the list passed in, so the set and remove calls in the click handlers
        // change that list before the redraw.
        final List<MediaList.EntityBean.MedicinalBean> data1=data;
        final MediaList.EntityBean.MedicinalBean openMediaEvent= data1.get(postion);
        TextView tv_name=holder.getTextView(R.id.tv_name);
        TextView tv_use=holder.getTextView(R.id.tv_use);
        TextView tv_count=holder.getTextView(R.id.tv_count);
        TextView tv_edit=holder.getTextView(R.id.tv_edit);
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsageAndDosagePopopowindow usageAndDosagePopopowindow = new UsageAndDosagePopopowindow();
                if (type == 3) {
                    usageAndDosagePopopowindow.show(context, "3",openMediaEvent);

                } else {
                    usageAndDosagePopopowindow.show(context, "-1",openMediaEvent);
                }
                // The callback writes to the index it is given back rather than the captured
                // postion, so the popup must be told the position before it reports an edit.
                usageAndDosagePopopowindow.setPostion(postion);
                usageAndDosagePopopowindow.setEditListener(new UsageAndDosagePopopowindow.onEditListener() {
                    @Override
                    public void edit(int postion, MediaList.EntityBean.MedicinalBean mediaBean) {
                        data1.set(postion,mediaBean);
                        notifyDataSetChanged();
                    }
                });
            }
        });

        tv_name.setText(openMediaEvent.getMedicinal_name()+"  "+openMediaEvent.getMedicinal_spec());
        // Built by plain concatenation: usage "A", dose 2, unit "mg" and frequency "F" give "A
        // 2mg/次  F"; a null part prints as "null".
        tv_use.setText(openMediaEvent.getUsage()+"  "+openMediaEvent.getDose()+openMediaEvent.getDose_unit()+"/次"+"  "+openMediaEvent.getMedicinal_frequency());
        tv_count.setText("数量:  "+openMediaEvent.getCount()+openMediaEvent.getPackage_unit());
        holder.getTextView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured when this row was bound, then redraws every row
                // so the remaining rows rebind with their shifted positions.
                data1.remove(postion);
                OpenMediaAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    public void adddData(MediaList.EntityBean.MedicinalBean openMediaEvent){
        List<MediaList.EntityBean.MedicinalBean> datas = new ArrayList<>();
        datas.add(openMediaEvent);
        addData(datas);
    }
}
