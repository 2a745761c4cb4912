/*
 * Binds one doctor or doctor-team row of the appointment list and wires each button to the screen
 * it opens. A row whose type is "corps" hides the consultation and booking buttons, and tapping
 * its header opens Doctorcorps. Other rows show those buttons and attach handlers for text
 * consultation, video, private doctor and the tel button. Most button handlers check
 * UserUtils.token() and send the user to /user/LoginActivity through ARouter when it is empty. The
 * booking and video buttons change colour and action according to date_work, menzhen_num and
 * shipin_num, and bindNoVideoSlot provides the greyed video button for the phone-only branches.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorvavia.patient.activity.Doctorcorps;
import com.dorvavia.patient.activity.OnLineYuYueActivity;
import com.dorvavia.patient.activity.OnLineYuYueVideoActivity;
import com.dorvavia.patient.activity.PrivateDoctorActivity;
import com.dorvavia.patient.activity.QuestionActivity;
import com.dorvavia.patient.activity.TelyyActivity;
import com.dorvavia.patient.bean.YuYueDoctorList;

import java.util.List;

/**
 * 预约挂号右侧
 */
public class AppointRightAdapter extends BaseAdapter {


    public AppointRightAdapter(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_appointright;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        // Unchecked cast: data must hold YuYueDoctorList.EntityBean.
        List<YuYueDoctorList.EntityBean> entity = data;
        YuYueDoctorList.EntityBean entityBean = entity.get(postion);
        GlideUtils.getCircleImageView(context, entityBean.getPic(), holder.getImageView(R.id.iv_avator), R.mipmap.img_patient_doctor_head);
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        Log.i("name", entityBean.getName());
        holder.getTextView(R.id.tv_work).setText(entityBean.getClassname());
        // Shown as hospital and subject joined by "-".
        holder.getTextView(R.id.tv_hospical).setText(entityBean.getHospital() + "-" + entityBean.getSubject());
        // A null content is shown as empty text.
        holder.getTextView(R.id.tv_des).setText(Html.fromHtml(entityBean.getContent() == null ? "" : entityBean.getContent()));
        int menzhen_num = entityBean.getMenzhen_num();//  门诊数量 1可以预约 0没法预约
        int shipin_num = entityBean.getShipin_num();//  视频问诊 1可以预约 0没法预约
        int tel_num = entityBean.getTel_num();//  电话预约 1可以预约 0没法预约
        String type = entityBean.getType();//专家类型  专业医生/总医生团队doctor/corps

        //获取TextView 布局属性对象
        ViewGroup.LayoutParams para = holder.getView(R.id.tv_zt).getLayoutParams();

        // Only the exact value "corps" takes the team branch; a null, empty or other type falls
        // into the individual-doctor branch.
        if (!TextUtils.isEmpty(type) && type.equals("corps")) {//如果是医生团队
            // Setting tv_zt's own layout params back on it keeps its size but makes the view lay
            // itself out again.
            para = holder.getView(R.id.tv_zt).getLayoutParams();
            //从新设置TextView布局属性
            holder.getView(R.id.tv_zt).setLayoutParams(para);
            // These six views are hidden here and made visible in the else branch, so both
            // branches set the same group of views.
            holder.getView(R.id.butom).setVisibility(View.GONE);
            holder.getView(R.id.tv_zx).setVisibility(View.GONE);
            holder.getView(R.id.tv_video_wz).setVisibility(View.GONE);
            holder.getView(R.id.tv_doctor_yuyue).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_persion_doctor).setVisibility(View.GONE);
            holder.getView(R.id.tv_d).setVisibility(View.GONE);
            Log.i("logid", entityBean.getId());
            // A team header opens Doctorcorps with id, name, pic and content, and no login check
            // is made first.
            holder.getView(R.id.tv_zhuti).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Doctorcorps.class);
                    intent.putExtra("id", entityBean.getId());
                    intent.putExtra("name", entityBean.getName());
                    intent.putExtra("pic", entityBean.getPic());
                    intent.putExtra("content", entityBean.getContent());
                    context.startActivity(intent);
                }
            });
        } else {
            //从新设置TextView布局属性
            holder.getView(R.id.tv_zt).setLayoutParams(para);
            holder.getView(R.id.butom).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_zx).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_video_wz).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_doctor_yuyue).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_persion_doctor).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_d).setVisibility(View.VISIBLE);
            // Opens DoctorDetailActivity with an empty doctor_line and num and with tel_num as a
            // string. A row tap sends the same extras and adds tel_state.
            holder.getView(R.id.tv_zhuti).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DoctorDetailActivity.class);
                    intent.putExtra("id", entityBean.getId());
                    intent.putExtra("doctor_line", "");
                    intent.putExtra("num", "");
                    intent.putExtra("tel_num", entityBean.getTel_num() + "");
                    context.startActivity(intent);
                }
            });
            para = holder.getView(R.id.tv_zt).getLayoutParams();
            holder.getView(R.id.butom).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_zx).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_video_wz).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_doctor_yuyue).setVisibility(View.VISIBLE);
            // Text consultation passes the doctor id, twzx_state as a string, price, subject, name
            // and subject_id to QuestionActivity.
            holder.getTextView(R.id.tv_zx).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty token routes to login instead. Every button in this class except
                    // the tv_zhuti headers repeats this check.
                    if (TextUtils.isEmpty(UserUtils.token())) {
                        ARouter.getInstance().build("/user/LoginActivity").navigation();
                    } else {
                        Intent intent = new Intent(context, QuestionActivity.class);
                        intent.putExtra("doctor_id", entityBean.getId());
                        intent.putExtra("twzx_state", entityBean.getTwzx_state() + "");
                        intent.putExtra("price", entityBean.getPrice());
                        intent.putExtra("subject", entityBean.getSubject());
                        intent.putExtra("name", entityBean.getName());
                        intent.putExtra("subject_id", entityBean.getSubject_id());
                        context.startActivity(intent);
                    }
                }
            });

            // ll_persion is the private-doctor block; its visibility is set below from
            // Type_persondoc.
            LinearLayout llPersion = (LinearLayout) holder.getView(R.id.ll_persion);
            TextView tvVideoWz = holder.getTextView(R.id.tv_video_wz);
