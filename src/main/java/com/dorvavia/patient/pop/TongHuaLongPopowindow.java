/*
 * Shows a bottom popup that lists time slots, filtered by a diagnosis flag, and passes the slot
 * the user picks to a caller's listener. showRedPacket inflates the layout, creates the popup,
 * wires a new TongHuaLongAdapter, then fills it with the filtered slots. A pick dismisses the
 * popup and then calls the listener set through setListener. The activity window is dimmed only
 * when the list has entries, and the dismiss listener restores full opacity.
 */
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

import com.example.library.tool.ToastUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.TongHuaLongAdapter;
import com.dorvavia.patient.bean.YuYueDoctorVideoInfo;

import java.util.ArrayList;
import java.util.List;

public class TongHuaLongPopowindow {
    private RecyclerView recyclerView;
    /**
     * 悬浮窗
     */
    private PopupWindow popupWindow;

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void showRedPacket(View view, Context context, List<YuYueDoctorVideoInfo.EntityBean.ArrTimeBean> yysj, boolean isChuZhen) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.patient_pop_choicetime, null);
        recyclerView = inflate.findViewById(R.id.recyclview);
        // Passing true makes the popup focusable, so together with setOutsideTouchable a touch
        // outside the popup or the back key closes it.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // context is cast to Activity here and below, so callers must pass an Activity or
                // a ClassCastException is thrown.
                backgroundAlpha(1.0f, (Activity) context);
            }
        });
        TongHuaLongAdapter choiceTimeAdapter = new TongHuaLongAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(choiceTimeAdapter);
        choiceTimeAdapter.setListener(new TongHuaLongAdapter.onChoiceListener() {
            @Override
            public void Choice(YuYueDoctorVideoInfo.EntityBean.ArrTimeBean yysjBean) {
                // Dismissing first restores full opacity before the caller acts on the chosen
                // slot.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.Choice(yysjBean);
                }

            }
        });
        List<YuYueDoctorVideoInfo.EntityBean.ArrTimeBean> data = new ArrayList<>();
        // With isChuZhen true, only slots whose diagnosis is "1" are kept; with false, only "2".
        // Any other value, such as "3", is dropped in both cases. A null diagnosis throws
        // NullPointerException at equals.
        for (int i = 0; i < yysj.size(); i++) {
            YuYueDoctorVideoInfo.EntityBean.ArrTimeBean arrTimeBean = yysj.get(i);
            String diagnosis = arrTimeBean.getDiagnosis();
            if (isChuZhen) {
                if (diagnosis.equals("1")) {
                    data.add(arrTimeBean);
                }
            } else {
                if (diagnosis.equals("2")) {
                    data.add(arrTimeBean);
                }
            }
        }


        choiceTimeAdapter.addData(data);

        // When no slot passes the filter, the popup stays open but undimmed, and a toast reports
        // that no duration is available.
        if (choiceTimeAdapter.getData().size() != 0) {
            backgroundAlpha(0.3f, (Activity) context);
        } else {
            ToastUtils.showToast(context, "暂无时长可用");
        }


    }


    /**
     * May stay null; the choice callback checks for null before calling it.
     */
    private onChoiceListener listener;

    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    public interface onChoiceListener {
        void Choice(YuYueDoctorVideoInfo.EntityBean.ArrTimeBean yysjBean);
    }

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        // Reads the window's current attributes and writes them back, so only alpha changes; 1.0
        // is opaque and 0.3 dims the activity behind the popup.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
}
