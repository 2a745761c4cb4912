// Stand-in for ilike voicerecorder's CommonUtils.
package com.ilike.voicerecorder.utils;

import android.os.Environment;

public class CommonUtils {
    /** Whether external storage is mounted and writable. */
    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
