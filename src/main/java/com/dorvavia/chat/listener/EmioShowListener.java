/*
 * Single-method callback, so it can be passed as an anonymous class.
 */
package com.dorvavia.chat.listener;

import android.widget.EditText;

/**
 * 点击表情按钮时回调：宿主在输入框下方显示表情面板，editText 是接收表情的输入框。
 */
public interface EmioShowListener {
    void show(EditText editText);
}
