/*
 * Fills each list row from a list of TimeList.EntityBean.MenzhenBean entries: the row shows the
 * entry's name and its subject in parentheses, and tapping the row's tv_zhuti view opens
 * DoctorDetailActivity for that entry's id. bindData takes the position, list, context and holder
 * as arguments and keeps no state of its own.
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

public class DoctortimelineAdapter1 extends BaseAdapter {

    public DoctortimelineAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Every row uses this one layout, and bindData looks up its view ids in it.
        return R.layout.activity_doctortime_line;

    }

    @Override
    public void bindData(final int postion, final List data, final Context context, View view, BaseViewHolder holder) {
        // The raw list is treated as MenzhenBean entries without a check, so an element of another
        // type fails with ClassCastException at the get below.
        final List<TimeList.EntityBean.MenzhenBean> entity = data;
        TimeList.EntityBean.MenzhenBean menzhenBean = entity.get(postion);

        holder.getTextView(R.id.tv_doctorname).setText(menzhenBean.getName());
        // For example, subject "Cardiology" shows as "(Cardiology)", and a null subject shows as
        // "(null)".
        holder.getTextView(R.id.tv_subjectname).setText("(" + menzhenBean.getSubject() + ")");

        holder.getView(R.id.tv_zhuti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                // The entry is read again from the captured list when the click happens. The
                // empty-string prefix turns the id into a String extra, whatever type getId
                // returns.
                intent.putExtra("id", "" + entity.get(postion).getId());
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
