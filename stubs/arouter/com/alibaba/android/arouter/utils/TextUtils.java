// Stand-in for ARouter's com.alibaba.android.arouter.utils.TextUtils.
package com.alibaba.android.arouter.utils;

/**
 * Null counts as empty.
 */
public class TextUtils {
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
