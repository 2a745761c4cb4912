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
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CountUtils;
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
 * Outgoing video call, the video version of CallVoiceActivity: it rings for up to 20 seconds
 * while chat/creatKey (type 2) sets the call up, joins the RTC channel publishing camera and
 * microphone, and once the doctor's stream is subscribed shows it with the talk time (counting
 * down when the plan limits it).
 */
@Route(path = "/chat/CallVideoActivity")
public class CallVideoActivity extends VideoCallActivity implements NetWorkListener, CountUtils.CountDownListener {
    private String doctor_id, patient_id, name, plan_id, planTime, type, sortType, news_id = "";
    private TextView tvStaus, tvName, tvCancel, tvNoVoice, tvMianTi, tvSuofang;
    private ImageView ivAvator;
    private LinearLayout llVideo;
    private CountUtils countUtils;
    private boolean answered;
    private long time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_video;
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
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
        tvStaus = findViewById(R.id.tv_staus);
        tvName = findViewById(R.id.tv_name);
        tvCancel = findViewById(R.id.tv_cancel);
        tvNoVoice = findViewById(R.id.tv_novoice);
        tvMianTi = findViewById(R.id.tv_mianti);
        tvSuofang = findViewById(R.id.tv_suofang);
        ivAvator = findViewById(R.id.iv_avator);
        chronometer = findViewById(R.id.chronometer);
        llVideo = findViewById(R.id.ll_video);
        tvName.setText(name);
        tvCancel.setText("取消");
        GlideUtils.getCircleImageView(this, extra("pic"), ivAvator, R.mipmap.img_doctor);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1);
        engine = AliRtcEngine.getInstance(getApplicationContext());
        engine.setRtcEngineEventListener(eventListener);
        engine.setRtcEngineNotify(engineNotify);
        // Nobody answering within 20 s ends in complete().
        countUtils = new CountUtils(20000L);
        countUtils.setListener(this);
        countUtils.sendCode();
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
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                // planTime is the plan's talk time in minutes: the clock counts down to it, warns
                // 30 s before and hangs up when it is used up.
                if (!TextUtils.isEmpty(planTime)) {
                    long left = Integer.parseInt(planTime) * 60 - time;
                    chronometer.setText(ReceiveVideoActivity.ms2HMS((int) Math.max(left, 0)));
                    if (left == 30) {
                        ToastUtils.showToast(CallVideoActivity.this, "温馨提示：30秒后通话将结束");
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
        ChatInfo.EntityBean entity = chatInfo.getEntity();
        if (chatInfo.getStatus() != 1 || entity == null) {
            countUtils.cancelCount();
            ToastUtils.showToast(this, chatInfo.getMsg());
            finish();
            return;
        }
        news_id = entity.getNews_id();
        post("openVideo", 1, "CallVideoActivity");
        ring();
        tvName.setText(entity.getUser_name());
        GlideUtils.getCircleImageView(this, entity.getHearder_img(), ivAvator, R.mipmap.img_doctor);
        // Publishes camera and microphone and subscribes to the doctor as soon as the doctor joins.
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
        public void onRemoteUserOffLineNotify(String uid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ChatApplication) getApplication()).setname("true");
                    post("chatend", 202, "");
                    ToastUtils.showToast(CallVideoActivity.this, "对方已挂断");
                    finish();
                }
            });
        }
    };

    /**
     * The doctor is in: the ring stops, the talk time starts from zero and the server is told.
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
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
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

    private void cancelCall() {
        player.reset();
        post("chatend", 202, "");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("news_id", news_id);
        map.put("doctor_id", doctor_id);
        new EndVideoOrAudioPresenter(this).cancelCall(map);
    }

    private void endCall() {
        ((ChatApplication) getApplication()).setname("true");
        post("chatend", 202, "");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("news_id", news_id);
        map.put("hang_type", "1");
        map.put("type", "2");
        map.put("time", time);
        map.put("sortType", sortType);
        map.put("plan_id", plan_id);
        new EndVideoOrAudioPresenter(this).endCall(map);
    }

    /**
     * Nobody answered.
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
     * The call shrinks into the floating window.
     */
    private void startVideoService() {
        Intent intent = new Intent(this, FloatVideoWindowServer.class);
        intent.putExtra("type", "Video");
        intent.putExtra("type1", type);
        intent.putExtra("plan_id", plan_id);
        intent.putExtra("planTime", planTime);
        intent.putExtra("doctor_id", doctor_id);
        intent.putExtra("patient_id", patient_id);
        intent.putExtra("name", name);
        floatWindow(intent);
    }

    @Override
    protected void onDestroy() {
        countUtils.cancelCount();
        super.onDestroy();
    }
}
