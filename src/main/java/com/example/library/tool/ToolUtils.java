package com.example.library.tool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.math.BigDecimal;

/**
 * 描述：价格格式、复制
 */
public class ToolUtils {

    /**
     * A price with two decimals, rounded half up: 12.5 gives "12.50".
     */
    public static String twoWei(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Puts the text on the clipboard.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
