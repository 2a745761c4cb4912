// Stand-in for the Aliyun RTC SDK's engine (audio/video calls go through Aliyun's servers, which
// can't be reached here). It carries no media: joinChannel and leaveChannel report success to the
// event listener on the main thread; mute and speaker keep their state; the rest does nothing.
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.webrtc.ali.ContextUtils;
import org.webrtc.sdk.SophonSurfaceView;

public class AliRtcEngine {
    private static AliRtcEngine instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AliRtcEngineEventListener listener;
    private AliRtcEngineNotify notify;
    private boolean speakerOn = true;
    private boolean micMuted;

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth
    }

    public enum AliRtcAudioTrack {
        AliRtcAudioTrackNo
    }

    public enum AliRtcNetworkQuality {
    }

    public enum AliRtcRenderMode {
        AliRtcRenderModeAuto
    }

    public static class AliVideoCanvas {
        public SophonSurfaceView view;
        public AliRtcRenderMode renderMode;
    }

    public static synchronized AliRtcEngine getInstance(Context context) {
        if (instance == null) {
            ContextUtils.initialize(context);
            instance = new AliRtcEngine();
        }
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        this.listener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        this.notify = notify;
    }

    public void joinChannel(AliRtcAuthInfo authInfo, String displayName) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onJoinChannelResult(0);
                }
            }
        });
    }

    public void leaveChannel() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLeaveChannelResult(0);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
        notify = null;
    }

    public void muteLocalMic(boolean mute) {
        micMuted = mute;
    }

    public void enableSpeakerphone(boolean enable) {
        speakerOn = enable;
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    /** Nobody else is ever in the channel here. */
    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return null;
    }

    public void setAudioOnlyMode(boolean audioOnly) {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void setAutoPublish(boolean autoPublish, boolean autoSubscribe) {
    }

    public void publish() {
    }

    public void subscribe(String uid) {
    }

    public void configRemoteAudio(String uid, boolean enable) {
    }

    public void configLocalSimulcast(boolean enable, AliRtcVideoTrack track) {
    }

    public void muteRemoteAudioPlaying(String uid, boolean mute) {
    }

    public void setRemoteViewConfig(AliVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
    }
}
