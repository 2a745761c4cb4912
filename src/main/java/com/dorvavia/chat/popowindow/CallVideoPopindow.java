package com.dorvavia.chat.popowindow;

import android.widget.PopupWindow;

/**
 * Popup over a chat screen for a video call; the chat screens' back key only asks whether it is
 * up, and leaves the screen only while it is not.
 */
public class CallVideoPopindow extends PopupWindow {

    public boolean isShow() {
        return isShowing();
    }
}
