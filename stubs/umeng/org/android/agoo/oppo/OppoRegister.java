// Stand-in for Umeng's OPPO channel: no vendor push service here, nothing to register.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
