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
 * 取消订单确认框: 确定 reports the row position to the listener, which sends my/Qx.
 */
public class CancelPopowindow {
    protected PopupWindow popupWindow;
    protected DeleteAddressPopowindow.onDeleteListener listener;
    protected Activity activity;

    public void setListener(DeleteAddressPopowindow.onDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * id is the caller's; here the caller sends the request itself once selete(postion) comes back.
     */
    public void show(Context context, final String id, final int postion) {
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.patient_pop_deleteadress, null);
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(text());
        view.findViewById(R.id.tv_app_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(id, postion);
            }
        });
        view.findViewById(R.id.tv_app_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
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
     * 确定: closes the box and reports the position; the delete boxes send their request instead.
     */
    protected void confirm(String id, int postion) {
        popupWindow.dismiss();
        if (listener != null) {
            listener.selete(postion);
        }
    }

    /**
     * The question shown; BackMoneyPopowindow and CancelPopowindow1 ask about a refund.
     */
    protected String text() {
        return "您确定要取消订单吗";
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
