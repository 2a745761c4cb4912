package com.dorvavia.patient.pop;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ChoiceTimeAdapter;
import com.dorvavia.patient.bean.YuYueDoctorInfo;

import java.util.List;

/**
 * 选择就诊时间 (门诊预约): lists the doctor's yysj slots and reports the tapped one.
 */
public class ChoiceTimePopowindow {
    private ChoiceTimeAdapter.onChoiceListener listener;

    /**
     * May come after showRedPacket: it is read when a row is tapped.
     */
    public void setListener(ChoiceTimeAdapter.onChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * context must be an Activity; the popup closes on a tap outside or on a row.
     */
    public void showRedPacket(View view, Context context, List<YuYueDoctorInfo.EntityBean.YysjBean> data) {
        ChoiceTimeAdapter adapter = new ChoiceTimeAdapter(context);
        if (data != null) {
            adapter.addData(data);
        }
        final PopupWindow popupWindow = showList(view, context, "选择就诊时间", adapter);
        adapter.setListener(new ChoiceTimeAdapter.onChoiceListener() {
            @Override
            public void Choice(YuYueDoctorInfo.EntityBean.YysjBean bean) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.Choice(bean);
                }
            }
        });
    }

    /**
     * Shows the list panel (patient_pop_choicetime) with its title at the bottom of view and dims
     * the activity until it closes. The other choice popups of this package use it too.
     */
    static PopupWindow showList(View view, final Context context, String title, RecyclerView.Adapter adapter) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.patient_pop_choicetime, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f, (Activity) context);
            }
        });
        return popupWindow;
    }

    /**
     * 设置屏幕透明度
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
}
