/*
 * Fills each question-and-answer row from a MyQuestionDetail.EntityBean. The patient side shows
 * the masked patient name, the question rendered as HTML and the date it was added. The doctor
 * side shows the doctor's name, the answer as HTML and the answer date. A fixed placeholder
 * replaces the answer or the answer date when either is empty or null. Both avatars come from
 * bundled images, not from the entity, and the item click hook does nothing.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.MyQuestionDetail;

import java.util.List;

public class QustionDetailAdapter extends BaseAdapter {
    public QustionDetailAdapter(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_qusetion_detail;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        MyQuestionDetail.EntityBean entityBean= (MyQuestionDetail.EntityBean) data.get(postion);
        ImageView ivavator= (ImageView) holder.getImageView(R.id.iv_avator);
        ImageView ivavatorPatient= (ImageView) holder.getImageView(R.id.iv_avator_patient);
        // Appending "" turns a null name into the text "null" rather than handing null on. The
        // emptiness check below tests the raw getter, so a null or empty name skips masking and
        // the row shows "null" or "". Example: "Wang" becomes "W**".
        String patientName= entityBean.getPatient_name()+"";
        // 只显示姓名首字
        if (!TextUtils.isEmpty(entityBean.getPatient_name())){
            patientName=patientName.substring(0,1)+"**";
        }
        holder.getTextView(R.id.tv_name).setText(patientName);
        holder.getTextView(R.id.tv_des).setText(Html.fromHtml(entityBean.getQuestion()+""));
        holder.getTextView(R.id.tv_time).setText(entityBean.getDate_add()+"");
        LinearLayout ll_huida=(LinearLayout)holder.getView(R.id.ll_huida);

            // The first slot gets the bundled patient head and the second the bundled doctor head,
            // through the circle-image helper, whatever the row's data.
            GlideUtils.getCircleImageView(context,R.mipmap.img_patient_patient_head,ivavator,null);
            GlideUtils.getCircleImageView(context,R.mipmap.img_patient_doctor_head,ivavatorPatient,null);
        holder.getTextView(R.id.tv_name1).setText(entityBean.getDoctor());
        // An empty or null answer is swapped for the placeholder before HTML parsing, so
        // Html.fromHtml receives non-null text here.
        holder.getTextView(R.id.tv_des1).setText(Html.fromHtml(TextUtils.isEmpty(entityBean.getAnswer())?"暂无消息":entityBean.getAnswer()+""));
        holder.getTextView(R.id.tv_time1).setText( TextUtils.isEmpty(entityBean.getDate_answer())?"暂无时间":entityBean.getDate_answer()+"");
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
