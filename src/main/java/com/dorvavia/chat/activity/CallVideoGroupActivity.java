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
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CountUtils;
import com.example.router.activity.BaseActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.webrtc.sdk.SophonSurfaceView;

/**
 * Group (huizhen) video call started by the patient: chat/creatVideoKey opens the group's
 * channel and invites its doctors (doctor_id, '#'-joined), chat/getinfo names the group's
 * members. It rings for up to 20 seconds; each doctor who joins gets a video tile, and the call
 * ends when the patient hangs up or the last doctor leaves.
 */
@Route(path = "/chat/CallVideoGroupActivity")
public class CallVideoGroupActivity extends BaseActivity implements NetWorkListener, CountUtils.CountDownListener {
    private String plan_id, patient_id, doctor_id, sortType, name, type, planTime, changeV, news_id = "";
    private TextView tvStaus, tvCancel, tvNoVoice, tvMianTi, tvSuofang;
    private Chronometer chronometer;
    private LinearLayout llVideo;
    private CountUtils countUtils;
    private MediaPlayer player = new MediaPlayer();
    private AliRtcEngine engine;
    private ServiceConnection connection;
    /** Doctors in the channel, with their video tile once it is shown. */
    private Map<String, View> members = new HashMap<>();
    private boolean answered, muted;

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

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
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
        AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
        authInfo.setAppid(entity.getAppid());
        authInfo.setNonce(entity.getNonce());
        authInfo.setTimestamp(entity.getTimestamp());
        authInfo.setUserId(entity.getPat_user_id());
        authInfo.setGslb(new String[]{entity.getGslb().get(0)});
        authInfo.setToken(entity.getToken());
        authInfo.setConferenceId(entity.getChannel_id());
        engine.setAutoPublish(true, true);
        engine.joinChannel(authInfo, entity.getTurn().getUsername());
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
        AliRtcRemoteUserInfo info = engine.getUserInfo(uid);
        if (info == null || members.get(uid) != null) return;
        AliRtcEngine.AliVideoCanvas canvas = info.getCameraCanvas();
        if (canvas == null || canvas.view == null) {
            canvas = new AliRtcEngine.AliVideoCanvas();
            canvas.view = new SophonSurfaceView(this);
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }
        members.put(uid, canvas.view);
        llVideo.addView(canvas.view, new LinearLayout.LayoutParams(-1, 0, 1));
        engine.setRemoteViewConfig(canvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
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

    private void post(String message, int type, String activityUrl) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage(message);
        messageEvent.setType(type);
        messageEvent.setActivityUrl(activityUrl);
        EventBus.getDefault().post(messageEvent);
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
     * Shrinks the call into the floating window (which needs the overlay permission; without it
     * the settings page opens); it leads to the group's chat, and back here with the group's id.
     */
    private void startVideoService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            return;
        }
        moveTaskToBack(true);
        Intent intent = new Intent(this, FloatVideoWindowServer.class);
        intent.putExtra("type", "HZVideo");
        intent.putExtra("type1", type);
        intent.putExtra("doctor_id", plan_id);
        intent.putExtra("planTime", planTime);
        intent.putExtra("patient_id", patient_id);
        intent.putExtra("name", name);
        intent.putExtra("changeV", changeV);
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

    private void ring() {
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

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        countUtils.cancelCount();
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
