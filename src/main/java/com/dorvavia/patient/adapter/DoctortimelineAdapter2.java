/*
 * Shows a list of TimeList.EntityBean.MenzhenBean entries as rows, each with the entry's name and
 * its subject in parentheses. Tapping a row's tv_zhuti view starts DoctorDetailActivity with that
 * entry's id as a String extra. bindData gets the position, list, context and view holder as
 * arguments, and the click listener it sets keeps the list and position it was given.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.bean.TimeList;

import java.util.List;

public class DoctortimelineAdapter2 extends BaseAdapter {

    public DoctortimelineAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // All rows use this single layout, so the ids tv_doctorname, tv_subjectname and tv_zhuti
        // are looked up in it.
        return R.layout.activity_doctortime_line;

    }

    @Override
    public void bindData(final int postion, final List data, final Context context, View view, BaseViewHolder holder) {
        // This unchecked cast means a list element that is not a MenzhenBean throws
        // ClassCastException when get assigns it below.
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
                // The entry is fetched again at click time from the captured list and position.
                // Concatenating with "" sends the id as a String extra.
                intent.putExtra("id", "" + entity.get(postion).getId());
                intent.putExtra("doctor_line", "");
                intent.putExtra("num", "");
                // The activity is started from the context passed to bindData, and the intent sets
                // no flags.
                context.startActivity(intent);
            }
        });

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

    }
}
