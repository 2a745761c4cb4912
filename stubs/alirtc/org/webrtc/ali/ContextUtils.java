// Stand-in for the Aliyun RTC SDK's org.webrtc.ali.ContextUtils: the application context, set when
// the engine is created.
package org.webrtc.ali;

import android.content.Context;

public class ContextUtils {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
