/*
 * Fills one row of a ZhenLiaoList entity list with a name, a line joining the hospital, subject
 * and doctor names, a phone number and a planned date. It also sets up three action labels. Three
 * state strings decide which labels appear. Each label starts a different activity through the
 * context passed to bindData, carrying either the record's code id or its doctor id.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.MyQuestionActivity;
import com.dorvavia.patient.activity.ZhenLiaockActivity;
import com.dorvavia.patient.activity.ZhenliaoCFActivity;
import com.dorvavia.patient.bean.ZhenLiaoList;

import java.util.List;

public class ZhenLiaoJiLuAdapter extends BaseAdapter {


    public ZhenLiaoJiLuAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_zljl;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        List<ZhenLiaoList.EntityBean> zhenLiaoJiLu = data;
        ZhenLiaoList.EntityBean entityBean = zhenLiaoJiLu.get(postion);
        holder.getTextView(R.id.tv_name).setText(entityBean.getP_name());
        // Each of the three parts is set apart by three spaces, so hospital H, subject S and
        // doctor D show as "H   S   D".
        holder.getTextView(R.id.tv_doctor).setText(entityBean.getHospital_name()
                + "   " + entityBean.getSubject_name()
                + "   " + entityBean.getDoctor_name());
        holder.getTextView(R.id.tv_tel).setText(entityBean.getTel());
        holder.getTextView(R.id.tv_date_plan).setText(entityBean.getDate_plan());

        String rp_state = entityBean.getRp_state();
        String ck_state = entityBean.getCk_state();
        String vote_state = entityBean.getVote_state();
        // tv_ck can show only when rp_state is "1", so rp_state "0" with ck_state "1" hides both
        // labels. ck_state is compared only inside this branch and may be null when rp_state is
        // not "1", while rp_state and vote_state must be non-null.
        if (rp_state.equals("1")) {
            holder.getTextView(R.id.tv_rp).setVisibility(View.VISIBLE);
            if (ck_state.equals("1")) {
                holder.getTextView(R.id.tv_ck).setVisibility(View.VISIBLE);
            } else {
                holder.getTextView(R.id.tv_ck).setVisibility(View.GONE);
            }
        } else {
            holder.getTextView(R.id.tv_rp).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_ck).setVisibility(View.GONE);
        }
        if (vote_state.equals("1")) {
            holder.getTextView(R.id.tv_wj).setVisibility(View.VISIBLE);
        } else {
            holder.getTextView(R.id.tv_wj).setVisibility(View.GONE);
        }
        // Listeners are attached whether or not a label is visible, but a GONE view takes no taps,
        // so only the shown labels lead anywhere. Each listener captures this bind's bean and
        // sends that entry's ids.
        holder.getTextView(R.id.tv_rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ZhenliaoCFActivity.class);
                intent.putExtra("code_id", entityBean.getCode_id());
                context.startActivity(intent);
            }
        });

        holder.getTextView(R.id.tv_ck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ZhenLiaockActivity.class);
                intent.putExtra("code_id", entityBean.getCode_id());
                context.startActivity(intent);
            }
        });

        // Unlike the other two labels, this one sends the doctor id under "doctor_id" rather than
        // the record's code id.
        holder.getTextView(R.id.tv_wj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyQuestionActivity.class);
                intent.putExtra("doctor_id", entityBean.getDoctor_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }


}
