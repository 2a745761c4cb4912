/*
 * Fills one row from a list of YuYueDoctorList entities with the name, hospital, subject, class
 * name and a round avatar that has a default image. Three state values decide which of the tv_tel,
 * tv_ask and tv_shipiwenzhen labels show. Taps on the header and title open DoctorDetailActivity,
 * and tv_tel opens OnLineYuYueVideoActivity directly. tv_ask and tv_shipiwenzhen first check the
 * stored token and go to the login route through ARouter when it is empty.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.activity.OnLineYuYueVideoActivity;
import com.dorvavia.patient.activity.QuestionActivity;
import com.dorvavia.patient.bean.YuYueDoctorList;

import java.util.List;

public class ZxdoctorAdapter extends BaseAdapter {

    public ZxdoctorAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zx_doctor_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        List<YuYueDoctorList.EntityBean> entity = data;
        YuYueDoctorList.EntityBean entityBean = entity.get(postion);
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        holder.getTextView(R.id.tv_hospital).setText(entityBean.getHospital());
        holder.getTextView(R.id.tv_subject).setText(entityBean.getSubject());
        holder.getTextView(R.id.tv_classname).setText(entityBean.getClassname());

        int twzx = entityBean.getTwzx_state();
        entityBean.getTelgation();
        entityBean.getNum();
        String date_num = entityBean.getDate_num();
        int tel_num = entityBean.getTel_num();
        Log.i("tel_num",tel_num+"bsl");
        // TextUtils.isEmpty is true for null or "", and in that case tv_shipiwenzhen keeps
        // whatever visibility it already had. Otherwise the label hides when date_num or the
        // telgation value is "0": date_num "3" with telgation "1" shows it, and date_num "3" with
        // telgation "0" hides it. The telgation value must be non-null whenever date_num is
        // non-empty.
        if (!TextUtils.isEmpty(date_num)) {
            if (date_num.equals("0")||entityBean.getTelgation().equals("0")) {
                holder.getTextView(R.id.tv_shipiwenzhen).setVisibility(View.GONE);
            }else {
                holder.getTextView(R.id.tv_shipiwenzhen).setVisibility(View.VISIBLE);
            }
        }
        // Only 1 and 0 are handled; any other tel_num leaves tv_tel's visibility unchanged.
        if (tel_num == 1) {

            holder.getTextView(R.id.tv_tel).setVisibility(View.VISIBLE);
        }else if(tel_num == 0){
            holder.getTextView(R.id.tv_tel).setVisibility(View.GONE);
        }
        // tv_ask shows only for a state of exactly 1, and every other value hides it.
        if (twzx == 1) {
            holder.getTextView(R.id.tv_ask).setVisibility(View.VISIBLE);
        }else{
            holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
        }
        //默认头像R.mipmap.img_doctor
        GlideUtils.getCircleImageView(context, entityBean.getPic(), holder.getImageView(R.id.iv_avator), R.mipmap.img_doctor);
    // The header and title listeners send identical extras: the doctor id, empty strings for
    // "doctor_line" and "num", and tel_num as text, so 1 arrives as "1".
    holder.getView(R.id.tv_head).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, DoctorDetailActivity.class);
            intent.putExtra("id", entityBean.getId());
            intent.putExtra("doctor_line", "");
            intent.putExtra("num","");
            intent.putExtra("tel_num",""+entityBean.getTel_num());
            context.startActivity(intent);
        }
    });
        holder.getView(R.id.tv_zhuti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                intent.putExtra("id", entityBean.getId());
                intent.putExtra("doctor_line", "");
                intent.putExtra("num","");
                intent.putExtra("tel_num",""+entityBean.getTel_num());
                context.startActivity(intent);
            }
        });
        // Sends type id "18". Unlike the two labels below, it opens the screen without checking
        // for a token first.
        holder.getTextView(R.id.tv_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OnLineYuYueVideoActivity.class);
                intent.putExtra("doctor_id", entityBean.getId());
                intent.putExtra("type_id", "18");
                context.startActivity(intent);
            }
        });




        holder.getTextView(R.id.tv_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty token goes to "/user/LoginActivity" and starts nothing else, so
                // QuestionActivity opens only once a token exists.
                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }else {
                    Intent intent = new Intent(context, QuestionActivity.class);
                    intent.putExtra("doctor_id", entityBean.getId());
                    // The state is sent as text, so 1 arrives as "1".
                    intent.putExtra("twzx_state", entityBean.getTwzx_state() + "");
                    intent.putExtra("price", entityBean.getPrice());
                    intent.putExtra("subject", entityBean.getSubject());
                    intent.putExtra("name", entityBean.getName());
                    intent.putExtra("subject_id", entityBean.getSubject_id());
                    context.startActivity(intent);
                }
            }
        });
        holder.getTextView(R.id.tv_shipiwenzhen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }else {
                    Intent intent = new Intent(context, OnLineYuYueVideoActivity.class);
                    intent.putExtra("doctor_id", entityBean.getId());
                    // Opens the same screen as tv_tel but with type id "2", and only after the
                    // token check passes.
                    intent.putExtra("type_id", "2");
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

}
