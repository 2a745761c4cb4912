/*
 * Shows a centered popup with the number of free consultations left, in two steps. show inflates
 * and configures the popup without displaying it; showPop then updates the count and displays it
 * over the dimmed activity. showPop needs an earlier show on the same instance, or popupWindow and
 * tvCount are null. tv_app_cancel dismisses and then calls result() on the listener from
 * setListener, while tv_app_down only dismisses.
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

import com.dorvavia.chat.popowindow.GiftCountPopowindow;
import com.dorvavia.patient.R;
import com.tencent.mm.opensdk.utils.Log;

/**
 * 咨询次数  pop
 */
public class ZiXunPopowindow {

    /**
     * 悬浮窗
     */
    private PopupWindow popupWindow;
    /**
     * Each instance keeps its own fields, so the latest show() on an instance decides which popup
     * its showPop uses.
     */
    private Activity activity;


    public void setListener(GiftCountPopowindow.onResultListener listener) {
        this.listener = listener;
    }

    private GiftCountPopowindow.onResultListener listener;

    private TextView tvCount;


    public void show(Context context, String id) {
        Log.i("num", id);
        View view = LayoutInflater.from(context).inflate(R.layout.zixin_pop_item, null);
        TextView appDown = view.findViewById(R.id.tv_app_down);
        TextView tc_cancel = view.findViewById(R.id.tv_app_cancel);
        tvCount = view.findViewById(R.id.tv_count);
        // The id argument is placed straight into the count text; for example, "3" yields a
        // message saying 3 free consultations remain.
        tvCount.setText("免费咨询剩余" + id + "次");
        activity = (Activity) context;
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // No null check is made, so setListener must be called before this button is
                // tapped.
                listener.result();
            }
        });
        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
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
     * Uses the activity stored by show, not the context argument, for the window and for the alpha
     * changes.
     */
    public void showPop(Context context, String num) {
        // Dismissing first lets a repeated call show the popup again with the new text. The
        // onDismiss callback and the next line both reset alpha to 1.0 before the dim is
        // reapplied.
        popupWindow.dismiss();
        tvCount.setText("免费咨询剩余" + num + "次");
        backgroundAlpha(1.0f, activity);
        popupWindow.showAtLocation(((Activity) activity).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims only after the popup is on screen, so the popup itself is not faded.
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
     * A one-method callback; setListener takes GiftCountPopowindow's listener type instead.
     */
    public interface onResultListener {
        void result();
    }
}
