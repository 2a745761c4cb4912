// Stand-in for the Aliyun RTC SDK's AliSubscriberInfo: only named as a callback parameter type.
package org.webrtc.alirtcInterface;

public class AliSubscriberInfo {
}
