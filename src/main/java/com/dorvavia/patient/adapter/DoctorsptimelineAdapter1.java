/*
 * Binds SpBean schedule entries to rows showing the doctor's name and, in parentheses, the
 * subject. The row's detail button starts DoctorDetailActivity with the doctor's id and empty
 * doctor_line and num extras. No row click handling is defined.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.bean.TimeList;

import java.util.List;

public class DoctorsptimelineAdapter1 extends BaseAdapter {
    /**
     * Time value stored for callers. The accessors only set and return it.
     */
    private String time;

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public DoctorsptimelineAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctortime_line;
    }

    @Override
    public void bindData(final int postion, final List data, final Context context, final View view, BaseViewHolder holder) {
        // The raw list is treated as SpBean items without a check, so a different element type
        // fails on access.
        final List<TimeList.EntityBean.SpBean> entity = data;

        Log.i("menzhenname", entity.get(postion).getName());
        holder.getTextView(R.id.tv_doctorname).setText(entity.get(postion).getName());
        // For example, a subject of "Surgery" is displayed as "(Surgery)".
        holder.getTextView(R.id.tv_subjectname).setText("(" + entity.get(postion).getSubject() + ")");
        holder.getView(R.id.tv_zhuti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                intent.putExtra("id", entity.get(postion).getId());
                intent.putExtra("doctor_line", "");
                intent.putExtra("num", "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
    }
}
