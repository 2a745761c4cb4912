/*
 * Lists doctors from MenzhenBean schedule entries, each row showing the name and the subject in
 * parentheses. A button per row opens the doctor detail page for that doctor's id, with empty
 * doctor_line and num extras. The row itself ignores taps.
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

public class DoctortimelineAdapter extends BaseAdapter {
    /**
     * Time string held for the caller. setTime and getTime only store and return it.
     */
    private String time;

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public DoctortimelineAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctortime_line;
    }

    @Override
    public void bindData(final int postion, final List data, final Context context, final View view, BaseViewHolder holder) {
        // The raw list is treated as MenzhenBean items without a check, so an element of another
        // type fails when read.
        final List<TimeList.EntityBean.MenzhenBean> entity = data;
        Log.i("menzhenname", entity.get(postion).getName());
        Log.i("doctor_id", entity.get(postion).getId());
        holder.getTextView(R.id.tv_doctorname).setText(entity.get(postion).getName());
        // The subject is bracketed, so "Orthopedics" displays as "(Orthopedics)".
        holder.getTextView(R.id.tv_subjectname).setText("(" + entity.get(postion).getSubject() + ")");
        holder.getView(R.id.tv_zhuti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                // Appending an empty string makes the id extra a String. The entry is read from
                // the captured list when the button is pressed.
                intent.putExtra("id", entity.get(postion).getId() + "");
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
