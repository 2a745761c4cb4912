/*
 * Lists private-doctor entries with the doctor's name, subject and four remaining-use counters,
 * and wires two tap areas per row: the top area opens the chat through an ARouter route, and the
 * escort-service area opens PeiZhenServiceActivity only while its counter allows it.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.PeiZhenServiceActivity;
import com.dorvavia.patient.bean.OnLineMy;

import java.util.List;

public class PrivateDoctorAbourtAdapter extends BaseAdapter {
    public PrivateDoctorAbourtAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return  R.layout.patient_adapter_privateabarout;
    }

    @Override
    public void bindData(int postion, List data, Context context, View convertView, BaseViewHolder holder) {
        // The raw list is cast unchecked, so elements must be OnLineMy.EntityBean.DataBean.
        List<OnLineMy.EntityBean.DataBean> dataBeans = data;
        final OnLineMy.EntityBean.DataBean dataBean = dataBeans.get(postion);
        TextView tvPic = holder.getTextView(R.id.tv_pic);
        holder.getTextView(R.id.tv_name).setText(dataBean.getDoctor_name());
        holder.getTextView(R.id.tv_subject).setText(dataBean.getSubject_name());
        TextView tvVideo = holder.getTextView(R.id.tv_video);
        TextView tvPhone = holder.getTextView(R.id.tv_phone);
        TextView tvPz = holder.getTextView(R.id.tv_pz);
        // TextUtils.isEmpty treats null and "" alike, so a missing count shows 剩余次数: 0次
        // (remaining: 0 times); otherwise the value is inserted as is, e.g. "3" gives "剩余次数: 3次 "
        // with a trailing space. The next three counters follow the same rule.
        if (TextUtils.isEmpty(dataBean.getNum())) {
            tvPic.setText("剩余次数: 0次");

        } else {

            tvPic.setText("剩余次数: " + dataBean.getNum() + "次 ");
        }

        if (TextUtils.isEmpty(dataBean.getVideonum())) {
            tvVideo.setText("剩余次数: 0次");

        } else {

            tvVideo.setText("剩余次数: " + dataBean.getVideonum() + "次 ");
        }
        if (TextUtils.isEmpty(dataBean.getAudionum())) {
            tvPhone.setText("剩余次数: 0次");

        } else {

            tvPhone.setText("剩余次数: " + dataBean.getAudionum() + "次 ");
        }
        if (TextUtils.isEmpty(dataBean.getPzfwnum())) {
            tvPz.setText("剩余次数: 0次");

        } else {

            tvPz.setText("剩余次数: " + dataBean.getPzfwnum() + "次 ");
        }
        holder.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String doctor_name = dataBean.getDoctor_name();
                // Navigation goes by route string rather than class, with empty newsId and
                // user_Id; the name extra carries the doctor's name.
                ARouter.getInstance().build("/chat/ChatActivity")
                        .withString("patient_id", dataBean.getPatient_id())
                        .withString("name", doctor_name)
                        .withString("newsId", "")
                        .withString("doctor_id", dataBean.getDoctor_id())
                        .withString("user_Id", "")
                        .navigation();
            }
        });
        holder.getView(R.id.ll_pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only null and the exact string "0" block the navigation; TextUtils.equals is
                // null-safe, so the order of the two checks does not matter.
                if (!TextUtils.equals(dataBean.getPzfwnum(), "0") && dataBean.getPzfwnum() != null) {
                    Intent intent = new Intent(context, PeiZhenServiceActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("doctor_id", dataBean.getDoctor_id());
                    context.startActivity(intent);
                }

            }
        });
    }

    /**
     * There is no whole-row action; only the two tap areas bound above respond.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
