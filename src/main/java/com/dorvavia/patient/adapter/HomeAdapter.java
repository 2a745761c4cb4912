/*
 * Binds one doctor to each row of a doctor list. Each row shows the avatar, name, title, hospital
 * and subject, an HTML description and working hours. The doctor's count and flag fields decide
 * each booking button's colour, visibility and click target. Most button handlers first check
 * UserUtils.token() and open the login route when it is empty; the video button instead does
 * nothing for a logged-out user. Tapping the row itself opens DoctorDetailActivity for that
 * doctor.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.activity.OnLineYuYueActivity;
import com.dorvavia.patient.activity.OnLineYuYueVideoActivity;
import com.dorvavia.patient.activity.PrivateDoctorActivity;
import com.dorvavia.patient.activity.QuestionActivity;
import com.dorvavia.patient.bean.YuYueDoctorList;

import java.util.List;

public class HomeAdapter extends BaseAdapter {
    public HomeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_home;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // The raw list is assumed to hold YuYueDoctorList.EntityBean elements; the next line fails
        // with a ClassCastException otherwise.
        List<YuYueDoctorList.EntityBean> entity = data;
        YuYueDoctorList.EntityBean entityBean = entity.get(postion);
        // The circular avatar is loaded from the doctor's picture, with the default head image
        // passed as the fallback.
        GlideUtils.getCircleImageView(context, entityBean.getPic(), holder.getImageView(R.id.iv_avator), R.mipmap.img_patient_doctor_head);
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        holder.getTextView(R.id.tv_work).setText(entityBean.getClassname());
        holder.getTextView(R.id.tv_hospical).setText(entityBean.getHospital() + "-" + entityBean.getSubject());
        // The content is parsed as HTML, so its markup is shown as styled text rather than raw
        // tags.
        holder.getTextView(R.id.tv_des).setText(Html.fromHtml(entityBean.getContent()));
        int num = entityBean.getMenzhen_num();
        int num2 = entityBean.getShipin_num();
        int num3 = entityBean.getTel_num();
        // tel_num 1 shows the phone button and 0 hides it; any other value leaves its visibility
        // as it was.
        if (num3 == 1) {
            holder.getTextView(R.id.tv_tel).setVisibility(View.VISIBLE);
        } else if (num3 == 0) {
            holder.getTextView(R.id.tv_tel).setVisibility(View.GONE);
        }
        // The phone consult opens the same OnLineYuYueVideoActivity as the video button, but with
        // type_id "18" instead of "2".
        holder.getTextView(R.id.tv_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {

                    Intent intent = new Intent(context, OnLineYuYueVideoActivity.class);
                    intent.putExtra("doctor_id", entityBean.getId());
                    intent.putExtra("type_id", "18");
                    context.startActivity(intent);
                }
            }
        });
        // An empty or null date_work shows the "暂无" placeholder after the prefix.
        if (!TextUtils.isEmpty(entityBean.getDate_work())) {
            holder.getTextView(R.id.tv_time).setText("出诊时间:" + entityBean.getDate_work());
        } else {
            holder.getTextView(R.id.tv_time).setText("出诊时间:暂无");
        }
        holder.getTextView(R.id.tv_zx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    // twzx_state is turned into a string by the + "" concatenation, while price
                    // and subject_id are passed in their own getter types.
                    Intent intent = new Intent(context, QuestionActivity.class);

                    intent.putExtra("doctor_id", entityBean.getId());
                    intent.putExtra("name", entityBean.getName());
                    intent.putExtra("subject", entityBean.getSubject());
                    intent.putExtra("twzx_state", entityBean.getTwzx_state() + "");
                    intent.putExtra("price", entityBean.getPrice());
                    intent.putExtra("subject_id", entityBean.getSubject_id());
                    context.startActivity(intent);
                }
            }
        });
        // menzhen_num 1 gives a blue button that opens OnLineYuYueActivity with type_id "1". Any
        // other value gives a grey button whose logged-in tap only shows a no-available-time
        // toast. The listener is replaced on every bind, so a recycled row follows the current
        // doctor.
        if (num == 1) {
            holder.getTextView(R.id.tv_doctor_yuyue).setBackgroundColor(Color.parseColor("#478BD1"));
            holder.getTextView(R.id.tv_doctor_yuyue).setOnClickListener(v -> {

                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    {
                        Intent intent = new Intent(context, OnLineYuYueActivity.class);
                        intent.putExtra("doctor_id", entityBean.getId());
                        intent.putExtra("type_id", "1");
                        context.startActivity(intent);
                    }
                }
            });

        } else {
            holder.getTextView(R.id.tv_doctor_yuyue).setBackgroundColor(Color.parseColor("#888888"));
            holder.getTextView(R.id.tv_doctor_yuyue).setOnClickListener(v -> {
                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    ToastUtils.showToast(context, "暂无可预约时间");
                }
            });
        }

        // Same pattern for video: shipin_num 1 gives an orange button that books with type_id "2",
        // and otherwise the button is grey and shows the toast.
        if (num2 == 1) {
            holder.getTextView(R.id.tv_video_wz).setBackgroundColor(Color.parseColor("#FFAF40"));
            holder.getTextView(R.id.tv_video_wz).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(UserUtils.token())) {
                    } else {
                        Intent intent = new Intent(context, OnLineYuYueVideoActivity.class);
                        intent.putExtra("doctor_id", entityBean.getId());
                        intent.putExtra("type_id", "2");
                        context.startActivity(intent);
                    }
                }
            });

        } else {
            holder.getTextView(R.id.tv_video_wz).setBackgroundColor(Color.parseColor("#888888"));
            holder.getTextView(R.id.tv_video_wz).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(UserUtils.token())) {
                    } else {
                        ToastUtils. showToast(context, "暂无可预约时间");
                    }
                }
            });
        }

        // Visibility is set after the listeners. The local named tv_tel holds the video button
        // tv_video_wz, so telgation "1" decides whether that button appears at all, while
        // shipin_num only picks its colour and action.
        LinearLayout ll_persion = (LinearLayout) holder.getView(R.id.ll_persion);
        TextView tv_tel = holder.getTextView(R.id.tv_video_wz);
        if (entityBean.getTelgation().equals("1")) {
            tv_tel.setVisibility(View.VISIBLE);
        } else {
            tv_tel.setVisibility(View.GONE);
        }
        // type_persondoc "1" shows the private-doctor section; any other value hides it.
        if (entityBean.getType_persondoc().equals("1")) {
            ll_persion.setVisibility(View.VISIBLE);
        } else {
            ll_persion.setVisibility(View.GONE);
        }

        holder.getTextView(R.id.tv_persion_doctor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    Intent intent = new Intent(context, PrivateDoctorActivity.class);
                    // The whole entity is passed as an extra, which compiles only because
                    // EntityBean is Serializable or Parcelable.
                    intent.putExtra("data", entityBean);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * A row tap uses the adapter's inherited context to open the doctor's detail screen. It passes
     * the id and tel_num as a string, with doctor_line and num sent as empty strings.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<YuYueDoctorList.EntityBean> entity = data;
        YuYueDoctorList.EntityBean entityBean = entity.get(postion);
        Intent intent = new Intent(context, DoctorDetailActivity.class);
        intent.putExtra("id", entityBean.getId());
        intent.putExtra("doctor_line", "");
        intent.putExtra("num", "");
        intent.putExtra("tel_num", entityBean.getTel_num() + "");
        context.startActivity(intent);
    }
}
