// Stand-in for the Aliyun RTC SDK's AliRtcRemoteUserInfo: a remote user's render canvases.
package com.alivc.rtc;

public class AliRtcRemoteUserInfo {
    private AliRtcEngine.AliVideoCanvas cameraCanvas, screenCanvas;

    public AliRtcEngine.AliVideoCanvas getCameraCanvas() {
        return cameraCanvas;
    }

    public AliRtcEngine.AliVideoCanvas getScreenCanvas() {
        return screenCanvas;
    }
}
