/*
 * Lists doctors from TelarrBean schedule entries, showing each name with the subject name in
 * parentheses. A button on each row opens the doctor detail page with that doctor's id, plus empty
 * doctor_line and num extras. Row taps are not handled.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.bean.TimeList;

import java.util.List;

public class DoctorteltimelineAdapter extends BaseAdapter {
    /**
     * Time string supplied by the caller. Its accessors only store and return it.
     */
    private String time;

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public DoctorteltimelineAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctortime_line;
    }

    @Override
    public void bindData(final int postion, final List data, final Context context, final View view, BaseViewHolder holder) {
        // The raw list is used as TelarrBean items without a check, so a mismatched element fails
        // when read.
        final List<TimeList.EntityBean.TelarrBean> entity = data;

        holder.getTextView(R.id.tv_doctorname).setText(entity.get(postion).getName());
        // Unlike the SpBean adapters, the subject comes from getSubject_name. For example,
        // "Neurology" shows as "(Neurology)".
        holder.getTextView(R.id.tv_subjectname).setText("(" + entity.get(postion).getSubject_name() + ")");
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
