/*
 * Lists doctors for online consultation, showing avatar, name, add date, presence status and a
 * hospital-subject line. Tapping the avatar opens the doctor detail page. When pdType is "1", a
 * question button is shown that opens the chat route. For other pdType values, a row tap opens the
 * private doctor screen instead. Both the chat button and the row tap first check for a stored
 * token and send a user without one to the login route.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.activity.PrivateDoctorActivity;
import com.dorvavia.patient.bean.OnLineDoctor;

import java.util.List;

public class DoctorOnLineAdapter extends BaseAdapter {
    public DoctorOnLineAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_doctor_online;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        final OnLineDoctor.EntityBean.InfoBean info = (OnLineDoctor.EntityBean.InfoBean) data.get(postion);
        ImageView imageView = holder.getImageView(R.id.iv_avator);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                intent.putExtra("id", info.getDoctor_id());
                context.startActivity(intent);
            }
        });
        // The avatar address is built by joining the normal-image prefix with the personal picture
        // path.
        GlideUtils.getCircleImageView(context, info.getNormalImg() + info.getPic_personal(), imageView, R.mipmap.img_patient_doctor_head);
        holder.getTextView(R.id.tv_name).setText(TextUtils.isEmpty(info.getDoctor_name()) ? "未知医生" : info.getDoctor_name());
        holder.getTextView(R.id.tv_time).setText(info.getAdd_date());
        String zhonlineType = info.getZhonlineType();
        TextView tv_staus = holder.getTextView(R.id.tv_staus);
        // Rows are recycled, so the red colour set for an online doctor would otherwise stay on a
        // reused view. On a view's first bind its original colours are stored as a tag keyed by
        // its own id. Every bind then restores them before a status is chosen.
        if (tv_staus.getTag(R.id.tv_staus) == null) {
            tv_staus.setTag(R.id.tv_staus, tv_staus.getTextColors());
        }
        tv_staus.setTextColor((ColorStateList) tv_staus.getTag(R.id.tv_staus));
        // Status codes: "1" shows online in red and "3" shows invisible. "2" or any other value,
        // including null, shows offline in the restored default colour.
        if (TextUtils.equals(zhonlineType, "1")) {
            tv_staus.setText("[在线]");
            tv_staus.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
        } else if (TextUtils.equals(zhonlineType, "2")) {
            tv_staus.setText("[离线]");
        } else if (TextUtils.equals("3", zhonlineType)) {
            tv_staus.setText("[隐身]");
        } else {
            tv_staus.setText("[离线]");
        }
        TextView textView = holder.getTextView(R.id.tv_message);
        textView.setText(info.getHospital_name() + "-" + info.getSubject_name());
        TextView tv_question = holder.getTextView(R.id.tv_question);
        // Assumes pdType is non-null. Only "1" shows the question button.
        if (info.getPdType().equals("1")) {
            tv_question.setVisibility(View.VISIBLE);
        } else {
            tv_question.setVisibility(View.GONE);
        }
        holder.getTextView(R.id.tv_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    // The chat route receives the patient id, doctor id and doctor name. newsId,
                    // user_Id and way are sent empty.
                    ARouter.getInstance().build("/chat/ChatActivity").withString("patient_id", info.getPatient_id()).withString("name", info.getDoctor_name()).withString("newsId", "")
                            .withString("doctor_id", info.getDoctor_id()).withString("user_Id", "")
                            .withString("way", "").navigation();
                }
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        final OnLineDoctor.EntityBean.InfoBean info = (OnLineDoctor.EntityBean.InfoBean) data.get(postion);
        if (TextUtils.isEmpty(UserUtils.token())) {
            ARouter.getInstance().build("/user/LoginActivity").navigation();
        } else if (!info.getPdType().equals("1")) {
            Intent intent = new Intent(context, PrivateDoctorActivity.class);
            intent.putExtra("data2", info);
            context.startActivity(intent);
        }
    }
}
