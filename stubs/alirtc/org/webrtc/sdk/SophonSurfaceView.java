// Stand-in for the Aliyun RTC SDK's render view: a plain SurfaceView (the stand-in engine draws no
// video into it).
package org.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;

public class SophonSurfaceView extends SurfaceView {
    public SophonSurfaceView(Context context) {
        super(context);
    }
}
