// Stand-in for the Aliyun RTC SDK's AliParticipantInfo: only named as a callback parameter type.
package org.webrtc.alirtcInterface;

public class AliParticipantInfo {
}
