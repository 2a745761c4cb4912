/*
 * Presents doctors from SpBean schedule entries, one row each with the name and the subject in
 * parentheses. Each row's button launches the doctor detail page for that doctor, passing empty
 * doctor_line and num extras. Tapping the row itself has no effect.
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

public class DoctorsptimelineAdapter2 extends BaseAdapter {
    /**
     * Holds a time string for the owner. setTime and getTime just store and return it.
     */
    private String time;

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public DoctorsptimelineAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctortime_line;
    }

    @Override
    public void bindData(int postion, final List data, final Context context, View view, BaseViewHolder holder) {
        // Unchecked reuse of the raw list as SpBean items. Elements of another type fail when
        // read.
        final List<TimeList.EntityBean.SpBean> entity = data;

        Log.i("menzhenname", entity.get(postion).getName());
        holder.getTextView(R.id.tv_doctorname).setText(entity.get(postion).getName());
        // Parentheses wrap the subject, so "Dermatology" appears as "(Dermatology)".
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
