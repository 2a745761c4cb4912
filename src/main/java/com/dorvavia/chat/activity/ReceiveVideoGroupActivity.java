package com.dorvavia.chat.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatGroupVideoBean;
import com.dorvavia.chat.presenter.CallVideoGroupPresenter;

import java.util.HashMap;
import java.util.Map;


/**
 * Group (huizhen) video call a doctor invites the patient to: chat/creatVideoKey with the pushed
 * channel_id gives the channel, which it joins without publishing, and chat/getinfo names the
 * group's members. 接听 (chat/reveiveVideo) publishes camera and microphone and subscribes to
 * every doctor in the channel, each with a video tile; 拒绝 refuses. The call ends when the
 * patient hangs up or the last doctor leaves.
 */
@Route(path = "/chat/ReceiveVideoGroupActivity")
public class ReceiveVideoGroupActivity extends VideoCallActivity {
    private String channel_id;

    @Override
    protected void initView() {
        doctor_id = extra("user_id");
        plan_id = extra("plan_id");
        patient_id = extra("patient_id1");
        sortType = extra("sortType");
        channel_id = extra("channel_id");
        news_id = extra("news_id");
        initCall(true, true);
        ((TextView) findViewById(R.id.tv_name)).setText("视频会诊");
        tvStaus.setText("邀请您视频会诊");
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", plan_id);
        map.put("patient_id", patient_id);
        map.put("doctor_id", doctor_id);
        map.put("sortType", sortType);
        map.put("channel_id", channel_id);
        new CallVideoGroupPresenter(this).getData(map);
        Map<String, Object> info = new HashMap<>();
        info.put("token", UserUtils.token());
        info.put("plan_id", plan_id);
        new CallVideoGroupPresenter(this).getInfo(info);
    }

    @Override
    public void Sucess(Object message) {
        if (!isViewBound) return;
        String names = names(message);
        if (names != null) {
            tvStaus.setText("邀请您视频会诊：" + names);
        }
        if (message instanceof ChatGroupVideoBean) {
            joined((ChatGroupVideoBean) message, ((ChatGroupVideoBean) message).getEntity());
        }
    }
}
