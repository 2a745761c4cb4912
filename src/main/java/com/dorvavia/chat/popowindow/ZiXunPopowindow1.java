/*
 * Shows the zixin_pop_item1 layout as a centred popup with a cancel button, which closes it and
 * calls the listener, and a second button that only closes it. show() prepares the window, and
 * showPop() later puts it on screen over a dimmed activity. Dismissing it by any route brings the
 * activity back to full opacity.
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvavia.chat.R;

/**
 * Same as ZiXunPopowindow but inflates zixin_pop_item1. The fields belong to each instance,
 * so the latest show() on an instance decides which window its showPop() opens.
 */
public class ZiXunPopowindow1 {



    /**
     * Invoked with no arguments after the cancel button closes the window. Setting it before the
     * popup can be tapped avoids a call on a missing listener.
     */
    private GiftCountPopowindow.onResultListener listener;
    private TextView tvCount;
    private Activity activity;
    private PopupWindow popupWindow;

    public void setListener(GiftCountPopowindow.onResultListener listener) {

        this.listener = listener;
    }

    public void show(Context context, String id) {
        View view = LayoutInflater.from(context).inflate(R.layout.zixin_pop_item1, null);
        TextView appDown = view.findViewById(R.id.tv_app_down);
        TextView tc_cancel = view.findViewById(R.id.tv_app_cancel);

        tvCount = view.findViewById(R.id.tv_count);
        activity = (Activity) context;
        // dismiss() comes before the callback, so whatever the listener does happens with the
        // popup already gone.
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
               listener.result();
            }
        });

        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               popupWindow.dismiss();
            }
        });

        // The window wraps its content in both directions. Being focusable with outside touches
        // on, it closes on a tap outside and then restores the alpha.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f,activity);
            }
        });

    }

    /**
     * Relies on a prior show() for popupWindow and activity. It first closes any showing copy and
     * resets the alpha to 1, then centres the window over the decor view and dims the activity to
     * 0.3.
     */
    public void showPop(Context context,String num){
        popupWindow.dismiss();
        backgroundAlpha(1f,activity);

        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);//显示PopupWindow


        backgroundAlpha(0.3f,activity);

    }

    /**
     * Changes the alpha of the activity's whole window: 0.3 dims it behind the popup and 1
     * restores it.
     */
    public static void backgroundAlpha(float bgAlpha,Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public interface onResultListener {
        void result();
    }

}
