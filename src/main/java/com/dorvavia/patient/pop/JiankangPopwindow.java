/*
 * Builds a centered popup from a layout with a cancel button, dims the host activity while it
 * shows and restores full opacity when it closes. show must run first, with an Activity as
 * context, because it creates the PopupWindow and stores the activity that showPop and the dismiss
 * handler reuse.
 */
package com.dorvavia.patient.pop;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvavia.chat.popowindow.GiftCountPopowindow;
import com.dorvavia.patient.R;

public class JiankangPopwindow {
    private TextView tvCount;
    private PopupWindow popupWindow;
    private Activity activity;
    private GiftCountPopowindow.onResultListener listener;

    public interface onResultListener {
        void result();
    }

    public void setListener(GiftCountPopowindow.onResultListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        Log.i("show", "guahaoshow");
        View view = LayoutInflater.from(context).inflate(R.layout.jiankang_pop_item, null);
        final TextView tc_cancel = (TextView) view.findViewById(R.id.tv_app_cancel);
        activity = (Activity) context;
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first fires the dismiss listener, which restores opacity before the
                // result callback runs.
                popupWindow.dismiss();
                listener.result();
            }
        });
        // The final true makes the popup focusable, so it takes touches and back presses while
        // open.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        /**
         * 设置弹窗消失时的事件
         */
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 显示弹窗
     */
    public void showPop(Context context) {
        // Closing any earlier display first lets showPop be called again while the popup is open.
        popupWindow.dismiss();
        backgroundAlpha(1f, activity);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims the whole activity window to 30% opacity; onDismiss sets it back to 1.
        backgroundAlpha(0.3f, activity);
    }

    /**
     * 设置背景的半透明
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Writing the attributes back is what applies the new alpha to the window.
        activity.getWindow().setAttributes(lp);
    }
}
