/*
 * Shows a centered modal notice with one confirm button over the activity. The activity window is
 * dimmed to 0.3 alpha while the notice is open and restored to full alpha when it closes. When
 * type is "1", confirming also finishes the activity.
 */
package com.dorvavia.patient.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvavia.patient.R;

/**
 * Notice with one 确定 button. ChuFangDengJiActivity shows it with type "1" once the 处方登记 is
 * stored: 确定 then also closes that screen.
 */
public class ChuFangDengPopwindow {
    private PopupWindow popupWindow;

    public void show(Context context, final String type, String message) {
        // The cast fails unless context is an Activity, which is needed for its window and for
        // finish.
        final Activity activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.patient_pop_message, null);
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(message);
        view.findViewById(R.id.tv_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Dismiss runs first so the dismiss listener restores the alpha before the screen
                // closes, and any other type, null included, only closes the notice.
                if ("1".equals(type)) {
                    activity.finish();
                }
            }
        });
        // The final true makes the popup focusable, so with setOutsideTouchable a tap outside or
        // the back key dismisses it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f, activity);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 设置背景的半透明
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
