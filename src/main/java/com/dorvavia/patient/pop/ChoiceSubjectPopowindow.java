package com.dorvavia.patient.pop;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.dorvavia.patient.adapter.ChoiceSubjectAdapter;
import com.dorvavia.patient.bean.HeaSubject;

import java.util.List;

/**
 * 选择科室 (Qkdoctor): lists the subjects and reports the tapped one.
 */
public class ChoiceSubjectPopowindow {
    private ChoiceSubjectAdapter.onChoiceListener listener;

    /**
     * May come after showRedPacket: it is read when a row is tapped.
     */
    public void setListener(ChoiceSubjectAdapter.onChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * context must be an Activity; the popup closes on a tap outside or on a row.
     */
    public void showRedPacket(View view, Context context, List<HeaSubject.EntityBean> data) {
        ChoiceSubjectAdapter adapter = new ChoiceSubjectAdapter(context);
        if (data != null) {
            adapter.addData(data);
        }
        final PopupWindow popupWindow = ChoiceTimePopowindow.showList(view, context, "选择科室", adapter);
        adapter.setListener(new ChoiceSubjectAdapter.onChoiceListener() {
            @Override
            public void Choice(HeaSubject.EntityBean bean) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.Choice(bean);
                }
            }
        });
    }
}
