// Stand-in for the Aliyun RTC SDK's AliStatusInfo: only named as a callback parameter type.
package org.webrtc.alirtcInterface;

public class AliStatusInfo {
}
