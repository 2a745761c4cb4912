/*
 * Binds one doctor row of a list: name, hospital, subject and class text, three service icons, an
 * unread badge and a consult button. The button's label, color and click action depend on the
 * entry's health_state (num) and doctor_line values. Clicks either open an activity directly with
 * the doctor's id, or first call DoctorGroupPresenter.healthplan with the user's token. In the
 * second case, a returned HealthPlan with status 1 opens a chat or call screen for each plan
 * entry. For num 0, the prices in the entry's project_type list decide between the free and paid
 * routes. Taps on the whole row are not handled; each action hangs on a view inside the row.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.DoctorDetailActivity;
import com.dorvavia.patient.activity.HealthChoicePatientActivity;
import com.dorvavia.patient.activity.HealthDetailActivity;
import com.dorvavia.patient.bean.HealthPlan;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getLayoutId supplies the row layout, and bindData fills one row from the holder and list it is
 * given.
 */
public class QkdoctorAdapter extends BaseAdapter {

    public QkdoctorAdapter(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.qk_doctor_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // data must hold YuYueDoctorList.EntityBean items. The raw list is assigned without a
        // check, so any other element type fails with ClassCastException on the get below.
        List<YuYueDoctorList.EntityBean> entity = data;
        YuYueDoctorList.EntityBean entityBean = entity.get(postion);
        String name = null;
        Log.i("name", entityBean.getName());
        // Names longer than five characters are cut to five plus "...". For example, "ABCDEFGH"
        // shows as "ABCDE...", while a five-character name shows whole.
        if (entityBean.getName().length() > 5) {
            name = entityBean.getName().substring(0, 5) + "...";
        } else {
            name = entityBean.getName();
        }
        holder.getTextView(R.id.tv_name).setText(name);
        // tv_subject receives the hospital and tv_online receives the subject, so a layout change
        // must keep this mapping.
        holder.getTextView(R.id.tv_subject).setText(entityBean.getHospital());
        holder.getTextView(R.id.tv_online).setText(entityBean.getSubject());
        holder.getTextView(R.id.tv_classname).setText(entityBean.getClass_name());
        // num and doctor_line pick the button state further down. num 1 and num 0 each have an
        // online branch (doctor_line 1) and an offline branch. Any other num leaves tv_sub,
        // tv_tishi and the head alpha untouched.
        int num = entityBean.getHealth_state();
        int doctor_line = entityBean.getDoctor_line();
        String server_shipin = entityBean.getTelgation();
        int server_yinpin = entityBean.getYinpin_state();
        int server_twzx = entityBean.getTwzx_state();
        String weidu = entityBean.getNum();
        // The prices default to "1", so a service missing from project_type is never treated as
        // free by the "0" checks below.
        String shipin_price = "1";
        String yinpin_price = "1";
        String tw_price = "1";
        // hzBean is read only in the num 0 branch, where it is scanned for prices.
        List<YuYueDoctorList.EntityBean.ProjectTypeBean> hzBean = entity.get(postion).getProject_type();
        // tv_zhuti always opens the doctor detail page. doctor_line, num and tel_num are turned
        // into Strings with "" + value, so they travel as String extras.
        holder.getView(R.id.tv_zhuti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                intent.putExtra("id", entityBean.getId());
                intent.putExtra("doctor_line", "" + doctor_line);
                intent.putExtra("num", "" + num);
                intent.putExtra("tel_num", "" + entityBean.getTel_num());
                context.startActivity(intent);
            }
        });
        // For weidu, "0" hides the badge and makes the area open the doctor detail page. Any other
        // non-empty value shows it as the badge and requests the health plan with type "w" before
        // opening chat. A null or empty weidu hides the badge and clears the listener.
        holder.getTextView(R.id.tv_point).setVisibility(View.GONE);
        holder.getView(R.id.weidu).setOnClickListener(null);
        if (!TextUtils.isEmpty(weidu)) {
            if (weidu.equals("0")) {
                holder.getTextView(R.id.tv_point).setVisibility(View.GONE);
                // Uses the same extras as the tv_zhuti listener, so both views lead to the same
                // detail screen.
                holder.getView(R.id.weidu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DoctorDetailActivity.class);
                        intent.putExtra("id", entityBean.getId());
                        intent.putExtra("doctor_line", "" + doctor_line);
                        intent.putExtra("num", "" + num);
                        intent.putExtra("tel_num", "" + entityBean.getTel_num());
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.getTextView(R.id.tv_point).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_point).setText(weidu);
                holder.getView(R.id.weidu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This request carries token, doctor_id and type "w"; the num 1 button
                        // request below sends no type.
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", UserUtils.token());
                        map.put("doctor_id", entityBean.getId());
                        map.put("type", "w");
                        // A new presenter is created on each click. Sucess acts only on a
                        // HealthPlan with status 1, and Fail does nothing, so a failed request
                        // leaves the user on the list with no message.
                        new DoctorGroupPresenter(new NetWorkListener() {
                            @Override
                            public void Sucess(Object o) {
                                if (o instanceof HealthPlan) {
                                    HealthPlan healthPlan = (HealthPlan) o;
                                    if (healthPlan.getStatus() == 1) {
                                        // One ChatActivity is started per plan entry, so two
                                        // entries start two chat screens. An empty entity list
                                        // starts nothing.
                                        for (int i = 0; i < healthPlan.getEntity().size(); i++) {
                                            //跳转到聊天界面
                                            Intent intent = new Intent(context, ChatActivity.class);
                                            intent.putExtra("doctor_id", entityBean.getId());//医生id
                                            intent.putExtra("patient_id", healthPlan.getEntity().get(i).getPatient_id());//患者id
                                            intent.putExtra("news_id", "");//图文id订单id
                                            intent.putExtra("name", entityBean.getName());//医生名字
                                            intent.putExtra("newsId", "");
                                            intent.putExtra("plan_id", healthPlan.getEntity().get(i).getPlan_id());
                                            intent.putExtra("user_Id", "");
                                            intent.putExtra("type", "");
                                            intent.putExtra("planTime", "");
                                            context.startActivity(intent);
                                        }
                                    }
                                }
                            }
                            @Override
                            public void Fail(Object message) {

                            }
                        }).healthplan(map);
                    }
                });
            }
        }
        // server_shipin is a String compared with "1", while the other two flags are ints compared
        // with 1. Each icon shows only on that exact match and is hidden otherwise, so every bind
        // sets all three icons.
        if (server_shipin.equals("1")) {
            holder.getImageView(R.id.tv_shipin).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(R.id.tv_shipin).setVisibility(View.GONE);
        }
        if (server_yinpin == 1) {
            holder.getImageView(R.id.tv_yuyin).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(R.id.tv_yuyin).setVisibility(View.GONE);
        }
        if (server_twzx == 1) {
            holder.getImageView(R.id.tv_tuwen).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(R.id.tv_tuwen).setVisibility(View.GONE);
        }
        GlideUtils.getCircleImageView(context, entityBean.getPic(), holder.getImageView(R.id.tv_head), R.mipmap.img_doctor);


        // In the num 1 branch the button always reads "立即咨询". Online doctors get the #de8e1f
        // background and a working action. Offline doctors get #888888, the "离线" hint and a head
        // faded to alpha 0.2.
        if (num == 1) {
            Log.i("dingdandoctor_id", entityBean.getId());
            Log.i("有订单", "有定单");
            holder.getTextView(R.id.tv_sub).setText("立即咨询");
            holder.getTextView(R.id.tv_sub).setBackgroundColor(Color.parseColor("#de8e1f"));
            if (doctor_line == 1) {
                holder.getTextView(R.id.tv_tishi).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_sub).setBackgroundColor(Color.parseColor("#de8e1f"));
                // Alpha and tv_tishi are set in both branches, so each bind fully defines them,
                // whatever an earlier bind of this holder left.
                holder.getImageView(R.id.tv_head).setAlpha(1f);
                holder.getView(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a token, the click routes to "/user/LoginActivity" through
                        // ARouter and sends no request.
                        if (TextUtils.isEmpty(UserUtils.token())) {
                            ARouter.getInstance().build("/user/LoginActivity").navigation();
                        } else {
                            Log.i("hjhjhj", "hjhjhj");
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", UserUtils.token());
                            map.put("doctor_id", entityBean.getId());
                            // Unlike the weidu request, this one sends no type key; the returned
                            // entries are routed by their project_type string.
                            new DoctorGroupPresenter(new NetWorkListener() {
                                @Override
                                public void Sucess(Object o) {
                                    if (o instanceof HealthPlan) {
                                        HealthPlan healthPlan = (HealthPlan) o;
                                        if (healthPlan.getStatus() == 1) {
                                            // Each entry is checked against "5", "6" and "7" in
                                            // turn. "5" opens CallVideoActivity and "6" opens
                                            // CallVoiceActivity, both with sortType "4" and type
                                            // "qk". "7" opens ChatActivity with both of those
                                            // extras empty, and any other value starts nothing.
                                            // For example, entries of type "5" and "7" start a
                                            // video call screen and then a chat screen.
                                            for (int i = 0; i < healthPlan.getEntity().size(); i++) {
                                                if (healthPlan.getEntity().get(i).getProject_type().equals("5")) {
                                                    Intent intent = new Intent(context, CallVideoActivity.class);
                                                    intent.putExtra("doctor_id", entityBean.getId());//医生id
                                                    intent.putExtra("patient_id", healthPlan.getEntity().get(i).getPatient_id());//患者id
                                                    intent.putExtra("news_id", "");//图文id订单id
                                                    intent.putExtra("name", entityBean.getName());//医生名字
                                                    intent.putExtra("pic", "");
                                                    intent.putExtra("plan_id", healthPlan.getEntity().get(i).getPlan_id());
                                                    intent.putExtra("sortType", "4");
                                                    intent.putExtra("planTime", healthPlan.getEntity().get(i).getPlanTime());
                                                    intent.putExtra("type", "qk");//跳转类型，bj或者qk
                                                    context.startActivity(intent);
                                                }
                                                if (healthPlan.getEntity().get(i).getProject_type().equals("6")) {
                                                    Intent intent = new Intent(context, CallVoiceActivity.class);
                                                    intent.putExtra("doctor_id", entityBean.getId());//医生id
                                                    intent.putExtra("patient_id", healthPlan.getEntity().get(i).getPatient_id());//患者id
                                                    intent.putExtra("news_id", "");//图文id订单id
                                                    intent.putExtra("name", entityBean.getName());//医生名字
                                                    intent.putExtra("pic", "");
                                                    intent.putExtra("plan_id", healthPlan.getEntity().get(i).getPlan_id());
                                                    intent.putExtra("sortType", "4");
                                                    intent.putExtra("planTime", healthPlan.getEntity().get(i).getPlanTime());
                                                    intent.putExtra("type", "qk");
                                                    //跳转类型，bj或者qk
                                                    context.startActivity(intent);
                                                }
                                                if (healthPlan.getEntity().get(i).getProject_type().equals("7")) {
                                                    Intent intent = new Intent(context, ChatActivity.class);
                                                    intent.putExtra("doctor_id", entityBean.getId());//医生id
                                                    intent.putExtra("patient_id", healthPlan.getEntity().get(i).getPatient_id());//患者id
                                                    intent.putExtra("news_id", "");//图文id订单id
                                                    intent.putExtra("name", entityBean.getName());//医生名字
                                                    intent.putExtra("pic", "");
                                                    intent.putExtra("plan_id", healthPlan.getEntity().get(i).getPlan_id());
                                                    intent.putExtra("sortType", "");
                                                    intent.putExtra("planTime", healthPlan.getEntity().get(i).getPlanTime());
                                                    intent.putExtra("type", "");//跳转类型，bj或者qk
                                                    context.startActivity(intent);
                                                }
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void Fail(Object message) {

                                }
                            }).healthplan(map);
                        }
                    }
                });
            } else {
                // When offline with num 1, the label stays "立即咨询". A logged-in tap only shows a
                // toast, while a tap without a token still goes to login.
                holder.getTextView(R.id.tv_tishi).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_tishi).setText("离线");
                holder.getTextView(R.id.tv_sub).setText("立即咨询");
                holder.getTextView(R.id.tv_sub).setBackgroundColor(Color.parseColor("#888888"));
                holder.getImageView(R.id.tv_head).setAlpha(0.2f);
                holder.getTextView(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(UserUtils.token())) {
                            ARouter.getInstance().build("/user/LoginActivity").navigation();
                        } else {
                            ToastUtils.showToast(context, "医生暂时不在线，请稍后访问");
                        }
                    }
                });
            }
        } else if (num == 0) {
            // Scans every project_type entry: types 6, 7 and 8 fill shipin_price, yinpin_price and
            // tw_price. A later entry of the same type overwrites an earlier one. For example,
            // [{7,"0"},{8,"25"}] leaves shipin_price "1", yinpin_price "0" and tw_price "25".
            int i = 0;
            while (i < hzBean.size()) {
                Log.i("i", "" + i);
                if (hzBean.get(i).getProject_type() == 6) {
                    shipin_price = hzBean.get(i).getPrice();
                }
                if (hzBean.get(i).getProject_type() == 7) {
                    yinpin_price = hzBean.get(i).getPrice();
                }
                if (hzBean.get(i).getProject_type() == 8) {
                    tw_price = hzBean.get(i).getPrice();
                }
                i++;
            }
            Log.i("wdingdandoctor_id", entityBean.getId());
            Log.i("cece", "cece");
            // "在线问诊" is the default num 0 label. Only a free service replaces it with "立即咨询", and
            // an offline doctor keeps it on a grey background.
            holder.getTextView(R.id.tv_sub).setText("在线问诊");
            if (doctor_line == 1) {
                holder.getTextView(R.id.tv_sub).setBackgroundColor(Color.parseColor("#478bd1"));
                Log.i("22121", "212121");
                holder.getTextView(R.id.tv_tishi).setVisibility(View.GONE);
                holder.getImageView(R.id.tv_head).setAlpha(1f);
                // A price counts as free only if it is exactly the string "0"; "0.00" or "" do not
                // match. When several services are free, the first in the order shipin, yinpin, tw
                // wins. In the example above, yinpin_price "0" takes the second branch.
                if (shipin_price.equals("0") || yinpin_price.equals("0") || tw_price.equals("0")) {
                    if (shipin_price.equals("0")) {
                        holder.getTextView(R.id.tv_sub).setText("立即咨询");
                        holder.getTextView(R.id.tv_sub).setBackgroundColor(Color.parseColor("#de8e1f"));
                        holder.getTextView(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each free branch opens HealthChoicePatientActivity directly,
                                // without the token check used in the paid branch.
                                Intent intent = new Intent(context, HealthChoicePatientActivity.class);
                                intent.putExtra("type", "health");
                                // A free shipin price (read from project_type 6) is sent as
                                // plan_type "5". The other branches likewise send one less than
                                // the type they were read from: 7 becomes "6" and 8 becomes "7".
                                intent.putExtra("plan_type", "5");
                                intent.putExtra("doctor_id", entityBean.getId());//医生的好id
                                context.startActivity(intent);
                            }
                        });
                    } else if (yinpin_price.equals("0")) {
                        holder.getTextView(R.id.tv_sub).setText("立即咨询");
                        holder.getTextView(R.id.tv_sub).setBackgroundColor(Color.parseColor("#de8e1f"));
                        holder.getTextView(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, HealthChoicePatientActivity.class);
                                intent.putExtra("type", "health");
                                intent.putExtra("plan_type", "6");
                                intent.putExtra("doctor_id", entityBean.getId());//医生的好id
                                context.startActivity(intent);
                            }
                        });
                    } else if (tw_price.equals("0")) {
                        holder.getTextView(R.id.tv_sub).setText("立即咨询");
                        holder.getTextView(R.id.tv_sub).setBackgroundColor(Color.parseColor("#de8e1f"));
                        holder.getTextView(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, HealthChoicePatientActivity.class);
                                intent.putExtra("type", "health");
                                intent.putExtra("plan_type", "7");
                                intent.putExtra("doctor_id", entityBean.getId());//医生的好id
                                context.startActivity(intent);
                            }
                        });
                    }

                } else {
                    // With no free service, a logged-in tap opens HealthDetailActivity with type
                    // "health", doctor_id, and doctor_line as a String. A tap without a token
                    // routes to login.
                    holder.getTextView(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(UserUtils.token())) {
                                ARouter.getInstance().build("/user/LoginActivity").navigation();
                            } else {
                                Intent intent = new Intent(context, HealthDetailActivity.class);
                                intent.putExtra("type", "health");
                                Log.i("doctor_line", "" + entityBean.getDoctor_line());
                                intent.putExtra("doctor_id", entityBean.getId());//医生的好id
                                intent.putExtra("doctor_line", "" + entityBean.getDoctor_line());
                                context.startActivity(intent);
                            }
                        }
                    });
                }
            } else {
                // When offline with num 0, the text stays "在线问诊", the background turns #888888 and
                // the head fades. A tap only shows the toast, with no login check.
                holder.getTextView(R.id.tv_tishi).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_tishi).setText("离线");
                holder.getTextView(R.id.tv_sub).setBackgroundColor(Color.parseColor("#888888"));
                holder.getImageView(R.id.tv_head).setAlpha(0.2f);
                holder.getTextView(R.id.tv_sub).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast(context, "医生暂时不在线，请稍后访问");
                    }
                });
            }
        }

    }


    /**
     * Left empty: whole-row taps do nothing, and every action in this adapter comes from listeners
     * set inside bindData.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

}
