/*
 * Shows the members of a doctor group as rows with name, HTML-rendered description, title,
 * hospital and a round avatar. No row click behaviour is defined.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.DoctorGroup;

import java.util.List;

public class DoctorGroupAdapter extends BaseAdapter {
    public DoctorGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_adapter_group;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        DoctorGroup.EntityBean.DoctorBean doctorBean = (DoctorGroup.EntityBean.DoctorBean) data.get(postion);
        holder.getTextView(R.id.tv_doctor_name).setText(doctorBean.getName());
        // Html.fromHtml turns the description's markup into styled text instead of showing the
        // tags.
        holder.getTextView(R.id.tv_doctor_des).setText(Html.fromHtml(doctorBean.getContent()));
        holder.getTextView(R.id.tv_doctor_work).setText(doctorBean.getClassname());
        holder.getTextView(R.id.tv_hospital_name).setText(doctorBean.getHospital());
        // Null is passed where other adapters here pass the doctor head drawable, so no default
        // image is given for this avatar.
        GlideUtils.getCircleImageView(context, doctorBean.getPic(), holder.getImageView(R.id.iv_doctor_avator),null);
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
