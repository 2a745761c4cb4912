// Stand-in for the Aliyun RTC SDK's ALI_RTC_INTERFACE: only the nested types the callbacks name.
package org.webrtc.alirtcInterface;

public class ALI_RTC_INTERFACE {
    public enum AliRTCSDK_Client_Role {
    }

    public static class AliRtcStats {
    }
}
