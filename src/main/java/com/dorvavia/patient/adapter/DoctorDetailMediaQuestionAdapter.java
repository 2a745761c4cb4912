/*
 * Shows a doctor's question-and-answer history. Each row pairs the patient's question, with a
 * masked name and a fixed patient avatar, against the doctor's answer. When there is no answer or
 * answer date yet, placeholder text is shown. Tapping a row opens the question detail screen for
 * that entry's id.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.QuestionDetailActivity;
import com.dorvavia.patient.bean.ZiXunList;

import java.util.List;

public class DoctorDetailMediaQuestionAdapter extends BaseAdapter {
    public DoctorDetailMediaQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_doctordetailmediaquestion;
    }

    @Override
    public void bindData(final int postion, final List data, final Context context, final View convertView, BaseViewHolder holder) {
        final ZiXunList.EntityBean.ArrBean databeans = (ZiXunList.EntityBean.ArrBean) data.get(postion);
        ImageView imageView = holder.getImageView(R.id.iv_avator);
        ImageView imageView1 = holder.getImageView(R.id.iv_avator1);
        // Both avatars are fixed drawables and do not depend on the entry.
        GlideUtils.getCircleImageView(context, R.mipmap.img_patient_patient_head, imageView, null);
        GlideUtils.getCircleImageView(context, R.mipmap.img_patient_doctor_head, imageView1, null);
        // Masks the patient name to its first character plus two asterisks, so "Wang Li" becomes
        // "W**". When the name is null or empty, the masking step is skipped.
        String name = "" + databeans.getPatient_name();
        if (!TextUtils.isEmpty(databeans.getPatient_name()))
            name = name.substring(0, 1) + "" + "**";
        holder.getTextView(R.id.tv_name).setText(name);
        holder.getTextView(R.id.tv_time).setText(databeans.getDate_add());
        LinearLayout linearLayout = (LinearLayout) (holder.getView(R.id.ll_huida));
        // Html.fromHtml renders markup in the question as styled text instead of raw tags.
        holder.getTextView(R.id.tv_des).setText(Html.fromHtml(databeans.getQuestion()));
        holder.getTextView(R.id.tv_name1).setText("" + databeans.getDoctor());
        // Falls back to placeholder text when the answer date is null or empty, so the time field
        // is never blank.
        holder.getTextView(R.id.tv_time1).setText(TextUtils.isEmpty(databeans.getDate_answer()) ? "暂无时间" : databeans.getDate_answer());
        holder.getTextView(R.id.tv_des1).setText(Html.fromHtml((TextUtils.isEmpty(databeans.getAnswer()) ? "暂无消息" : databeans.getAnswer())) + "");
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        final ZiXunList.EntityBean.ArrBean databeans = (ZiXunList.EntityBean.ArrBean) data.get(postion);
        // Opens the detail screen with the id of the entry at the tapped index.
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("id", databeans.getId());
        context.startActivity(intent);
    }
}
