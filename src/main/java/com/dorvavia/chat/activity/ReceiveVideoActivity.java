package com.dorvavia.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.chat.presenter.ChatInfoPresenter;
import com.dorvavia.chat.presenter.EndVideoOrAudioPresenter;
import com.dorvavia.chat.websocket.FloatVideoWindowServer;

import java.util.HashMap;
import java.util.Map;


/**
 * Incoming video call from a doctor, the video version of ReciveVoiceActivity: it rings while
 * chat/creatKey (type 2, the pushed channel_id) gives the channel, which it joins without
 * publishing. 接听 publishes camera and microphone, subscribes to the doctor and starts the talk
 * time (counting down when the plan limits it); 拒绝 refuses the call.
 */
@Route(path = "/chat/ReceiveVideoActivity")
public class ReceiveVideoActivity extends VideoCallActivity implements NetWorkListener {
    private String user_id, doctor_id, patient_id1, news_id, sortType, plan_id, planTime, channel_id, name;
    private TextView tvStaus, tvName, tvCancel, tvReceive, tvNoVoice, tvMianTi, tvSuofang;
    private ImageView ivAvator;
    private LinearLayout llVideo;
    private ChatInfo.EntityBean entity;
    private boolean answered;
    private long time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_video;
    }

    @Override
    protected void initView() {
        // Tells ChatApplication that a call screen is up, so further invitations open nothing.
        post("", 0, "Start");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        user_id = extra("user_id");
        doctor_id = extra("doctor_id");
        // The floating window gives the patient back as patient_id.
        patient_id1 = TextUtils.isEmpty(extra("patient_id1")) ? extra("patient_id") : extra("patient_id1");
        news_id = extra("news_id");
        sortType = extra("sortType");
        plan_id = extra("plan_id");
        planTime = extra("planTime");
        channel_id = extra("channel_id");
        tvStaus = findViewById(R.id.tv_staus);
        tvName = findViewById(R.id.tv_name);
        tvCancel = findViewById(R.id.tv_cancel);
        tvReceive = findViewById(R.id.tv_receive);
        tvNoVoice = findViewById(R.id.tv_novoice);
        tvMianTi = findViewById(R.id.tv_mianti);
        tvSuofang = findViewById(R.id.tv_suofang);
        ivAvator = findViewById(R.id.iv_avator);
        chronometer = findViewById(R.id.chronometer);
        llVideo = findViewById(R.id.ll_video);
        tvStaus.setText("邀请您视频通话");
        tvCancel.setText("拒绝");
        tvReceive.setVisibility(View.VISIBLE);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1);
        engine = AliRtcEngine.getInstance(getApplicationContext());
        engine.setRtcEngineEventListener(eventListener);
        engine.setRtcEngineNotify(engineNotify);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("type", "2");//1音频，2视频
        map.put("patient_id", patient_id1);
        map.put("channel_id", channel_id);
        map.put("sortType", sortType);
        map.put("plan_id", plan_id);
        map.put("planTime", planTime);
        new ChatInfoPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {
        tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to answer until the channel is known.
                if (entity != null) {
                    engine.publish();
                    engine.subscribe(entity.getDoc_user_id());
                    answered();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) {
                    endCall();
                } else {
                    refuse();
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
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                // planTime is the plan's talk time in minutes: the clock counts down to it, warns
                // 30 s before and hangs up when it is used up.
                if (!TextUtils.isEmpty(planTime)) {
                    long left = Integer.parseInt(planTime) * 60 - time;
                    chronometer.setText(ms2HMS((int) Math.max(left, 0)));
                    if (left == 30) {
                        ToastUtils.showToast(ReceiveVideoActivity.this, "温馨提示：30秒后通话将结束");
                    }
                    if (left <= 0) {
                        endCall();
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void Sucess(Object message) {
        if (!isViewBound || !(message instanceof ChatInfo)) return;
        ChatInfo chatInfo = (ChatInfo) message;
        if (chatInfo.getStatus() != 1 || chatInfo.getEntity() == null) {
            ToastUtils.showToast(this, chatInfo.getMsg());
            finish();
            return;
        }
        entity = chatInfo.getEntity();
        if (TextUtils.isEmpty(news_id)) {
            news_id = entity.getNews_id();
        }
        post("openVideo", 1, "ReceiveVideoActivity");
        ring();
        name = entity.getDoctor_name();
        tvName.setText(name);
        GlideUtils.getCircleImageView(this, entity.getHearder_img(), ivAvator, R.mipmap.img_doctor);
        // Nothing is sent or received before 接听.
        joinChannel(entity, false);
    }

    @Override
    public void Fail(Object message) {

    }

    private AliRtcEngineEventListener eventListener = new AliRtcEngineEventListener() {
        @Override
        public void onSubscribeResult(final String uid, int result, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcAudioTrack audioTrack) {
            if (result == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showRemote(uid);
                    }
                });
            }
        }
    };

    private AliRtcEngineNotify engineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ChatApplication) getApplication()).setname("true");
                    post("chatend", 202, "");
                    ToastUtils.showToast(ReceiveVideoActivity.this, "对方已挂断");
                    // The call may have come from a notification with nothing beneath it.
                    ARouter.getInstance().build("/app/MainActivity").navigation();
                    finish();
                }
            });
        }
    };

    /**
     * Answered: the ring stops, the talk time starts from zero and the server is told.
     */
    private void answered() {
        if (answered) return;
        answered = true;
        player.reset();
        ((ChatApplication) getApplication()).setname("false");
        tvStaus.setVisibility(View.GONE);
        tvReceive.setVisibility(View.GONE);
        tvCancel.setText("挂断");
        tvNoVoice.setVisibility(View.VISIBLE);
        tvMianTi.setVisibility(View.VISIBLE);
        tvMianTi.setText(engine.isSpeakerOn() ? "关闭免提" : "免提");
        tvSuofang.setVisibility(View.VISIBLE);
        chronometer.setVisibility(View.VISIBLE);
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", user_id);
        map.put("news_id", news_id);
        new EndVideoOrAudioPresenter(this).startCall(map);
    }

    /**
     * The doctor's camera fills the screen behind the controls.
     */
    private void showRemote(String uid) {
        if (engine.getUserInfo(uid) == null) return;
        llVideo.removeAllViews();
        showCamera(uid, llVideo);
    }

    private void refuse() {
        player.reset();
        post("chatend", 202, "");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", user_id);
        map.put("news_id", news_id);
        new EndVideoOrAudioPresenter(this).refuse(map);
    }

    private void endCall() {
        ((ChatApplication) getApplication()).setname("true");
        post("chatend", 202, "");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", user_id);
        map.put("news_id", news_id);
        map.put("hang_type", "1");
        map.put("type", "2");
        map.put("time", time);
        map.put("plan_id", plan_id);
        map.put("sortType", sortType);
        new EndVideoOrAudioPresenter(this).endCall(map);
    }

    /**
     * The call shrinks into the floating window.
     */
    private void startVideoService() {
        Intent intent = new Intent(this, FloatVideoWindowServer.class);
        intent.putExtra("type", "ReceiveVideo");
        intent.putExtra("plan_id", plan_id);
        intent.putExtra("planTime", planTime);
        intent.putExtra("doctor_id", doctor_id);
        intent.putExtra("patient_id", patient_id1);
        intent.putExtra("channel_id", channel_id);
        intent.putExtra("name", name);
        floatWindow(intent);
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
