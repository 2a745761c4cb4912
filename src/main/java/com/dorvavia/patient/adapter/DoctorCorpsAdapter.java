/*
 * Renders each doctor-team entry as a card with a round avatar, name, title, hospital and subject,
 * and an HTML description, and wires two buttons on each card. The booking button sends a user
 * with no stored token to the password login screen. Otherwise it opens online booking for that
 * doctor. The other button opens the doctor's detail page. Tapping the row itself does nothing.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.utils.TextUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.activity.OnLineYuYueActivity;
import com.dorvavia.patient.bean.CorpsList;
import com.dorvavia.user.activity.LoginPassActivity;

import java.util.List;

public class DoctorCorpsAdapter extends BaseAdapter {
    public DoctorCorpsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_corps_line;
    }

    @Override
    public void bindData(final int postion, final List data, final Context context, final View convertView, BaseViewHolder holder) {
        final CorpsList.EntityBean entityBean = (CorpsList.EntityBean) data.get(postion);
        // The last argument is the doctor head drawable, given to GlideUtils as the default image
        // for this avatar.
        GlideUtils.getCircleImageView(context, entityBean.getPic(), holder.getImageView(R.id.iv_avator), R.mipmap.img_patient_doctor_head);
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        Log.i("name", entityBean.getName() + "");
        holder.getTextView(R.id.tv_work).setText(entityBean.getClassname());
        // Hospital and subject are joined with a hyphen, so "City Hospital" and "Cardiology"
        // become "City Hospital-Cardiology".
        holder.getTextView(R.id.tv_hospical).setText(entityBean.getHospital() + "-" + entityBean.getSubject());
        holder.getTextView(R.id.tv_des).setText(Html.fromHtml(entityBean.getContent() + ""));
        // Listeners are set again on every bind, so a recycled row acts on the entity it now shows
        // and not on the one it showed before.
        holder.getTextView(R.id.tv_doctor_yuyue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty token means no user is logged in, so booking goes to the login screen
                // instead.
                if (TextUtils.isEmpty(UserUtils.token())) {
                    Intent intent = new Intent(context, LoginPassActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, OnLineYuYueActivity.class);
                    intent.putExtra("doctor_id", entityBean.getId());
                    // type_id is always "1" for bookings started from this list.
                    intent.putExtra("type_id", "1");
                    context.startActivity(intent);
                }
            }
        });
        holder.getView(R.id.tv_zhuti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                intent.putExtra("id", entityBean.getId());
                // doctor_line and num are sent empty from this screen.
                intent.putExtra("doctor_line", "");
                intent.putExtra("num", "");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Left empty, so only the booking and detail buttons react to taps.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {
    }
}
