/*
 * Shows one conversation row per doctor in the message list: the doctor's name with a 医生 suffix,
 * the unread count, the latest message and its time, plus an avatar. Tapping the row's subject
 * view sends a user without a token to the login route, or otherwise opens ChatActivity for that
 * doctor and patient. Rows have no item-level click handling, so all navigation lives in the
 * listener set during binding.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.MessTypeList;

import java.util.List;

public class MessTypeAdapter extends BaseAdapter {
    private int pic;

    public MessTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_message_line;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<MessTypeList.EntityBean> entity=data;
        MessTypeList.EntityBean entityBean=entity.get(postion);
        // Appends 医生 (doctor) to the name, so a name X is shown as X医生.
        holder.getTextView(R.id.tv_name).setText(entityBean.getName()+"医生");
        holder.getTextView(R.id.tv_num).setText(entityBean.getNum());
        holder.getTextView(R.id.tv_content).setText(entityBean.getMsgX());
        holder.getTextView(R.id.tv_time).setText(entityBean.getDate_add());
        // A num of "0" hides and blanks the badge, and any other value, including an empty string,
        // is shown; num must not be null, because equals is called on it.
        if (entityBean.getNum().equals("0")){
            holder.getTextView(R.id.tv_num).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_num).setText("");
        }else {
            holder.getTextView(R.id.tv_num).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_num).setText(entityBean.getNum());
        }
        String s = entityBean.getHttpUrl() + entityBean.getNormalUrl() + entityBean.getPic_personal();
        // The avatar URL comes from getPic alone, with img_doctor as the fallback resource.
        GlideUtils.getCircleImageView(context,entityBean.getPic(),holder.getImageView(R.id.img),R.mipmap.img_doctor);
        holder.getView(R.id.tv_zhuti).setOnClickListener(v -> {
            //未登录
            if (TextUtils.isEmpty(UserUtils.token())) {
                ARouter.getInstance().build("/user/LoginActivity")
                        .navigation();
            } else {
                //聊天

                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("doctor_id", entityBean.getDoctor_id());
                intent.putExtra("patient_id", entityBean.getPatient_id());
                intent.putExtra("news_id", "");
                intent.putExtra("name", entityBean.getName());
                intent.putExtra("newsId", "");
                intent.putExtra("plan_id", "");
                intent.putExtra("user_Id", "");
                intent.putExtra("type", "");
                intent.putExtra("planTime", "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

}
