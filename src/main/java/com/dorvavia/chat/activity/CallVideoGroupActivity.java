package com.dorvavia.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CountUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatGroupVideoBean;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.chat.bean.Groupinfo;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.chat.presenter.CallVideoGroupPresenter;
import com.dorvavia.chat.presenter.EndVideoOrAudioPresenter;
import com.dorvavia.chat.websocket.FloatVideoWindowServer;

import java.util.HashMap;
import java.util.Map;


/**
 * Group (huizhen) video call started by the patient: chat/creatVideoKey opens the group's
 * channel and invites its doctors (doctor_id, '#'-joined), chat/getinfo names the group's
 * members. It rings for up to 20 seconds; each doctor who joins gets a video tile, and the call
 * ends when the patient hangs up or the last doctor leaves.
 */
@Route(path = "/chat/CallVideoGroupActivity")
public class CallVideoGroupActivity extends VideoCallActivity implements NetWorkListener, CountUtils.CountDownListener {
    private String plan_id, patient_id, doctor_id, sortType, name, type, planTime, changeV, news_id = "";
    private TextView tvStaus, tvCancel, tvNoVoice, tvMianTi, tvSuofang;
    private LinearLayout llVideo;
    private CountUtils countUtils;
    /** Doctors in the channel, with their video tile once it is shown. */
    private Map<String, View> members = new HashMap<>();
    private boolean answered;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_video;
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        plan_id = extra("plan_id");
        patient_id = extra("patient_id");
        doctor_id = extra("doctor_id");
        sortType = extra("sortType");
        name = extra("name");
        type = extra("type");
        planTime = extra("planTime");
        changeV = extra("changeV");
        tvStaus = findViewById(R.id.tv_staus);
        tvCancel = findViewById(R.id.tv_cancel);
        tvNoVoice = findViewById(R.id.tv_novoice);
        tvMianTi = findViewById(R.id.tv_mianti);
        tvSuofang = findViewById(R.id.tv_suofang);
        chronometer = findViewById(R.id.chronometer);
        llVideo = findViewById(R.id.ll_video);
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        tvCancel.setText("取消");
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1);
        engine = AliRtcEngine.getInstance(getApplicationContext());
        engine.setRtcEngineEventListener(eventListener);
        engine.setRtcEngineNotify(engineNotify);
        countUtils = new CountUtils(20000L);
        countUtils.setListener(this);
        countUtils.sendCode();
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
    protected void setListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) {
                    endCall();
                } else {
                    cancelCall();
                }
                finish();
            }
        });
        setCallButtons(tvNoVoice, tvMianTi);
        tvSuofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startVideoService();
            }
        });
    }

    @Override
    public void Sucess(Object message) {
        if (!isViewBound) return;
        if (message instanceof Groupinfo && ((Groupinfo) message).getEntity() != null && ((Groupinfo) message).getEntity().getLisArr() != null) {
            StringBuilder names = new StringBuilder();
            for (Groupinfo.EntityBean.LisArrBean member : ((Groupinfo) message).getEntity().getLisArr()) {
                names.append(names.length() == 0 ? "" : "、").append(member.getName());
            }
            tvStaus.setText("正在呼叫 " + names + "…");
        }
        if (!(message instanceof ChatGroupVideoBean)) return;
        ChatGroupVideoBean bean = (ChatGroupVideoBean) message;
        ChatInfo.EntityBean entity = bean.getEntity();
        if (bean.getStatus() != 1 || entity == null) {
            countUtils.cancelCount();
            ToastUtils.showToast(this, bean.getMsg());
            finish();
            return;
        }
        news_id = entity.getNews_id();
        post("openVideo", 1, "CallVideoGroupActivity");
        ring();
        joinChannel(entity, true);
    }

    @Override
    public void Fail(Object message) {

    }

    private AliRtcEngineEventListener eventListener = new AliRtcEngineEventListener() {
        @Override
        public void onSubscribeResult(final String uid, final int result, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcAudioTrack audioTrack) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    answered();
                    if (result == 0) {
                        showRemote(uid);
                    }
                }
            });
        }
    };

    private AliRtcEngineNotify engineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserOnLineNotify(final String uid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    members.put(uid, null);
                }
            });
        }

        @Override
        public void onRemoteUserOffLineNotify(final String uid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View tile = members.remove(uid);
                    if (tile != null) {
                        llVideo.removeView(tile);
                    }
                    if (answered && members.isEmpty()) {
                        ToastUtils.showToast(CallVideoGroupActivity.this, "对方已挂断");
                        endCall();
                        finish();
                    }
                }
            });
        }
    };

    /**
     * The first doctor is in: the ring stops and the talk time starts from zero.
     */
    private void answered() {
        if (answered) return;
        answered = true;
        player.reset();
        countUtils.cancelCount();
        ((ChatApplication) getApplication()).setname("false");
        tvStaus.setVisibility(View.GONE);
        tvCancel.setText("挂断");
        tvNoVoice.setVisibility(View.VISIBLE);
        tvMianTi.setVisibility(View.VISIBLE);
        tvMianTi.setText(engine.isSpeakerOn() ? "关闭免提" : "免提");
        tvSuofang.setVisibility(View.VISIBLE);
        chronometer.setVisibility(View.VISIBLE);
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    /**
     * One tile per doctor, sharing the screen.
     */
    private void showRemote(String uid) {
        if (members.get(uid) != null || !showCamera(uid, llVideo)) return;
        members.put(uid, llVideo.getChildAt(llVideo.getChildCount() - 1));
    }

    private void cancelCall() {
        player.reset();
        post("chatend", 202, "");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("news_id", news_id);
        map.put("plan_id", plan_id);
        new EndVideoOrAudioPresenter(this).qcancelCall(map);
    }

    private void endCall() {
        ((ChatApplication) getApplication()).setname("true");
        post("chatend", 202, "");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("news_id", news_id);
        map.put("plan_id", plan_id);
        map.put("time", (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
        new EndVideoOrAudioPresenter(this).groupEndCall(map);
    }

    /**
     * No doctor answered.
     */
    @Override
    public void complete() {
        cancelCall();
        ToastUtils.showToast(this, "对方无人接听");
        finish();
    }

    @Override
    public void Value(String s) {

    }

    /**
     * The call shrinks into the floating window; it leads to the group's chat, and back here with
     * the group's id.
     */
    private void startVideoService() {
        Intent intent = new Intent(this, FloatVideoWindowServer.class);
        intent.putExtra("type", "HZVideo");
        intent.putExtra("type1", type);
        intent.putExtra("doctor_id", plan_id);
        intent.putExtra("planTime", planTime);
        intent.putExtra("patient_id", patient_id);
        intent.putExtra("name", name);
        intent.putExtra("changeV", changeV);
        floatWindow(intent);
    }

    @Override
    protected void onDestroy() {
        countUtils.cancelCount();
        super.onDestroy();
    }
}