//医生服务
            if (!TextUtils.isEmpty(entityBean.getTelgation())) {
                // A non-empty Telgation of "1" shows the video button and any other value hides
                // it. A null or empty Telgation leaves it VISIBLE as set above.
                if (entityBean.getTelgation().equals("1")) {
                    tvVideoWz.setVisibility(View.VISIBLE);
                } else {
                    tvVideoWz.setVisibility(View.GONE);
                }
            }
            // ll_persion is not reset anywhere else, so an empty Type_persondoc hides it like
            // any value other than "1".
            if (!TextUtils.isEmpty(entityBean.getType_persondoc())) {
                if (entityBean.getType_persondoc().equals("1")) {
                    llPersion.setVisibility(View.VISIBLE);
                } else {
                    llPersion.setVisibility(View.GONE);
                }
            } else {
                llPersion.setVisibility(View.GONE);
            }

            // The whole entry is passed under "data", so EntityBean must be Serializable or
            // Parcelable for putExtra to accept it.
            holder.getTextView(R.id.tv_persion_doctor).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(UserUtils.token())) {
                        ARouter.getInstance().build("/user/LoginActivity").navigation();
                    } else {
                        Intent intent = new Intent(context, PrivateDoctorActivity.class);
                        intent.putExtra("data", entityBean);
                        context.startActivity(intent);
                    }
                }
            });


        }

