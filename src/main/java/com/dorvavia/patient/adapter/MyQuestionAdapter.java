/*
 * Lists the questionnaires available to the user, each row offering two actions: viewing past
 * submissions and starting a new one. Both actions read the row's ListArrBean captured at bind
 * time. The item click hook is empty, so a tap elsewhere on the row does nothing.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.ChoicePatientActivity;
import com.dorvavia.patient.activity.QuestionRecoderListActivity;
import com.dorvavia.patient.bean.WenJuanList;

import java.util.List;

public class MyQuestionAdapter extends BaseAdapter {

    public MyQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_myquestion;
    }
//  postion 就是position
    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
//  页面传递过来的数据
        List<WenJuanList.EntityBean.ListArrBean> databeans=data;
//  对应的编号的数据
        WenJuanList.EntityBean.ListArrBean listArrBean=databeans.get(postion);
//设置标题
        holder.getTextView(R.id.tv_name).setText(listArrBean.getName());
//内容
        holder.getTextView(R.id.tv_des).setText(listArrBean.getContent());

        holder.getTextView(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the questionnaire id is passed to the screen that lists past records.
                Intent intent=new Intent(context,QuestionRecoderListActivity.class);
                intent.putExtra("id",listArrBean.getId());
                context.startActivity(intent);
            }
        });
        holder.getTextView(R.id.tv_add_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new fill goes through patient choice first: vote_id and name identify
                // the questionnaire, type is the fixed "tianwenjuan" value, and doctor_id is
                // filled from the bean's office_id.
                Intent intent=new Intent(context, ChoicePatientActivity.class);
                intent.putExtra("vote_id",listArrBean.getId());
                intent.putExtra("name",listArrBean.getName());
                intent.putExtra("type","tianwenjuan");
                intent.putExtra("doctor_id",listArrBean.getOffice_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

}
