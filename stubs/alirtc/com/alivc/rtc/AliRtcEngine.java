// Stand-in for the Aliyun RTC SDK's engine (audio/video calls go through Aliyun's servers, which
// can't be reached here). It carries no media. Its channels live in this process: joinChannel and
// leaveChannel report success to the event listener on the main thread; users outside this app
// (a doctor's app, played by the stand-in server) join and leave a channel through remoteJoin and
// remoteLeave, which the engine in that channel reports as the real one would (online, offline,
// and a subscription to their tracks when auto-subscribing or asked to); mute and speaker keep
// their state; the rest does nothing.
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.webrtc.ali.ContextUtils;
import org.webrtc.sdk.SophonSurfaceView;

public class AliRtcEngine {
    private static AliRtcEngine instance;
    /** Who is in each channel (user ids), this app's engine and the outside users alike. */
    private static final Map<String, Set<String>> channels = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AliRtcEngineEventListener listener;
    private AliRtcEngineNotify notify;
    private boolean speakerOn = true;
    private boolean micMuted;
    private boolean audioOnly, autoSubscribe = true;
    private String channel, uid;

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth
    }

    public enum AliRtcAudioTrack {
        AliRtcAudioTrackNo, AliRtcAudioTrackMic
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

    /** An outside user (a doctor's app) joins the channel; the engine in it is told. */
    public static void remoteJoin(String channelId, String uid) {
        AliRtcEngine engine;
        synchronized (AliRtcEngine.class) {
            members(channelId).add(uid);
            engine = instance;
        }
        if (engine != null && channelId.equals(engine.channel)) {
            engine.online(uid);
        }
    }

    /** An outside user leaves the channel; the engine in it is told. */
    public static void remoteLeave(String channelId, String uid) {
        AliRtcEngine engine;
        synchronized (AliRtcEngine.class) {
            members(channelId).remove(uid);
            engine = instance;
        }
        if (engine != null && channelId.equals(engine.channel)) {
            engine.post(uid, false);
        }
    }

    /** The user ids in the channel now. */
    public static synchronized List<String> inChannel(String channelId) {
        return new ArrayList<>(members(channelId));
    }

    private static Set<String> members(String channelId) {
        Set<String> set = channels.get(channelId);
        if (set == null) {
            channels.put(channelId, set = new LinkedHashSet<>());
        }
        return set;
    }

    private static synchronized boolean has(String channelId, String uid) {
        return channelId != null && members(channelId).contains(uid);
    }

    /** Reports a user who is (or came) in the channel, and subscribes when auto-subscribing. */
    private void online(String other) {
        post(other, true);
        if (autoSubscribe) {
            subscribe(other);
        }
    }

    /** Tells the notify callback that the user came online (or went offline). */
    private void post(final String other, final boolean on) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (notify != null && on) {
                    notify.onRemoteUserOnLineNotify(other);
                } else if (notify != null) {
                    notify.onRemoteUserOffLineNotify(other);
                }
            }
        });
    }

    public void joinChannel(AliRtcAuthInfo authInfo, String displayName) {
        List<String> others;
        synchronized (AliRtcEngine.class) {
            channel = authInfo.getConferenceId();
            uid = authInfo.getUserId();
            others = new ArrayList<>(members(channel));
            members(channel).add(uid);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onJoinChannelResult(0);
                }
            }
        });
        for (String other : others) {
            online(other);
        }
    }

    public void leaveChannel() {
        synchronized (AliRtcEngine.class) {
            if (channel != null) {
                members(channel).remove(uid);
            }
            channel = null;
        }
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

    /** A user in this engine's channel, or null. */
    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return has(channel, uid) ? new AliRtcRemoteUserInfo() : null;
    }

    public void setAudioOnlyMode(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void setAutoPublish(boolean autoPublish, boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    public void publish() {
    }

    /** Subscribes to a user in the channel: their audio, and their camera unless audio only. */
    public void subscribe(final String other) {
        if (!has(channel, other)) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSubscribeResult(other, 0, audioOnly ? AliRtcVideoTrack.AliRtcVideoTrackNo
                            : AliRtcVideoTrack.AliRtcVideoTrackCamera, AliRtcAudioTrack.AliRtcAudioTrackMic);
                }
            }
        });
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
