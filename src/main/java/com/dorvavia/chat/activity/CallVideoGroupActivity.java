package com.dorvavia.chat.activity;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatGroupVideoBean;
import com.dorvavia.chat.presenter.CallVideoGroupPresenter;

import java.util.HashMap;
import java.util.Map;


/**
 * Group (huizhen) video call started by the patient: chat/creatVideoKey opens the group's
 * channel and invites its doctors (doctor_id, '#'-joined), chat/getinfo names the group's
 * members. It rings for up to 20 seconds; each doctor who joins gets a video tile, and the call
 * ends when the patient hangs up or the last doctor leaves.
 */
@Route(path = "/chat/CallVideoGroupActivity")
public class CallVideoGroupActivity extends VideoCallActivity {
    private String type, changeV;

    @Override
    protected void initView() {
        plan_id = extra("plan_id");
        patient_id = extra("patient_id");
        doctor_id = extra("doctor_id");
        sortType = extra("sortType");
        name = extra("name");
        type = extra("type");
        planTime = extra("planTime");
        changeV = extra("changeV");
        initCall(false, true);
        ((TextView) findViewById(R.id.tv_name)).setText(name);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", plan_id);
        map.put("patient_id", patient_id);
        map.put("doctor_id", doctor_id);
        map.put("sortType", sortType);
        map.put("channel_id", "");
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
            tvStaus.setText("正在呼叫 " + names + "…");
        }
        if (message instanceof ChatGroupVideoBean) {
            joined((ChatGroupVideoBean) message, ((ChatGroupVideoBean) message).getEntity());
        }
    }

    /**
     * The floating window leads to the group's chat, and back here with the group's id.
     */
    @Override
    protected Intent floatIntent() {
        return floating("HZVideo").putExtra("type1", type).putExtra("doctor_id", plan_id).putExtra("changeV", changeV);
    }
}
