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
 * Outgoing video call, the video version of CallVoiceActivity: it rings for up to 20 seconds
 * while chat/creatKey (type 2) sets the call up, joins the RTC channel publishing camera and
 * microphone, and once the doctor's stream is subscribed shows it with the talk time.
 */
@Route(path = "/chat/CallVideoActivity")
public class CallVideoActivity extends VideoCallActivity {
    private String type;

    @Override
    protected void initView() {
        doctor_id = extra("doctor_id");
        patient_id = extra("patient_id");
        name = extra("name");
        plan_id = extra("plan_id");
        planTime = extra("planTime");
        type = extra("type");
        sortType = extra("sortType");
        // Callers that give no sortType are sorted as CallVoiceActivity does: "4" for a health
        // plan (type "qk"), else "1".
        if (TextUtils.isEmpty(sortType)) {
            sortType = TextUtils.isEmpty(type) ? "1" : "4";
        }
        initCall(false, false);
        tvName.setText(name);
        GlideUtils.getCircleImageView(this, extra("pic"), ivAvator, R.mipmap.img_doctor);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("type", "2");//1音频，2视频
        map.put("patient_id", patient_id);
        map.put("channel_id", "");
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
            tvName.setText(entity.getUser_name());
            GlideUtils.getCircleImageView(this, entity.getHearder_img(), ivAvator, R.mipmap.img_doctor);
        }
    }

    @Override
    protected Intent floatIntent() {
        return floating("Video").putExtra("type1", type);
    }
}
