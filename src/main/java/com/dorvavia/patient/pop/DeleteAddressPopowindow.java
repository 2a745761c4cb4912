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

/**
 * 删除地址确认框: 确定 sends my/delAddress and, when the server answers status 1, reports the row
 * position to the listener.
 */
public class DeleteAddressPopowindow implements NetWorkListener {
    private PopupWindow popupWindow;
    private Activity activity;
    private onDeleteListener listener;
    private int postion;

    public void setListener(onDeleteListener listener) {
        this.listener = listener;
    }

    public void show(Context context, final String id, int postion) {
        this.postion = postion;
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.patient_pop_deleteadress, null);
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText("您确定要删除该地址吗");
        view.findViewById(R.id.tv_app_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", id);
                map.put("token", UserUtils.token());
                new AddressPresenter(DeleteAddressPopowindow.this).deleteAddress(map);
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
     * 设置背景的半透明
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void Sucess(Object o) {
        if (o instanceof DeleteAddress) {
            DeleteAddress deleteAddress = (DeleteAddress) o;
            ToastUtils.showToast(activity, deleteAddress.getMsg());
            popupWindow.dismiss();
            if (deleteAddress.getStatus() == 1 && listener != null) {
                listener.selete(postion);
            }
        }
    }

    @Override
    public void Fail(Object message) {
        popupWindow.dismiss();
    }

    /**
     * Also the callback of CancelPopowindow, BackMoneyPopowindow, DeletePatientPopowindow and
     * ShouHuoPopowindow: gets back the position handed to show.
     */
    public interface onDeleteListener {
        void selete(int postion);
    }
}
