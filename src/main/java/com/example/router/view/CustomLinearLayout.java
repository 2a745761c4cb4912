/*
 * Adds nothing to LinearLayout; both constructors only pass the context and XML attributes up.
 */
package com.example.router.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 描述：聊天页的内容容器
 */
public class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
