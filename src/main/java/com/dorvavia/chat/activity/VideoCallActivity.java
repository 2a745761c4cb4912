package com.dorvavia.chat.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.chat.bean.Groupinfo;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.chat.presenter.CallVideoGroupPresenter;
import com.dorvavia.chat.presenter.EndVideoOrAudioPresenter;
import com.dorvavia.chat.websocket.FloatVideoWindowServer;
import com.example.library.bean.MessageEvent;
import com.example.library.net.BaseBean;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CountUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.webrtc.sdk.SophonSurfaceView;

import java.util.HashMap;
import java.util.Map;

/**
 * What the four video call screens share: the layout, the RTC engine and its events, the ring
 * (for up to 20 seconds on an outgoing call), answering, the talk clock (counting down when the
 * plan limits it), the mute and speaker buttons, the video tiles, the floating window, and the
 * signalling: a call not answered is cancelled (outgoing) or refused (incoming), an answered one
 * started and ended; a 1:1 call with chat/startCall, cancelCall, refuseVideo and endCall, a group
 * (huizhen) call with chat/reveiveVideo, qcancelCall, refuseVideo and groupEndCall.
 */
public abstract class VideoCallActivity extends BaseActivity implements NetWorkListener, CountUtils.CountDownListener {
    protected MediaPlayer player = new MediaPlayer();
    protected AliRtcEngine engine;
    protected Chronometer chronometer;
    protected ServiceConnection connection;
    protected TextView tvStaus, tvName, tvCancel, tvReceive, tvNoVoice, tvMianTi, tvSuofang;
    protected ImageView ivAvator;
    protected LinearLayout llVideo;
    /** The call as the server's requests name it: a group call's doctor_id is its doctors, '#'-joined. */
    protected String doctor_id, patient_id, plan_id, planTime, sortType, name, news_id = "";
    /** The channel's credentials, once the server gave them. */
    protected ChatInfo.EntityBean entity;
    private boolean incoming, group, muted, answered;
    private CountUtils countUtils;
    /** Doctors in the channel, with their video tile once it is shown. */
    private final Map<String, View> members = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_video;
    }

    /** An Intent extra, "" when absent, so that no server call gets a null value. */
    protected String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    /**
     * Sets the screen up for an incoming or outgoing, 1:1 or group call: an outgoing one rings
     * for up to 20 seconds (complete() when nobody answers), an incoming one waits for 接听.
     */
    protected void initCall(boolean incoming, boolean group) {
        this.incoming = incoming;
        this.group = group;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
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
        tvCancel.setText(incoming ? "拒绝" : "取消");
        tvReceive.setVisibility(incoming ? View.VISIBLE : View.GONE);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1);
        engine = AliRtcEngine.getInstance(getApplicationContext());
        engine.setRtcEngineEventListener(eventListener);
        engine.setRtcEngineNotify(engineNotify);
        if (!incoming) {
            countUtils = new CountUtils(20000L);
            countUtils.setListener(this);
            countUtils.sendCode();
        }
    }

    @Override
    protected void setListener() {
        tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to answer until the channel is joined; then camera and microphone go
                // out and the doctors in the channel come in.
                if (entity != null) {
                    engine.publish();
                    if (group) {
                        for (String uid : members.keySet()) {
                            engine.subscribe(uid);
                        }
                    } else {
                        engine.subscribe(entity.getDoc_user_id());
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
                    stop();
                }
                finish();
            }
        });
        tvNoVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                muted = !muted;
                engine.muteLocalMic(muted);
                tvNoVoice.setText(muted ? "取消静音" : "静音");
            }
        });
        tvMianTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                engine.enableSpeakerphone(!engine.isSpeakerOn());
                tvMianTi.setText(engine.isSpeakerOn() ? "关闭免提" : "免提");
            }
        });
        tvSuofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                floatWindow(floatIntent());
            }
        });
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // planTime is a 1:1 plan's talk time in minutes: the clock counts down to it,
                // warns 30 s before and hangs up when it is used up.
                if (!group && !TextUtils.isEmpty(planTime)) {
                    long left = Integer.parseInt(planTime) * 60 - talked();
                    chronometer.setText(ReceiveVideoActivity.ms2HMS((int) Math.max(left, 0)));
                    if (left == 30) {
                        ToastUtils.showToast(VideoCallActivity.this, "温馨提示：30秒后通话将结束");
                    }
                    if (left <= 0) {
                        endCall();
                        finish();
                    }
                }
            }
        });
    }

    /**
     * The server's answer with the call's channel: false (the message shown, the screen closed)
     * when it gave none; else it rings and joins the channel, publishing camera and microphone at
     * once on an outgoing call and after 接听 on an incoming one.
     */
    protected boolean joined(BaseBean answer, ChatInfo.EntityBean entity) {
        if (answer.getStatus() != 1 || entity == null) {
            if (countUtils != null) {
                countUtils.cancelCount();
            }
            ToastUtils.showToast(this, answer.getMsg());
            finish();
            return false;
        }
        this.entity = entity;
        if (news_id.isEmpty()) {
            news_id = entity.getNews_id();
        }
        post("openVideo", 1, getClass().getSimpleName());
        ring();
        AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
        authInfo.setAppid(entity.getAppid());
        authInfo.setNonce(entity.getNonce());
        authInfo.setTimestamp(entity.getTimestamp());
        authInfo.setUserId(entity.getPat_user_id());
        authInfo.setGslb(new String[]{entity.getGslb().get(0)});
        authInfo.setToken(entity.getToken());
        authInfo.setConferenceId(entity.getChannel_id());
        engine.setAutoPublish(!incoming, !incoming);
        engine.joinChannel(authInfo, entity.getTurn().getUsername());
        return true;
    }

    /** The group's members named by chat/getinfo's answer, or null for another answer. */
    protected static String names(Object message) {
        if (!(message instanceof Groupinfo) || ((Groupinfo) message).getEntity() == null
                || ((Groupinfo) message).getEntity().getLisArr() == null) {
            return null;
        }
        StringBuilder names = new StringBuilder();
        for (Groupinfo.EntityBean.LisArrBean member : ((Groupinfo) message).getEntity().getLisArr()) {
            names.append(names.length() == 0 ? "" : "、").append(member.getName());
        }
        return names.toString();
    }

    @Override
    public void Fail(Object message) {

    }

    private final AliRtcEngineEventListener eventListener = new AliRtcEngineEventListener() {
        @Override
        public void onSubscribeResult(final String uid, final int result, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcAudioTrack audioTrack) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A doctor in the channel of an outgoing call has answered it.
                    if (!incoming) {
                        answered();
                    }
                    if (result == 0) {
                        showRemote(uid);
                    }
                }
            });
        }
    };

    private final AliRtcEngineNotify engineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserOnLineNotify(final String uid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    members.put(uid, null);
                    // A doctor who joins a group call later is taken in at once.
                    if (group && incoming && answered) {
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
                    left(uid);
                }
            });
        }
    };

    /**
     * A doctor left the channel. A 1:1 call is over (the doctor's side ends it); a group call once
     * its last doctor left (then the patient's side ends an answered one).
     */
    private void left(String uid) {
        View tile = members.remove(uid);
        if (tile != null) {
            llVideo.removeView(tile);
        }
        if (group && (!members.isEmpty() || !answered && !incoming)) {
            return;
        }
        ToastUtils.showToast(this, "对方已挂断");
        if (group && answered) {
            endCall();
        } else {
            player.reset();
            hungUp();
        }
        if (incoming && !group) {
            // The call may have come from a notification with nothing beneath it.
            ARouter.getInstance().build("/app/MainActivity").navigation();
        }
        finish();
    }

    /**
     * Answered (by the doctor on an outgoing call, by 接听 on an incoming one): the ring stops,
     * the talk controls show, the talk time starts from zero and the server is told.
     */
    private void answered() {
        if (answered) return;
        answered = true;
        player.reset();
        if (countUtils != null) {
            countUtils.cancelCount();
        }
        ((ChatApplication) getApplication()).setname("false");
        tvStaus.setVisibility(View.GONE);
        tvReceive.setVisibility(View.GONE);
        tvCancel.setText("挂断");
        tvNoVoice.setVisibility(View.VISIBLE);
        tvMianTi.setVisibility(View.VISIBLE);
        tvMianTi.setText(engine.isSpeakerOn() ? "关闭免提" : "免提");
        tvSuofang.setVisibility(floatIntent() == null ? View.GONE : View.VISIBLE);
        chronometer.setVisibility(View.VISIBLE);
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        if (group && incoming) {
            new CallVideoGroupPresenter(this).reveiveVideo(call("plan_id", plan_id));
        } else if (!group) {
            new EndVideoOrAudioPresenter(this).startCall(call("doctor_id", doctor_id));
        }
    }

    /** A call not answered: the caller cancels it, the one called refuses it. */
    private void stop() {
        player.reset();
        post("chatend", 202, "");
        if (incoming) {
            new EndVideoOrAudioPresenter(this).refuse(call("doctor_id", doctor_id));
        } else if (group) {
            new EndVideoOrAudioPresenter(this).qcancelCall(call("plan_id", plan_id));
        } else {
            new EndVideoOrAudioPresenter(this).cancelCall(call("doctor_id", doctor_id));
        }
    }

    /** Hangs up an answered call, with the seconds talked. */
    private void endCall() {
        hungUp();
        Map<String, Object> map = call("plan_id", plan_id);
        map.put("time", talked());
        if (group) {
            new EndVideoOrAudioPresenter(this).groupEndCall(map);
            return;
        }
        map.put("doctor_id", doctor_id);
        map.put("hang_type", "1");
        map.put("type", "2");//1音频，2视频
        map.put("sortType", sortType);
        new EndVideoOrAudioPresenter(this).endCall(map);
    }

    /** The call's fields for the server: token, news_id and the pair given. */
    private Map<String, Object> call(String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("news_id", news_id);
        map.put(key, value);
        return map;
    }

    private long talked() {
        return (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
    }

    /** The call is over on this side (ChatApplication may then close its socket again). */
    private void hungUp() {
        ((ChatApplication) getApplication()).setname("true");
        post("chatend", 202, "");
    }

    /**
     * Nobody answered.
     */
    @Override
    public void complete() {
        stop();
        ToastUtils.showToast(this, "对方无人接听");
        finish();
    }

    @Override
    public void Value(String s) {

    }

    protected void post(String message, int type, String activityUrl) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage(message);
        messageEvent.setType(type);
        messageEvent.setActivityUrl(activityUrl);
        EventBus.getDefault().post(messageEvent);
    }

    protected void ring() {
        try {
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.tishi);
            player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A doctor's camera: a 1:1 call's fills the screen behind the controls, a group call's
     * doctors share it, one tile each.
     */
    private void showRemote(String uid) {
        AliRtcRemoteUserInfo info = engine.getUserInfo(uid);
        if (info == null || group && members.get(uid) != null) return;
        if (!group) {
            llVideo.removeAllViews();
        }
        AliRtcEngine.AliVideoCanvas canvas = info.getCameraCanvas();
        if (canvas == null || canvas.view == null) {
            canvas = new AliRtcEngine.AliVideoCanvas();
            canvas.view = new SophonSurfaceView(this);
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }
        llVideo.addView(canvas.view, new LinearLayout.LayoutParams(-1, 0, 1));
        engine.setRemoteViewConfig(canvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        members.put(uid, canvas.view);
    }

    /** The floating window's intent for this call, or null when the screen has none. */
    protected Intent floatIntent() {
        return null;
    }

    /** The floating window's intent of this kind, with the call's plan, doctor, patient and name. */
    protected Intent floating(String type) {
        return new Intent(this, FloatVideoWindowServer.class).putExtra("type", type).putExtra("plan_id", plan_id)
                .putExtra("planTime", planTime).putExtra("doctor_id", doctor_id).putExtra("patient_id", patient_id)
                .putExtra("name", name);
    }

    /**
     * Shrinks the call into the floating window (which needs the overlay permission; without it
     * the settings page opens); the call goes on behind it.
     */
    private void floatWindow(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            return;
        }
        moveTaskToBack(true);
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    /**
     * Back from the floating window, which then goes away.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (connection != null) {
            unbindService(connection);
            connection = null;
        }
    }

    /**
     * The call is left only through its buttons, the timeouts or the other side hanging up.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        if (countUtils != null) {
            countUtils.cancelCount();
        }
        chronometer.stop();
        player.release();
        if (connection != null) {
            unbindService(connection);
        }
        engine.setRtcEngineNotify(null);
        engine.setRtcEngineEventListener(null);
        engine.leaveChannel();
        engine.destroy();
        AliRtcEngine.release();
        super.onDestroy();
    }
}
