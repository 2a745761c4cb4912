/*
 * Binds one followed-doctor row for each CareDoctorList.EntityBean and wires the row's buttons.
 * bindData fills in the text and avatar. It then attaches handlers that check UserUtils.token()
 * before opening the consult, clinic booking, video booking or private-doctor screens, plus an
 * unfollow handler that calls DoctorDetailPresenter.careDoctor and drops the row when the reply's
 * status is 1. Taps elsewhere on the row go through setOnItemClickListener to the doctor detail
 * screen. Both methods read the list as EntityBean items, so any other element type fails when an
 * item is read.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.net.NetWorkListener;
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
import com.dorvavia.patient.bean.CareDoctor;
import com.dorvavia.patient.bean.CareDoctorList;
import com.dorvavia.patient.presenter.DoctorDetailPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 我的
 */
public class CareDoctorAdapter extends BaseAdapter {

    public CareDoctorAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_my_caredoctor;
    }

    @Override
    public void bindData(int postion, List data, final Context context, View view, BaseViewHolder holder) {
        // The raw List is viewed as CareDoctorList.EntityBean items; if it holds another type, the
        // assignment on the next line throws ClassCastException.
        final List<CareDoctorList.EntityBean> databeans = data;
        // Declared final so the click listeners created below capture this row's bean, and each
        // bind replaces them with listeners for the bean now at this position.
        final CareDoctorList.EntityBean entityBean = databeans.get(postion);
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        // TextUtils.isEmpty treats null and "" alike, so either one shows the fallback text
        // instead of the label followed by nothing.
        if (!TextUtils.isEmpty(entityBean.getDate_work())) {
            holder.getTextView(R.id.tv_time).setText("出诊时间:" + entityBean.getDate_work());
        } else {
            holder.getTextView(R.id.tv_time).setText("出诊时间:暂无");
        }
        // Hospital and department are joined with a dash, so hospital A and subject B give "A-B";
        // string concatenation renders a null part as the text null.
        holder.getTextView(R.id.tv_hospical).setText(entityBean.getHospital() + "-" + entityBean.getSubject());
        holder.getTextView(R.id.tv_work).setText(entityBean.getClassname());
        holder.getTextView(R.id.tv_des).setText(entityBean.getContent());
        GlideUtils.getCircleImageView(context, entityBean.getPic(), holder.getImageView(R.id.iv_avator), R.mipmap.img_patient_doctor_head);
        // Only the exact value 1 enables booking below; 0, 2 or any other count takes the
        // unavailable branch.
        int menzhen_num = entityBean.getMenzhen_num();//门诊剩余数量
        int shipin_num = entityBean.getShipin_num();//视频剩余数量
        // The consult button always requires a login: with no token it routes to
        // /user/LoginActivity, otherwise it passes the doctor's id, name, consult state, price and
        // subject to QuestionActivity.
        holder.getTextView(R.id.tv_zx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    Intent intent = new Intent(context, QuestionActivity.class);
                    intent.putExtra("doctor_id", entityBean.getDoctorid());
                    intent.putExtra("name", entityBean.getName());
                    intent.putExtra("twzx_state", entityBean.getTwzx_state());
                    intent.putExtra("price", entityBean.getPrice());
                    intent.putExtra("subject", entityBean.getSubject());
                    intent.putExtra("subject_id", entityBean.getSubject_id());
                    context.startActivity(intent);

                }
            }
        });

        // Both branches set a background and a listener, so a recycled row never keeps the
        // previous doctor's booking handler; the enabled branch opens OnLineYuYueActivity with
        // type_id "1", and the other only shows a no-slot toast to logged-in users.
        if (menzhen_num == 1) {
            holder.getTextView(R.id.tv_doctor_yuyue).setBackgroundColor(Color.parseColor("#478BD1"));
            holder.getTextView(R.id.tv_doctor_yuyue).setOnClickListener(v -> {
                if (TextUtils.isEmpty(UserUtils.token())) {
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                } else {
                    Intent intent = new Intent(context, OnLineYuYueActivity.class);
                    intent.putExtra("doctor_id", entityBean.getDoctorid());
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
        // The video button follows the clinic button's pattern, with shipin_num deciding the
        // branch and OnLineYuYueVideoActivity opened with type_id "2".
        if (shipin_num == 1) {
            holder.getTextView(R.id.tv_video_wz).setBackgroundColor(Color.parseColor("#FFAF40"));
            holder.getTextView(R.id.tv_video_wz).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing token opens the login route, like the clinic and consult buttons.
                    if (TextUtils.isEmpty(UserUtils.token())) {
                        ARouter.getInstance().build("/user/LoginActivity").navigation();
                    } else {
                        Intent intent = new Intent(context, OnLineYuYueVideoActivity.class);
                        intent.putExtra("doctor_id", entityBean.getDoctorid());
                        intent.putExtra("type_id", "2");
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            // In this branch a missing token does nothing; only a logged-in user gets the no-slot
            // toast.
            holder.getTextView(R.id.tv_video_wz).setBackgroundColor(Color.parseColor("#888888"));
            holder.getTextView(R.id.tv_video_wz).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(UserUtils.token())) {
                        ToastUtils.showToast(context, "暂无可预约时间");
                    }
                }
            });
        }
        LinearLayout llPersion = (LinearLayout) holder.getView(R.id.ll_persion);
        TextView tvVideoWz = ((TextView) holder.getTextView(R.id.tv_video_wz));
        // The video button is visible only when getTelgation() is exactly "1"; it is hidden after
        // its listener was set, so a hidden button still carries one.
        if (entityBean.getTelgation().equals("1")) {//视频问诊
            tvVideoWz.setVisibility(View.VISIBLE);
        } else {
            tvVideoWz.setVisibility(View.GONE);
        }
        // The private-doctor section is shown only for the exact value "1"; any other value sets
        // it to GONE, which also frees the space it would take.
        if (entityBean.getType_persondoc().equals("1")) {//私人医生
            llPersion.setVisibility(View.VISIBLE);
        } else {
            llPersion.setVisibility(View.GONE);
        }
        // Without a token this tap does nothing; with one, the whole bean is sent to
        // PrivateDoctorActivity as extra data1, which putExtra accepts only because EntityBean is
        // Serializable or Parcelable.
        holder.getTextView(R.id.tv_persion_doctor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserUtils.token())) {
                    Intent intent = new Intent(context, PrivateDoctorActivity.class);
                    intent.putExtra("data1", entityBean);
                    context.startActivity(intent);
                }
            }
        });
        holder.getTextView(R.id.tv_cancel_care).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request body holds the current token and this row's doctor id under the keys
                // careDoctor expects.
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("doctor_id", entityBean.getDoctorid());
                new DoctorDetailPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object message) {
                        // The unfollow counts as done only when the reply is a CareDoctor with
                        // status 1; any other reply leaves the list unchanged and shows nothing.
                        if (message instanceof CareDoctor) {
                            CareDoctor careDoctor = (CareDoctor) message;
                            if (careDoctor.getStatus() == 1) {
                                // Removes the item at the index captured when this row was bound,
                                // then refreshes every row.
                                remove(postion);
                                notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void Fail(Object message) {
                        // A failed request only shows a toast; the row stays in the list.
                        ToastUtils.showToast(context, "取消关注失败");
                    }
                }).careDoctor(map);
            }
        });
    }

    /**
     * A row tap opens DoctorDetailActivity with the doctor id and empty doctor_line and num
     * extras, using the context held by the base adapter.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<CareDoctorList.EntityBean> databeans = data;
        CareDoctorList.EntityBean entityBean = databeans.get(postion);
        Intent intent = new Intent(context, DoctorDetailActivity.class);
        intent.putExtra("doctor_line", "");
        intent.putExtra("num", "");
        intent.putExtra("id", entityBean.getDoctorid());
        context.startActivity(intent);
    }
}
