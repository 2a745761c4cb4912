/*
 * Plays the device's default notification sound once through a Ringtone; if getRingtone gives
 * null, nothing happens.
 */
package com.example.router.utils;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * 描述：新消息提示音（系统默认通知声音）
 */
public class PlayUtils {

    public static void defaultMediaPlayer(Context context) {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
