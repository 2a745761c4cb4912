// Stand-in for Umeng's vivo channel: no vendor push service here, nothing to register.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
