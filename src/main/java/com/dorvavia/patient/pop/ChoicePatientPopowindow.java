package com.dorvavia.patient.pop;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.dorvavia.patient.adapter.ChoicePatientAdapter1;
import com.dorvavia.patient.bean.Patient;

import java.util.List;

/**
 * 选择就诊人 (寄药预约): lists the patients and reports the tapped one.
 */
public class ChoicePatientPopowindow {
    private onChoiceListener listener;

    /**
     * May come after showRedPacket: it is read when a row is tapped.
     */
    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * context must be an Activity; the popup closes on a tap outside or on a row.
     */
    public void showRedPacket(View view, Context context, List<Patient.EntityBean.DataBean> data) {
        ChoicePatientAdapter1 adapter = new ChoicePatientAdapter1(context);
        if (data != null) {
            adapter.addData(data);
        }
        final PopupWindow popupWindow = ChoiceTimePopowindow.showList(view, context, "选择就诊人", adapter);
        adapter.setListener(new ChoicePatientAdapter1.onChoiceListener() {
            @Override
            public void Choice(Patient.EntityBean.DataBean bean) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.Choice(bean);
                }
            }
        });
    }

    public interface onChoiceListener {
        void Choice(Patient.EntityBean.DataBean bean);
    }
}
