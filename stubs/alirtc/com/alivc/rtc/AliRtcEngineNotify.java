// Stand-in for the Aliyun RTC SDK's AliRtcEngineNotify: events about the other people in the
// channel. The stand-in engine calls onRemoteUserOnLineNotify and onRemoteUserOffLineNotify.
package com.alivc.rtc;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;

/**
 * Every callback here is an empty default, so a subclass overrides only the events it handles.
 */
public abstract class AliRtcEngineNotify {
    public void onRemoteUserUnPublish(AliRtcEngine engine, String uid) {
    }

    public void onRemoteUserOnLineNotify(String uid) {
    }

    public void onRemoteUserOffLineNotify(String uid) {
    }

    public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack,
                                             AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }

    public void onSubscribeChangedNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack,
                                         AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }

    public void onParticipantSubscribeNotify(AliSubscriberInfo[] infos, int count) {
    }

    public void onFirstFramereceived(String uid, String streamLabel, String trackLabel, int timeCost) {
    }

    public void onFirstPacketSent(String uid, String streamLabel, String trackLabel, int timeCost) {
    }

    public void onFirstPacketReceived(String uid, String streamLabel, String trackLabel, int timeCost) {
    }

    public void onParticipantUnsubscribeNotify(AliParticipantInfo[] infos, int count) {
    }

    public void onBye(int code) {
    }

    public void onParticipantStatusNotify(AliStatusInfo[] infos, int count) {
    }

    public void onAliRtcStats(ALI_RTC_INTERFACE.AliRtcStats stats) {
    }
}
