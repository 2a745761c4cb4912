/*
 * Lists questionnaire records by name and date, and on a tap opens QuestionRecordDetailActivity
 * for that record's vote id and order id.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.QuestionRecordDetailActivity;
import com.dorvavia.patient.bean.RecordList;

import java.util.List;

public class QuestionRecoderAdapter extends BaseAdapter {


    public QuestionRecoderAdapter(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_questionrecoder;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // data must hold RecordList.EntityBean.ListArrBean items, since the raw list is assigned
        // without a check.
        List<RecordList.EntityBean.ListArrBean> da = data;
        RecordList.EntityBean.ListArrBean r = da.get(postion);
        holder.getTextView(R.id.tv_name).setText(r.getName());
        holder.getTextView(R.id.tv_time).setText(r.getDate_add());

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<RecordList.EntityBean.ListArrBean> da = data;
        RecordList.EntityBean.ListArrBean r = da.get(postion);
        Intent intent = new Intent(context, QuestionRecordDetailActivity.class);
        // vote_id is turned into a String with "" +, while orderid is passed in whatever type its
        // getter returns.
        intent.putExtra("vote_id", "" + r.getVote_id());
        intent.putExtra("orderid", r.getOrderid());
        context.startActivity(intent);
    }
}
