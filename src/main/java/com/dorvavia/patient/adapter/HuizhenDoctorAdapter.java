/*
 * Binds each subject row of a consultation list to its name, and makes both the name text and the
 * row image open SubjectDoctorList for that subject. The base adapter supplies the layout through
 * getLayoutId and calls bindData for each row with a raw list that must hold
 * huizhensubject.EntityBean items. The row-level click hook is left empty, so navigation happens
 * only through the two view listeners set during binding.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.huizhensubject;

import java.util.List;

public class HuizhenDoctorAdapter extends BaseAdapter {
    private String patient_id;


    public HuizhenDoctorAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.huizhendoctor_subject;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<huizhensubject.EntityBean> entity = data;
        huizhensubject.EntityBean entityBean = entity.get(postion);
        Log.i("uuuuuuu", "uuuuuuuuuuu" + entityBean.getName());
        Log.i("name", entityBean.getName());
        Log.i("HH", String.valueOf(entity.get(postion).getDoc()));
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        // Both listeners build the same intent with subject_id taken from the bean captured at
        // bind time, so rebinding the view for another position replaces them with listeners for
        // the new bean.
        holder.getTextView(R.id.tv_name).setOnClickListener(v -> {
            Intent intent = new Intent(context, com.dorvavia.patient.activity.SubjectDoctorList.class);
            intent.putExtra("subject_id", entityBean.getId());
            intent.putExtra("patient_id", patient_id);
            context.startActivity(intent);

        });
        holder.getImageView(R.id.img).setOnClickListener(v -> {
            Intent intent = new Intent(context, com.dorvavia.patient.activity.SubjectDoctorList.class);
            intent.putExtra("subject_id", entityBean.getId());
            intent.putExtra("patient_id", patient_id);
            context.startActivity(intent);
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }


}
