package com.example.router.utils;

import android.view.View;

/**
 * 描述：防止重复点击
 */
public class AntiShakeUtils {
    private static final long INTERVAL = 1000;
    private static final int TAG_KEY = 0x7e000001;

    /**
     * True for a second click on the same view within a second of the last one it let through.
     */
    public static boolean isInvalidClick(View view) {
        long now = System.currentTimeMillis();
        Object last = view.getTag(TAG_KEY);
        if (last instanceof Long && now - (Long) last < INTERVAL) {
            return true;
        }
        view.setTag(TAG_KEY, now);
        return false;
    }
}
