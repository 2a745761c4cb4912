/*
 * Converts dp to whole pixels using the display density.
 */
package com.example.library.tool;

import android.content.Context;

/**
 * 描述：dp 与 px 的换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds, so 10 dp at density 2.75 gives 28 px.
        return (int) (dp * density + 0.5f);
    }
}
