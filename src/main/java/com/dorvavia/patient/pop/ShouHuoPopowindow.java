/*
 * Centered confirm popup with a prompt about receiving goods. show builds and displays it at once,
 * with the activity window dimmed to alpha 0.3 until it closes. Confirming through tv_app_cancel
 * reports the stored position to the listener and closes; tv_app_down only closes. deleteAddress
 * sends an id and the user token through AddressPresenter. The reply returns to Sucess or Fail on
 * this instance, and both close the popup, with Sucess also reporting the position when the status
 * is 1.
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

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.DeleteAddress;
import com.dorvavia.patient.presenter.AddressPresenter;

import java.util.HashMap;
import java.util.Map;

public class ShouHuoPopowindow implements NetWorkListener {
    private PopupWindow popupWindow;
    private Activity activity;
    /**
     * Must be set before confirming or before a successful deleteAddress reply, since both call it
     * without a null check.
     */
    private DeleteAddressPopowindow.onDeleteListener listener;
    /**
     * Kept from show so a later network reply can report the same position.
     */
    private int postion;


    public void setListener(DeleteAddressPopowindow.onDeleteListener listener) {
        this.listener = listener;
    }

    public void show(Context context, String id, int postion) {
        this.postion = postion;
        View view = LayoutInflater.from(context).inflate(R.layout.patient_pop_deleteadress, null);
        final TextView appDown = view.findViewById(R.id.tv_app_down);
        final TextView tc_cancel = (TextView) view.findViewById(R.id.tv_app_cancel);
        TextView tv_des=view.findViewById(R.id.tv_des);
        tv_des.setText("您确定要取收货吗");
        activity = (Activity) context;
        tc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the popup is still showing during the
                // callback.
                listener.selete(postion);
                popupWindow.dismiss();
            }
        });
        appDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Shown before the dismiss listener is attached below. The listener still covers any later
        // close.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);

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
        // Dims or restores the whole activity window through its alpha attribute.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }


    public void deleteAddress(String id) {
        // The position reported on success is the one stored by the last show, so show should run
        // first.
        Map<String, Object> mapDelete = new HashMap<>();
        mapDelete.put("id", id);
        mapDelete.put("token", UserUtils.token());
        new AddressPresenter(this).deleteAddress(mapDelete);
    }

    @Override
    public void Sucess(Object o) {
        if (o instanceof DeleteAddress) {
            DeleteAddress deleteAddress = (DeleteAddress) o;
            // Only status 1 counts as success, but the server message is toasted in every case.
            int status = deleteAddress.getStatus();
            ToastUtils.showToast(activity, deleteAddress.getMsg());
            if (status == 1) {
                //删除成功
                listener.selete(postion);

            }
            popupWindow.dismiss();
        }
    }

    @Override
    public void Fail(Object message) {
        // A failure only closes the popup, and the listener is not called.
        popupWindow.dismiss();
    }

    /**
     * selete receives the row position given to show.
     */
    public interface onDeleteListener {
        void selete(int position);
    }
}
