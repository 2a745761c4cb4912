/*
 * Builds a centered popup with two buttons and reports results through onResultListener.
 * show(Context, String) only inflates the layout, wires the buttons and creates the popup, and
 * show(Context) then displays it with the screen dimmed to 0.3. The two-argument call must
 * therefore come first. The cancel button dismisses the popup and calls the listener, the other
 * button only dismisses it, and any dismissal restores full opacity. As a NetWorkListener it also
 * takes GiveCountPresenter replies: a GiveCount reply shows its message, calls the listener when
 * status is 1, and closes the popup; a failure shows the message and closes it.
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.GiveCount;
import com.dorvavia.chat.presenter.GiveCountPresenter;

import java.util.HashMap;
import java.util.Map;

public class GiftCountPopowindow implements NetWorkListener {

    private onResultListener listener;

    public void setListener(onResultListener listener) {
        this.listener = listener;
    }

    /**
     * These fields are static and shared by every instance, so the latest setup decides which
     * popup later calls act on.
     */
    private static Activity activity; //界面
    private static PopupWindow popupWindow; //弹出窗口

    public void show(Context context,String id) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_givecount_item, null);
        TextView appDown = (TextView) view.findViewById(R.id.tv_app_down);
        TextView tc_cancel = (TextView) view.findViewById(R.id.tv_app_cancel);
        TextView tvDes = (TextView) view.findViewById(R.id.tv_des);
        activity = (Activity) context;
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
        // Wraps its content both ways and is focusable.
        popupWindow = new PopupWindow(view,-2,-2,true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
    }

    public void  show(Context context){
        // Dismissing first lets this run again while the popup is already open, since a
        // PopupWindow that is showing cannot be shown a second time.
        popupWindow.dismiss();
        backgroundAlpha(1f, activity);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,0,0);
        backgroundAlpha(0.3f, activity);

    }

    /**
     * Sends the token and user_id with this object as the listener, so the reply arrives in Sucess
     * or Fail below.
     */
    private void cancelLogin(Context context, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("user_id",id);
        GiveCountPresenter countPresenter = new GiveCountPresenter( this);
        countPresenter.getData(map);
    }
    public static void backgroundAlpha(float bgAlpha, Activity activity){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void Sucess(Object message) {
        if (message instanceof GiveCount){
            GiveCount backLogin = (GiveCount) message;
            ToastUtils.showToast(activity, String.valueOf(backLogin.getMsg()));
            // Only status 1 counts as success and notifies the listener, but the popup closes
            // either way.
            if (backLogin.getStatus() == 1){
                if (listener != null){
                    listener.result();
                }
            }
            popupWindow.dismiss();
        }
    }

    @Override
    public void Fail(Object message) {
        ToastUtils.showToast(activity, String.valueOf(message));
        popupWindow.dismiss();
    }

    public interface onResultListener{
        void result();
    }

}
