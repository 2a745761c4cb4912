/*
 * Shows a centered popup that asks for the current phone number, sends it with the stored token
 * through VerificationPasswordPresenter.phone, and handles the reply through the NetWorkListener
 * callbacks. The popup and activity live in static fields shared by all instances, so the
 * callbacks act on whatever the latest show created. Both Sucess and Fail show a toast and dismiss
 * the popup, and the dismiss listener restores the alpha that show lowered to 0.3. Callbacks
 * arriving before any show would call dismiss on a null popup.
 */
package com.dorvavia.patient.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.VerificationPassword;
import com.dorvavia.patient.presenter.VerificationPasswordPresenter;
import com.dorvavia.user.activity.ForgetPasswordActivity;

import java.util.HashMap;
import java.util.Map;

/*
 *验证原号码
 */
public class VerificationPhomePopwindow implements NetWorkListener {
    /**
     * 悬浮窗
     */
    private static PopupWindow popupWindow;
    /**
     * Static and set by show; read by the callbacks and by the dismiss listener.
     */
    private static Activity activity;
    public void show(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_verificationphone, null);
        TextView appDown = view.findViewById(R.id.tv_app_down);
        TextView tc_cancel = view.findViewById(R.id.tv_app_cancel);
        EditText etPassword =  view.findViewById(R.id.et_password);
        TextView view1 =  view.findViewById(R.id.tv_des);
        activity = (Activity) context;
        // The view with id tv_app_cancel submits the entered number, while tv_app_down only closes
        // the popup.
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelLogin(context,etPassword.getText().toString());
            }
        });
        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims the activity after the popup is shown; onDismiss brings alpha back to 1.0.
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f, activity);
            }
        });

    }

    /**
     * An empty entry shows a toast and stops. Otherwise the typed number is sent under the key
     * "password" together with the token.
     */
    private void cancelLogin(Context context,String  password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(context, "请输入原号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("password", password);
       // With this as the listener, the presenter's outcome arrives in Sucess or Fail.
       new VerificationPasswordPresenter(this).phone(map);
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

    @Override
    public void Sucess(Object object) {
     // Results that are not VerificationPassword are ignored, and the popup remains open.
     if (object instanceof VerificationPassword){
         VerificationPassword backLogin = (VerificationPassword) object;
         ToastUtils.showToast(activity,backLogin.getMsg()+"");
         // Code 10012 opens ForgetPasswordActivity with extra type 1. The message toast and the
         // dismissal happen for every code.
         if (backLogin.getCode()==10012){//跳转修改密码
             Intent intent=new Intent(activity, ForgetPasswordActivity.class);
             intent.putExtra("type",1);
             activity.startActivity(intent);
         }
         popupWindow.dismiss();
     }
    }

    @Override
    public void Fail(Object string) {
        // The string concatenation shows "null" when the argument is null instead of failing.
        ToastUtils.showToast(activity,string+"");
        popupWindow.dismiss();
    }
}
