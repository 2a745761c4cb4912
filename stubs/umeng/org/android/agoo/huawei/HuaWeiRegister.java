// Stand-in for Umeng's Huawei channel: no vendor push service here, nothing to register.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
