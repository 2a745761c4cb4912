/*
 * Shows a list of GetList entries by name, with two tappable texts on each row that open
 * activities for that entry. tv_kan opens QuestionRecoderListActivity with the entry id. tv_tian
 * opens ChoicePatientActivity with the id as vote_id, plus the name, office_id as doctor_id and
 * the fixed type tianwenjuan. The row itself has no tap action.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.ChoicePatientActivity;
import com.dorvavia.patient.activity.QuestionRecoderListActivity;
import com.dorvavia.patient.bean.GetList;

import java.util.List;

public class WjAdapter extends BaseAdapter {
    public WjAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wj_list;
    }

    @Override
    public void bindData(final int postion, List data, final Context context, View view, BaseViewHolder holder) {
        List<GetList.EntityBean> entity = data;

        final GetList.EntityBean entityBean=entity.get(postion);

        Log.i("name",entityBean.getName());
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());

        holder.getTextView(R.id.tv_kan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, QuestionRecoderListActivity.class);
                // QuestionRecoderListActivity receives the entry id under the key id.
                intent.putExtra("id",entityBean.getId());
                context.startActivity(intent);
            }
        });
        holder.getTextView(R.id.tv_tian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ChoicePatientActivity.class);
                // vote_id carries the same id that tv_kan sends as id, while doctor_id is taken
                // from office_id.
                intent.putExtra("vote_id",entityBean.getId());
                intent.putExtra("type","tianwenjuan");
                intent.putExtra("name",entityBean.getName());
                intent.putExtra("doctor_id",entityBean.getOffice_id());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
