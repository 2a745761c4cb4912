/*
 * Prepares a centered popup in show and displays it over the dimmed activity in showPop, so show
 * must run first on the same instance. The only button, tv_app_cancel, dismisses the popup and
 * then calls result() on the listener from setListener. A touch outside or the back key can also
 * close it, because the popup is focusable and outside-touchable. Every dismissal runs onDismiss,
 * which returns the activity to full opacity.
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

public class zhuanjiazaixianPopwindow {

    /**
     * 悬浮窗
     */
    private PopupWindow popupWindow;
    /**
     * Instance fields: showPop uses the popup that this instance's show() built.
     */
    private Activity activity;

    public void setListener(GiftCountPopowindow.onResultListener listener) {
        this.listener = listener;
    }

    private GiftCountPopowindow.onResultListener listener;

    private TextView tvCount;


    public void show(Context context) {
        Log.i("show", "guahaoshow");
        View view = LayoutInflater.from(context).inflate(R.layout.zjzx_pop_item, null);
        TextView tc_cancel = view.findViewById(R.id.tv_app_cancel);
        activity = (Activity) context;
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener has no null check, so setListener must run before this tap.
                popupWindow.dismiss();
                listener.result();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f, activity);
            }
        });

    }

    /**
     * Closes any showing copy so it can be shown again, resets alpha, shows the popup, then dims.
     * The context argument is not used; the activity saved by show is.
     */
    public void showPop(Context context) {
        popupWindow.dismiss();
        backgroundAlpha(1.0f, activity);
        popupWindow.showAtLocation(((Activity) activity).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f, activity);
    }

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }


    /**
     * A one-method callback; setListener expects GiftCountPopowindow's listener type rather than
     * this one.
     */
    public interface onResultListener {
        void result();
    }
}
