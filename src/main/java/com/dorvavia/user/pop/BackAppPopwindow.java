/*
 * Shows a centred popup that dims its activity, and its cancel button sends the stored login token
 * through BackPresenter with this object as the network listener. show() must run first, because
 * it stores the popup and the activity that Sucess and Fail later use to toast, dismiss and
 * finish. On a BackLogin reply with code 10028, the stored login is cleared through UserUtils, a
 * "logout" MessageEvent is posted on EventBus and the activity finishes. Every BackLogin reply and
 * every failure then dismisses the popup, and the dismiss listener restores full window
 * brightness.
 */
package com.dorvavia.user.pop;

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

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.user.R;
import com.dorvavia.user.bean.BackLogin;
import com.dorvavia.user.presenter.BackPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BackAppPopwindow implements NetWorkListener {
    /**
     * The popup and activity of this instance's show(), that Sucess, Fail and the dismiss listener
     * act on. Not static, so a finished activity is not kept once the popup is gone.
     */
    private PopupWindow popupWindow;

  private Activity activity ;
    public void show(final Context context){
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_item_backlogin, null);
        TextView tv_appDown = contentView.findViewById(R.id.tv_app_down);
        TextView tc_cancel = contentView.findViewById(R.id.tv_app_cancel);
        // The context is cast to Activity here and in the window calls below, so show() needs an
        // Activity context, or the cast throws ClassCastException.
        activity = (Activity) context;

        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelLogin(context);
            }
        });

        // This button only closes the popup and sends no request; closing still runs the dismiss
        // listener, so the dimming is undone.
        tv_appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow!=null) {
                    popupWindow.dismiss();
                }
            }
        });

        // Passing true makes the popup focusable; with outside touch enabled, a tap outside closes
        // it and fires the same dismiss listener.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击其他地方消失
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation( ((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dimming to 0.3 happens after the popup is shown, and onDismiss sets the stored activity
        // back to 1.
        backgroundAlpha(0.3f,(Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f,activity);
            }
        });
    }


    /**
     * This object is handed to BackPresenter as its NetWorkListener, and the request map holds one
     * entry keyed "token".
     */
    private void cancelLogin(Context context){
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new BackPresenter(this).getData(map);
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        // The attributes are read, changed and written back, because the new alpha takes effect
        // only through setAttributes; 0.3 dims the window and 1 restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void Sucess(Object t) {
        if (t instanceof BackLogin){
            BackLogin backLogin= (BackLogin) t;
            ToastUtils.showToast(activity,String.valueOf(backLogin.getMsg()));
            // Only code 10028 logs out; any other BackLogin code only shows its message and closes
            // the popup.
            if (backLogin.getCode()==10028){
                UserUtils.loginBack();
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessage("logout");
                EventBus.getDefault().post(messageEvent);
                Log.i("finish","finish11");
                activity.finish();
            }
            // A reply that is not a BackLogin skips this block and leaves the popup open.
            popupWindow.dismiss();
        }
    }

    @Override
    public void Fail(Object o) {
        // The failure object is shown with String.valueOf, so a null shows as "null".
        ToastUtils.showToast(activity,String.valueOf(o));
        popupWindow.dismiss();
    }
}
