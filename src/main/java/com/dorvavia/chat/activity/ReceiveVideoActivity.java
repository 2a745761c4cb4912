package com.dorvavia.chat.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.chat.presenter.ChatInfoPresenter;

import java.util.HashMap;
import java.util.Map;


/**
 * Incoming video call from a doctor, the video version of ReciveVoiceActivity: it rings while
 * chat/creatKey (type 2, the pushed channel_id) gives the channel, which it joins without
 * publishing. 接听 publishes camera and microphone, subscribes to the doctor and starts the talk
 * time; 拒绝 refuses the call.
 */
@Route(path = "/chat/ReceiveVideoActivity")
public class ReceiveVideoActivity extends VideoCallActivity {
    private String channel_id;

    @Override
    protected void initView() {
        // Tells ChatApplication that a call screen is up, so further invitations open nothing.
        post("", 0, "Start");
        // The socket names the calling doctor user_id (and doctor_id); the floating window gives
        // only doctor_id back, and the patient as patient_id.
        doctor_id = TextUtils.isEmpty(extra("user_id")) ? extra("doctor_id") : extra("user_id");
        patient_id = TextUtils.isEmpty(extra("patient_id1")) ? extra("patient_id") : extra("patient_id1");
        news_id = extra("news_id");
        sortType = extra("sortType");
        plan_id = extra("plan_id");
        planTime = extra("planTime");
        channel_id = extra("channel_id");
        initCall(true, false);
        tvStaus.setText("邀请您视频通话");
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("type", "2");//1音频，2视频
        map.put("patient_id", patient_id);
        map.put("channel_id", channel_id);
        map.put("sortType", sortType);
        map.put("plan_id", plan_id);
        map.put("planTime", planTime);
        new ChatInfoPresenter(this).getData(map);
    }

    @Override
    public void Sucess(Object message) {
        if (!isViewBound || !(message instanceof ChatInfo)) return;
        ChatInfo chatInfo = (ChatInfo) message;
        if (joined(chatInfo, chatInfo.getEntity())) {
            name = entity.getDoctor_name();
            tvName.setText(name);
            GlideUtils.getCircleImageView(this, entity.getHearder_img(), ivAvator, R.mipmap.img_doctor);
        }
    }

    @Override
    protected Intent floatIntent() {
        return floating("ReceiveVideo").putExtra("channel_id", channel_id);
    }

    /**
     * Seconds as "mm:ss", or "hh:mm:ss" from an hour on: 125 gives "02:05", 3725 "01:02:05".
     */
    public static String ms2HMS(int seconds) {
        int hour = seconds / 3600;
        String ms = String.format("%02d:%02d", seconds % 3600 / 60, seconds % 60);
        return hour == 0 ? ms : String.format("%02d:", hour) + ms;
    }
}
