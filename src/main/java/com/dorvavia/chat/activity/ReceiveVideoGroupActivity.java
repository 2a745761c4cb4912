package com.dorvavia.chat.activity;

import android.Manifest;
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
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatGroupVideoBean;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.chat.bean.Groupinfo;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.chat.presenter.CallVideoGroupPresenter;
import com.dorvavia.chat.presenter.EndVideoOrAudioPresenter;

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
public class ReceiveVideoGroupActivity extends VideoCallActivity implements NetWorkListener {
    private String user_id, plan_id, patient_id1, sortType, channel_id, news_id;
    private TextView tvStaus, tvCancel, tvReceive, tvNoVoice, tvMianTi;
    private LinearLayout llVideo;
    /** Doctors in the channel, with their video tile once it is shown. */
    private Map<String, View> members = new HashMap<>();
    private boolean joined, answered;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_video;
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        user_id = extra("user_id");
        plan_id = extra("plan_id");
        patient_id1 = extra("patient_id1");
        sortType = extra("sortType");
        channel_id = extra("channel_id");
        news_id = extra("news_id");
        tvStaus = findViewById(R.id.tv_staus);
        tvCancel = findViewById(R.id.tv_cancel);
        tvReceive = findViewById(R.id.tv_receive);
        tvNoVoice = findViewById(R.id.tv_novoice);
        tvMianTi = findViewById(R.id.tv_mianti);
        chronometer = findViewById(R.id.chronometer);
        llVideo = findViewById(R.id.ll_video);
        ((TextView) findViewById(R.id.tv_name)).setText("视频会诊");
        tvStaus.setText("邀请您视频会诊");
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
        map.put("plan_id", plan_id);
        map.put("patient_id", patient_id1);
        map.put("doctor_id", user_id);
        map.put("sortType", sortType);
        map.put("channel_id", channel_id);
        new CallVideoGroupPresenter(this).getData(map);
        Map<String, Object> info = new HashMap<>();
        info.put("token", UserUtils.token());
        info.put("plan_id", plan_id);
        new CallVideoGroupPresenter(this).getInfo(info);
    }

    @Override
    protected void setListener() {
        tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to answer until the channel is joined.
                if (joined) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", UserUtils.token());
                    map.put("news_id", news_id);
                    map.put("plan_id", plan_id);
                    new CallVideoGroupPresenter(ReceiveVideoGroupActivity.this).reveiveVideo(map);
                    engine.publish();
                    for (String uid : members.keySet()) {
                        engine.subscribe(uid);
                    }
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
    }

    @Override
    public void Sucess(Object message) {
        if (!isViewBound) return;
        if (message instanceof Groupinfo && ((Groupinfo) message).getEntity() != null && ((Groupinfo) message).getEntity().getLisArr() != null) {
            StringBuilder names = new StringBuilder();
            for (Groupinfo.EntityBean.LisArrBean member : ((Groupinfo) message).getEntity().getLisArr()) {
                names.append(names.length() == 0 ? "" : "、").append(member.getName());
            }
            tvStaus.setText("邀请您视频会诊：" + names);
        }
        if (!(message instanceof ChatGroupVideoBean)) return;
        ChatGroupVideoBean bean = (ChatGroupVideoBean) message;
        ChatInfo.EntityBean entity = bean.getEntity();
        if (bean.getStatus() != 1 || entity == null) {
            ToastUtils.showToast(this, bean.getMsg());
            finish();
            return;
        }
        if (news_id.isEmpty()) {
            news_id = entity.getNews_id();
        }
        joined = true;
        post("openVideo", 1, "ReceiveVideoGroupActivity");
        ring();
        // Nothing is sent or received before 接听.
        joinChannel(entity, false);
    }

    @Override
    public void Fail(Object message) {

    }

    private AliRtcEngineEventListener eventListener = new AliRtcEngineEventListener() {
        @Override
        public void onSubscribeResult(final String uid, final int result, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcAudioTrack audioTrack) {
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
        public void onRemoteUserOnLineNotify(final String uid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    members.put(uid, null);
                    // A doctor who joins later is taken in at once.
                    if (answered) {
                        engine.subscribe(uid);
                    }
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
                    if (members.isEmpty()) {
                        ToastUtils.showToast(ReceiveVideoGroupActivity.this, "对方已挂断");
                        if (answered) {
                            endCall();
                        } else {
                            player.reset();
                            post("chatend", 202, "");
                        }
                        finish();
                    }
                }
            });
        }
    };

    /**
     * Answered: the ring stops and the talk time starts from zero.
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
        map.put("news_id", news_id);
        map.put("plan_id", plan_id);
        map.put("time", (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
        new EndVideoOrAudioPresenter(this).groupEndCall(map);
    }

}
