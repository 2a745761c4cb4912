/*
 * Shows a patient's consultation questions as rows with the doctor's name, the date and the
 * question text, and opens QuestionDetailActivity for a tapped row.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.QuestionDetailActivity;
import com.dorvavia.patient.bean.QuestionList;

import java.util.List;

public class QuestionListAdapter extends BaseAdapter {

    public QuestionListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_question_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<QuestionList.EntityBean> entity = data;
        TextView tvName = holder.getTextView(R.id.tv_name);
        QuestionList.EntityBean entityBean = entity.get(postion);
        // The doctor name is appended to a fixed prefix. A null name would show as the text "null"
        // through string concatenation.
        tvName.setText("您咨询了" + entityBean.getDoctor());

        // Null or empty dates and questions fall back to placeholder strings instead of a blank
        // line.
        if (TextUtils.isEmpty(entityBean.getDate_add())) {
            holder.getTextView(R.id.time).setText("暂无时间");
        } else {
            holder.getTextView(R.id.time).setText(entityBean.getDate_add());
        }
        if (TextUtils.isEmpty(entityBean.getQuestion())) {
            holder.getTextView(R.id.tv_des).setText("暂无消息");
        } else {
            holder.getTextView(R.id.tv_des).setText(entityBean.getQuestion());
        }
        ImageView imageView = holder.getImageView(R.id.iv_avator);

        // The avatar is always the same local patient image, whatever the entry holds.
        GlideUtils.getCircleImageView(context,R.mipmap.img_patient_patient_head,imageView,null);
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<QuestionList.EntityBean> entity = data;
        QuestionList.EntityBean entityBean = entity.get(postion);
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        // The id is sent as a String via "" + getId(). Here context is the field inherited from
        // BaseAdapter, not a bindData parameter.
        intent.putExtra("id", "" + entityBean.getId());
        context.startActivity(intent);
    }
}
