/*
 * dimiss closes the popup only if one is set and showing, so calling it at any other time does
 * nothing.
 */
package com.example.router.view;

import android.widget.PopupWindow;

/**
 * 描述：上传中的提示窗。
 */
public class UpLoadPopowindow {
    private PopupWindow popupWindow;

    public void dimiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
