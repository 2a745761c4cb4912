/*
 * Registers a global layout listener on the decor view and, on each layout pass, compares the
 * bottom of the visible frame with the root view's height. The listener keeps the last reported
 * state, so the callback fires only when visibility or height changes.
 */
package com.dorvavia.chat.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's visible frame and reports when the soft keyboard opens or closes.
 */
public class KeyboardUtil {

    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible);
    }

    public static void observeSoftKeyboard(Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Start as false and 0, so a closed keyboard at the first layout reports nothing.
            private boolean shown;
            private int shownHeight;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int rootHeight = decorView.getRootView().getHeight();
                // Example: a root of 2000 px with a frame bottom of 1100 gives 900, above 500, so
                // visible at 900; a 120 px navigation bar gives 120, below 500, so closed.
                int keyboardHeight = rootHeight - rect.bottom;
                // 可见区域被挡住超过四分之一屏时认为键盘已弹出（导航栏只占很小一部分）
                boolean visible = keyboardHeight > rootHeight / 4;
                if (!visible) {
                    // Zeroing small heights keeps a changing navigation bar from triggering a
                    // callback while the keyboard stays closed.
                    keyboardHeight = 0;
                }
                // Repeated layouts with the same result are skipped, but a height change while
                // open still reports.
                if (visible == shown && keyboardHeight == shownHeight) {
                    return;
                }
                shown = visible;
                shownHeight = keyboardHeight;
                listener.onSoftKeyBoardChange(keyboardHeight, visible);
            }
        });
    }
}
