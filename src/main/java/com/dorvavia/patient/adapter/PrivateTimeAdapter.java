/*
 * Lists a doctor's available time slots, one per row, each shown as its remark followed by its
 * start and end time in parentheses; rows have no click behaviour.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.PrivateDoctor;

import java.util.List;

public class PrivateTimeAdapter extends BaseAdapter {
    public PrivateTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_private_time;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // The raw list is cast to TimeArrBean, so the adapter must only be given time-slot beans.
        List<PrivateDoctor.EntityBean.TimeArrBean>timeArr=(List<PrivateDoctor.EntityBean.TimeArrBean>)data;
        PrivateDoctor.EntityBean.TimeArrBean bean=timeArr.get(postion);
        TextView tv_time=holder.getTextView(R.id.tv_time);
        // A remark Morning with start 08:00 and end 12:00 shows Morning(08:00-12:00).
        tv_time.setText(bean.getRemark()+"("+bean.getStart_time()+"-"+bean.getEnd_time()+")");


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
