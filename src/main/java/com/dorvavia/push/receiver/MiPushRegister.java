package com.dorvavia.push.receiver;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push channel: there is no Xiaomi push SDK in this build, so register
 * records nothing, contacts nothing and has no effect. Pushes reach the app through its other
 * channels.
 */
public class MiPushRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
