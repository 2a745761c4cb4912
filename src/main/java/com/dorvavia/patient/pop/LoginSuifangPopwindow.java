/*
 * Centered confirm popup asking whether to open the picture-and-text consultation chat with the
 * named doctor. show builds and displays it at once, dimming the activity window to alpha 0.3
 * until it is dismissed. Both buttons send an upuser request with the stored token. tv_app_cancel
 * also opens /chat/ChatActivity through ARouter with the patient, doctor and name extras, while
 * tv_app_down only closes. The class is its own network listener: Sucess closes the popup on an
 * UpUser result, and Fail shows the message and closes it.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.presenter.PersinInfoPresenter;

import java.util.HashMap;
import java.util.Map;

public class LoginSuifangPopwindow implements NetWorkListener {
    /**
     * Set in show before any click or network callback can use it.
     */
    private PopupWindow popupWindow;
    private Activity activity;

    public void show(Context context, String name, String patient_id, String doctor_id) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_loginsuifang, null);

        final TextView appDown = view.findViewById(R.id.tv_app_down);
        final TextView tc_cancel = (TextView) view.findViewById(R.id.tv_app_cancel);
        TextView tv_des = view.findViewById(R.id.tv_des);
        // The prompt text is built around the doctor name passed in.
        tv_des.setText("是否直接跳转到与" + name + "医生图文咨询界面");
        activity = (Activity) context;
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent before navigating, and its reply comes back to this instance
                // through Sucess or Fail.
                upuser(context);
                // Extras with no value here are passed as empty strings rather than left out.
                ARouter.getInstance().build("/chat/ChatActivity")
                        .withString("patient_id", patient_id)
                        .withString("plan_id", "")
                        .withString("planTime", "")
                        .withString("name", name)
                        .withString("newsId", "")
                        .withString("doctor_id", doctor_id)
                        .withString("user_Id", "")
                        .withString("type", "")
                        .navigation();
                popupWindow.dismiss();

            }
        });
        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    upuser(context);
                }
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Shown immediately, centered on the decor view of the passed Activity.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);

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

    private void upuser(Context context) {
        // Sends the stored user token through PersinInfoPresenter, with this popup as the listener
        // for the reply.
        Map<String, Object> mapUpData = new HashMap<>();
        mapUpData.put("token", UserUtils.token());
        new PersinInfoPresenter(this).upuser(mapUpData);
    }

    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void Sucess(Object o) {
        // Other result types are ignored and leave the popup as it is.
        if (o instanceof UpUser){
            //修改成功
            UpUser upUser= (UpUser) o;
            popupWindow.dismiss();

        }
    }

    @Override
    public void Fail(Object message) {
        // activity must already be set by show, because it is the toast context.
        ToastUtils.showToast(activity, String.valueOf(message));
        popupWindow.dismiss();

    }
}
