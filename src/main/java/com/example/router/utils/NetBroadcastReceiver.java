/*
 * Forwards every broadcast it receives, whatever its action or extras, to the one listener set
 * through setListener; a new listener replaces the old, and with none set the broadcast is
 * dropped.
 */
package com.example.router.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 描述：网络变化广播，每次变化通知监听者。
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    private NetChangeListener listener;

    public interface NetChangeListener {
        void onChangeListener();
    }

    public void setListener(NetChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onChangeListener();
        }
    }
}
