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
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.DeletePatient;
import com.dorvavia.patient.presenter.PatientListPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除就诊人确认框: 确定 sends my/delPatient (id, patient_id) and, when the server answers status 1,
 * reports the row position to the listener.
 */
public class DeletePatientPopowindow implements NetWorkListener {
    private PopupWindow popupWindow;
    private Activity activity;
    private DeleteAddressPopowindow.onDeleteListener listener;
    private int postion;

    public void setListener(DeleteAddressPopowindow.onDeleteListener listener) {
        this.listener = listener;
    }

    public void show(Context context, final ChoicePatientList.EntityBean.DataBean bean, int postion) {
        this.postion = postion;
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.patient_pop_deleteadress, null);
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText("您确定要删除该就诊人吗");
        view.findViewById(R.id.tv_app_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.getId());
                map.put("patient_id", bean.getPatient_id());
                map.put("token", UserUtils.token());
                new PatientListPresenter(DeletePatientPopowindow.this).delete(map);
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
        if (o instanceof DeletePatient) {
            DeletePatient deletePatient = (DeletePatient) o;
            ToastUtils.showToast(activity, deletePatient.getMsg());
            popupWindow.dismiss();
            if (deletePatient.getStatus() == 1 && listener != null) {
                listener.selete(postion);
            }
        }
    }

    @Override
    public void Fail(Object message) {
        popupWindow.dismiss();
    }
}
