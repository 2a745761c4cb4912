// Stand-in for the Aliyun RTC SDK's AliRtcEngineEventListener: results of the engine's own calls.
// The stand-in engine reports onJoinChannelResult, onLeaveChannelResult and onSubscribeResult.
package com.alivc.rtc;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;

/**
 * Every callback here has an empty body, so a subclass overrides only the ones it needs.
 */
public abstract class AliRtcEngineEventListener {
    public void onJoinChannelResult(int result) {
    }

    public void onLeaveChannelResult(int result) {
    }

    public void onPublishResult(int result, String publishId) {
    }

    public void onUnpublishResult(int result) {
    }

    public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack videoTrack,
                                  AliRtcEngine.AliRtcAudioTrack audioTrack) {
    }

    public void onUnsubscribeResult(int result, String uid) {
    }

    public void onNetworkQualityChanged(String uid, AliRtcEngine.AliRtcNetworkQuality upQuality,
                                        AliRtcEngine.AliRtcNetworkQuality downQuality) {
    }

    public void onOccurWarning(int warn) {
    }

    public void onOccurError(int error) {
    }

    public void onPerformanceLow() {
    }

    public void onPermormanceRecovery() {
    }

    public void onConnectionLost() {
    }

    public void onTryToReconnect() {
    }

    public void onConnectionRecovery() {
    }

    public void onUpdateRoleNotify(ALI_RTC_INTERFACE.AliRTCSDK_Client_Role oldRole,
                                   ALI_RTC_INTERFACE.AliRTCSDK_Client_Role newRole) {
    }
}
