/*
 * Lists the doctors of one schedule slot from SpBean entries, each shown by name with its subject
 * in parentheses. A per-row button opens the doctor detail page with that doctor's id and empty
 * doctor_line and num extras. Tapping the row itself does nothing.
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

public class DoctorsptimelineAdapter extends BaseAdapter {
    /**
     * Time string kept for the caller. setTime and getTime only store and return it.
     */
    private String time;

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public DoctorsptimelineAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctortime_line;
    }

    @Override
    public void bindData(final int postion, final List data, final Context context, final View view, BaseViewHolder holder) {
        // Unchecked view of the raw list. An element that is not an SpBean fails with a cast error
        // when it is read here.
        final List<TimeList.EntityBean.SpBean> entity = data;

        Log.i("menzhenname", entity.get(postion).getName());
        holder.getTextView(R.id.tv_doctorname).setText(entity.get(postion).getName());
        // The subject is wrapped in parentheses, so "Pediatrics" shows as "(Pediatrics)".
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