//可拨打电话
        if (tel_num == 1) {
            // tel_num 1 shows tv_tel and 0 hides it; other values leave its visibility as it was.
            holder.getTextView(R.id.tv_tel).setVisibility(View.VISIBLE);
        } else if (tel_num == 0) {
            holder.getTextView(R.id.tv_tel).setVisibility(View.GONE);
        }
        // This handler is attached to team and individual rows alike, including rows where tv_tel
        // is hidden. It opens OnLineYuYueVideoActivity with type_id "18".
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

        // A null or empty date_work, or the literal "电话预约" (phone appointment), puts the row in
        // phone mode. Any other value is shown as the consultation hours and turns the button into
        // outpatient booking.
        if (!TextUtils.isEmpty(entityBean.getDate_work())) {

            if (!entityBean.getDate_work().equals("电话预约")) {
                // For example, date_work "Mon AM" shows "出诊时间:Mon AM" and labels the booking
                // button "门诊挂号" (outpatient registration).
                holder.getTextView(R.id.tv_time).setText("出诊时间:" + entityBean.getDate_work());
                holder.getTextView(R.id.tv_doctor_yuyue).setText("门诊挂号");
                // menzhen_num 1 colours the button #478BD1 and opens OnLineYuYueActivity with
                // type_id "1". Any other value greys it with #888888 and, for a logged-in user,
                // only shows a "no bookable time" toast.
                if (menzhen_num == 1) {
                    holder.getTextView(R.id.tv_doctor_yuyue).setBackgroundColor(Color.parseColor("#478BD1"));
                    holder.getTextView(R.id.tv_doctor_yuyue).setOnClickListener(v -> {
                        if (TextUtils.isEmpty(UserUtils.token())) {
                            ARouter.getInstance().build("/user/LoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(context, OnLineYuYueActivity.class);
                            intent.putExtra("doctor_id", entityBean.getId());
                            intent.putExtra("type_id", "1");
                            context.startActivity(intent);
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

                // shipin_num follows the same pattern for video. A value of 1 gives #FFAF40 and
                // opens OnLineYuYueVideoActivity with type_id "2"; anything else gives the grey
                // button and the no-slot toast.
                if (shipin_num == 1) {
                    holder.getTextView(R.id.tv_video_wz).setBackgroundColor(Color.parseColor("#FFAF40"));

                    holder.getTextView(R.id.tv_video_wz).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(UserUtils.token())) {
                                ARouter.getInstance().build("/user/LoginActivity").navigation();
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
                                ARouter.getInstance().build("/user/LoginActivity").navigation();
                            } else {
                                ToastUtils.showToast(context, "暂无可预约时间");

                            }
                        }
                    });
                }

            } else {
                // In phone mode, bindNoVideoSlot always greys the video button whatever shipin_num
                // is, and the booking button opens TelyyActivity.
                bindNoVideoSlot(context, holder.getTextView(R.id.tv_video_wz));
                holder.getTextView(R.id.tv_time).setText("出诊时间:电话预约");
                holder.getTextView(R.id.tv_doctor_yuyue).setBackgroundColor(Color.parseColor("#478BD1"));
                holder.getTextView(R.id.tv_doctor_yuyue).setText("电话预约");
                holder.getTextView(R.id.tv_doctor_yuyue).setOnClickListener(v -> {
                    if (TextUtils.isEmpty(UserUtils.token())) {
                        ARouter.getInstance().build("/user/LoginActivity").navigation();
                    } else {
                        Intent intent = new Intent(context, TelyyActivity.class);
                        // Name, class_name and id are read from entity.get(postion) when the
                        // button is clicked, not from the captured entityBean.
                        intent.putExtra("name", entity.get(postion).getName());
                        intent.putExtra("class_name", entity.get(postion).getClass_name());
                        intent.putExtra("doctor_id", entity.get(postion).getId());
                        context.startActivity(intent);
                    }
                });
            }

        } else {
            // Same phone-mode setup as the "电话预约" branch above, reached here when date_work is
            // null or empty.
            bindNoVideoSlot(context, holder.getTextView(R.id.tv_video_wz));
            holder.getTextView(R.id.tv_time).setText("出诊时间:电话预约");
            holder.getTextView(R.id.tv_doctor_yuyue).setBackgroundColor(Color.parseColor("#478BD1"));
            holder.getTextView(R.id.tv_doctor_yuyue).setText("电话预约");
            holder.getTextView(R.id.tv_doctor_yuyue).setOnClickListener(v -> {
                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    Intent intent = new Intent(context, TelyyActivity.class);
                    intent.putExtra("name", entity.get(postion).getName());
                    intent.putExtra("class_name", entity.get(postion).getClass_name());
                    intent.putExtra("doctor_id", entity.get(postion).getId());
                    context.startActivity(intent);
                }
            });
        }


    }

    /**
     * A row tap opens DoctorDetailActivity for every row type, teams included. It sends tel_num
     * twice as a string, under both tel_state and tel_num, and makes no login check.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<YuYueDoctorList.EntityBean> entity = data;
        YuYueDoctorList.EntityBean entityBean = entity.get(postion);
        Intent intent = new Intent(context, DoctorDetailActivity.class);
        intent.putExtra("id", entityBean.getId());
        intent.putExtra("doctor_line", "");
        intent.putExtra("num", "");
        intent.putExtra("tel_state", entityBean.getTel_num() + "");
        intent.putExtra("tel_num", entityBean.getTel_num() + "");
        context.startActivity(intent);
    }

    /**
     * Greys the given video button and replaces its click listener with one that routes to login
     * or, when a token exists, shows the "no bookable time" toast.
     */
    private void bindNoVideoSlot(Context context, TextView tvVideoWz) {
        tvVideoWz.setBackgroundColor(Color.parseColor("#888888"));
        tvVideoWz.setOnClickListener(v -> {
            if (TextUtils.isEmpty(UserUtils.token())) {
                ARouter.getInstance().build("/user/LoginActivity").navigation();
            } else {
                ToastUtils.showToast(context, "暂无可预约时间");
            }
        });
    }

}
