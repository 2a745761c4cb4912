package com.dorvavia.chat.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatInfo;
import com.example.library.bean.MessageEvent;
import com.example.router.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.webrtc.sdk.SophonSurfaceView;

/**
 * What the four video call screens share: the RTC engine, the ring, the talk clock, the mute and
 * speaker buttons, the floating window, and the release of all of it when the screen closes.
 */
public abstract class VideoCallActivity extends BaseActivity {
    protected MediaPlayer player = new MediaPlayer();
    protected AliRtcEngine engine;
    protected Chronometer chronometer;
    protected ServiceConnection connection;
    private boolean muted;

    /** An Intent extra, "" when absent, so that no server call gets a null value. */
    protected String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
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

    /** 静音 turns the microphone off and on; 免提 the speaker. */
    protected void setCallButtons(final TextView tvNoVoice, final TextView tvMianTi) {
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
    }

    /** Joins the channel that the server's call keys name, publishing camera and microphone or not. */
    protected void joinChannel(ChatInfo.EntityBean entity, boolean publish) {
        AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
        authInfo.setAppid(entity.getAppid());
        authInfo.setNonce(entity.getNonce());
        authInfo.setTimestamp(entity.getTimestamp());
        authInfo.setUserId(entity.getPat_user_id());
        authInfo.setGslb(new String[]{entity.getGslb().get(0)});
        authInfo.setToken(entity.getToken());
        authInfo.setConferenceId(entity.getChannel_id());
        engine.setAutoPublish(publish, publish);
        engine.joinChannel(authInfo, entity.getTurn().getUsername());
    }

    /** Shows a doctor's camera in the layout; false for a user the engine does not know. */
    protected boolean showCamera(String uid, LinearLayout into) {
        AliRtcRemoteUserInfo info = engine.getUserInfo(uid);
        if (info == null) return false;
        AliRtcEngine.AliVideoCanvas canvas = info.getCameraCanvas();
        if (canvas == null || canvas.view == null) {
            canvas = new AliRtcEngine.AliVideoCanvas();
            canvas.view = new SophonSurfaceView(this);
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }
        into.addView(canvas.view, new LinearLayout.LayoutParams(-1, 0, 1));
        engine.setRemoteViewConfig(canvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        return true;
    }

    /**
     * Shrinks the call into the floating window (which needs the overlay permission; without it
     * the settings page opens); the call goes on behind it.
     */
    protected void floatWindow(Intent intent) {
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
