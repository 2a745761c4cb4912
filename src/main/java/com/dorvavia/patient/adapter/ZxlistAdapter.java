/*
 * Binds each consultation record to a row of the zx_list layout, showing the doctor's name,
 * hospital and subject, end time, an unread-style badge and a circular avatar. The plan type picks
 * one of three row variants: a video button, a voice button, or an ask button with a remaining
 * count. Each variant opens its own screen through an explicit Intent carrying the doctor id,
 * patient id, name and order id, with the other extras left empty. A separate tv_chakan tap
 * navigates by ARouter path instead, so those extras use different key names.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.ZXLIST;

import java.util.List;

/**
 * Supplies only the layout id and the per-row binding to BaseAdapter; no state is kept between
 * rows.
 */
public class ZxlistAdapter extends BaseAdapter {

    public ZxlistAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Layout every row is built from; all view ids looked up in bindData must exist in it.
        return R.layout.zx_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // Unchecked assignment of the raw list: every element must be a ZXLIST.EntityBean, or
        // reading it throws ClassCastException.
        List<ZXLIST.EntityBean> entity = data;
        ZXLIST.EntityBean entityBean = entity.get(postion);
        Log.i("name", entityBean.getName());
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        // Hospital and subject are joined with "--", so "A" and "B" display as "A--B".
        holder.getTextView(R.id.tv_hospital).setText(entityBean.getHospital() + "--" + entityBean.getSubject());
        holder.getTextView(R.id.tv_time).setText(entityBean.getEnd_time());
        // These three strings are compared with equals called on them, so none may be null for the
        // row to bind.
        String twzx = entityBean.getPlan_type();
        String weidu = entityBean.getWeidu();
        String state = entityBean.getState();
        // Exact string match: only "0" hides the badge, while a value such as "00" still shows it.
        if (weidu.equals("0")) {
            holder.getTextView(R.id.tv_point).setVisibility(View.GONE);
            // With a "0" badge the avatar still gets a listener, but a tap does nothing.
            holder.getImageView(R.id.iv_avator).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            holder.getTextView(R.id.tv_point).setVisibility(View.VISIBLE);
            // The badge shows the raw string as received, not a parsed number.
            holder.getTextView(R.id.tv_point).setText(weidu);
            // A non-"0" badge makes the avatar open the chat screen.
            holder.getImageView(R.id.iv_avator).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 开启会话界面
                    Intent intent = new Intent(context, ChatActivity.class);
                    // Only doctor id, patient id, name and order id carry data here; the remaining
                    // extras are sent as empty strings.
                    intent.putExtra("doctor_id", entityBean.getDoctor_id());  //医生id
                    intent.putExtra("patient_id", entityBean.getPatient_id());   //用户id
                    intent.putExtra("news_id", "");  //消息id
                    intent.putExtra("name", entityBean.getName());  //医生昵称或者名字
                    intent.putExtra("pic", "");  //医生头像
                    intent.putExtra("plan_id", entityBean.getOrderid());  //订单号
                    intent.putExtra("sortType", "");//服务类型
                    intent.putExtra("planTime", "");//视频语音通话倒计时
                    intent.putExtra("type", "");
                    context.startActivity(intent);
                }
            });
        }
        // Plan type "2" is the video variant: only the tv_shipint icon is shown and the service
        // label reads 视频.
        if (twzx.equals("2")) {
            holder.getImageView(R.id.tv_shipint).setVisibility(View.VISIBLE);
            holder.getImageView(R.id.tv_tuwen).setVisibility(View.GONE);
            holder.getImageView(R.id.tv_yuyin).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_fuwu).setText("视频");
            holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
            // State "5" shows the video button and a count of "1次"; states "3" and "14" hide it
            // and show "0次".
            if (state.equals("5")) {
                holder.getTextView(R.id.tv_shipin).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_num).setText("1次");
            } else if (state.equals("3") || state.equals("14")) {
                holder.getTextView(R.id.tv_shipin).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_num).setText("0次");
            }
            holder.getTextView(R.id.tv_yp).setVisibility(View.GONE);
            // The listener is attached whether or not the button is visible.
            holder.getTextView(R.id.tv_shipin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("name", entityBean.getName());
                    Log.i("time_sole1", entity.get(postion).getTime_slot() + "");

                    Log.i("count", entityBean.getCount() + "");
                    Log.i("time_sole", entityBean.getTime_slot() + "");
                    // Call length is time_slot times count in int arithmetic, so a slot of 15 with
                    // count 2 gives 30, sent as the string "30".
                    int planTime = entityBean.getTime_slot() * entityBean.getCount();
                    Log.i("planTime", planTime + "");
                    // 开启视频通话界面
                    Intent intent = new Intent(context, CallVideoActivity.class);
                    intent.putExtra("doctor_id", entityBean.getDoctor_id());  //医生id
                    intent.putExtra("patient_id", entityBean.getPatient_id());   //用户id
                    intent.putExtra("news_id", "");  //消息id
                    intent.putExtra("name", entityBean.getName());  //医生昵称或者名字
                    intent.putExtra("pic", "");  //医生头像
                    intent.putExtra("plan_id", entityBean.getOrderid());  //订单号
                    // Video and voice calls both send sortType "2", while the chat Intents send an
                    // empty string.
                    intent.putExtra("sortType", "2");//服务类型
                    intent.putExtra("planTime", planTime + "");//视频语音通话倒计时
                    intent.putExtra("type", "");
                    context.startActivity(intent);
                }
            });

        } else if (twzx.equals("3")) {
            // Plan type "3" is the voice variant; it uses tv_yp as its button and hides the video
            // button.
            holder.getImageView(R.id.tv_yuyin).setVisibility(View.VISIBLE);
            holder.getImageView(R.id.tv_tuwen).setVisibility(View.GONE);
            holder.getImageView(R.id.tv_shipint).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_fuwu).setText("音频");
            holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_shipin).setVisibility(View.GONE);
            // Same state rule as the video branch, applied to tv_yp.
            if (state.equals("5")) {
                holder.getTextView(R.id.tv_yp).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_num).setText("1次");
            } else if (state.equals("3") || state.equals("14")) {
                holder.getTextView(R.id.tv_yp).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_num).setText("0次");
            }
            holder.getTextView(R.id.tv_yp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same product as the video branch, e.g. 10 × 3 = 30 becomes "30".
                    int planTime = entityBean.getTime_slot() * entityBean.getCount();
                    Intent intent = new Intent(context, CallVoiceActivity.class);
                    intent.putExtra("doctor_id", entityBean.getDoctor_id());  //医生id
                    intent.putExtra("patient_id", entityBean.getPatient_id());   //用户id
                    intent.putExtra("news_id", "");  //消息id
                    intent.putExtra("name", entityBean.getName());  //医生昵称或者名字
                    intent.putExtra("pic", "");  //医生头像
                    intent.putExtra("plan_id", entityBean.getOrderid());  //订单号
                    intent.putExtra("sortType", "2");//服务类型
                    intent.putExtra("planTime", planTime + "");//视频语音通话倒计时
                    intent.putExtra("type", "");
                    context.startActivity(intent);
                }
            });
        } else {
            // Any other plan type, including values besides "2" and "3", falls into the text
            // consultation variant.
            holder.getImageView(R.id.tv_shipint).setVisibility(View.GONE);
            holder.getImageView(R.id.tv_tuwen).setVisibility(View.VISIBLE);
            holder.getImageView(R.id.tv_yuyin).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_fuwu).setText("图文");
            // Both state groups show the record's num with 次 appended, so num "3" displays "3次".
            if (state.equals("5")) {
                holder.getTextView(R.id.tv_num).setText(entityBean.getNum() + "次");
            } else if (state.equals("3") || state.equals("14")) {
                holder.getTextView(R.id.tv_num).setText(entityBean.getNum() + "次");
            }
            holder.getTextView(R.id.tv_shipin).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_yp).setVisibility(View.GONE);
            // The ask button shows whenever num is anything other than the exact string "0"; num
            // must be non-null.
            if (!entityBean.getNum().equals("0")) {
                holder.getTextView(R.id.tv_ask).setVisibility(View.VISIBLE);
            } else {
                holder.getTextView(R.id.tv_ask).setVisibility(View.GONE);
            }
            // Tapping ask opens the chat screen with the same extras as the avatar tap.
            holder.getTextView(R.id.tv_ask).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 开启会话界面
                    Intent intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("doctor_id", entityBean.getDoctor_id());  //医生id
                    intent.putExtra("patient_id", entityBean.getPatient_id());   //用户id
                    intent.putExtra("news_id", "");  //消息id
                    intent.putExtra("name", entityBean.getName());  //医生昵称或者名字
                    intent.putExtra("pic", "");  //医生头像
                    intent.putExtra("plan_id", entityBean.getOrderid());  //订单号
                    intent.putExtra("sortType", "");//服务类型
                    intent.putExtra("planTime", "");//视频语音通话倒计时
                    intent.putExtra("type", "");
                    context.startActivity(intent);
                }
            });
        }
        // Sets the end time a second time, with the same value as the earlier call.
        holder.getTextView(R.id.tv_time).setText(entityBean.getEnd_time());

        // Loads pic_personal as a circular image into the avatar, also passing the
        // img_health_doctor mipmap.
        GlideUtils.getCircleImageView(context, entityBean.getPic_personal(),
                holder.getImageView(R.id.iv_avator), R.mipmap.img_health_doctor);
        holder.getTextView(R.id.tv_chakan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Route-based navigation with type "chakan"; note the keys newsId and user_Id here
                // differ from news_id in the Intents, so the receiving screen must read these
                // exact names.
                ARouter.getInstance().build("/chat/ChatHosActivity")
                        .withString("patient_id", entityBean.getPatient_id())   //用户id
                        .withString("plan_id", entityBean.getOrderid())  //订单号
                        .withString("planTime", "")//视频语音通话倒计时
                        .withString("name", entityBean.getName())  //医生昵称或者名字
                        .withString("newsId", "")  //消息id
                        .withString("doctor_id", entityBean.getDoctor_id())  //医生id
                        .withString("user_Id", "")
                        .withString("type", "chakan")
                        .navigation();
            }
        });

    }

    /**
     * Left empty, so row taps are handled only by the per-view listeners set in bindData.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so every row reports a distinct view type value.
        return position;
    }
}
