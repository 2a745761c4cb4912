// Stand-in for the Aliyun RTC SDK's AliRtcAuthInfo: the channel credentials given to joinChannel.
package com.alivc.rtc;

/**
 * Stores the given credentials; only the user id and conference id are readable.
 */
public class AliRtcAuthInfo {
    private String appid, nonce, userId, token, conferenceId;
    private long timestamp;
    private String[] gslb;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getConferenceId() {
        return conferenceId;
    }
}
