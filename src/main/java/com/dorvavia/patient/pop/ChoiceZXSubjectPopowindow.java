package com.dorvavia.patient.pop;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.dorvavia.patient.adapter.ChoiceZXSubjectAdapter;
import com.dorvavia.patient.bean.ZXSUB;

import java.util.List;

/**
 * 选择科室 (ZXdoctor, 咨询): lists the subjects and reports the tapped one.
 */
public class ChoiceZXSubjectPopowindow {
    private ChoiceZXSubjectAdapter.onChoiceListener listener;

    /**
     * May come after showRedPacket: it is read when a row is tapped.
     */
    public void setListener(ChoiceZXSubjectAdapter.onChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * context must be an Activity; the popup closes on a tap outside or on a row.
     */
    public void showRedPacket(View view, Context context, List<ZXSUB.EntityBean> data) {
        ChoiceZXSubjectAdapter adapter = new ChoiceZXSubjectAdapter(context);
        if (data != null) {
            adapter.addData(data);
        }
        final PopupWindow popupWindow = ChoiceTimePopowindow.showList(view, context, "选择科室", adapter);
        adapter.setListener(new ChoiceZXSubjectAdapter.onChoiceListener() {
            @Override
            public void Choice(ZXSUB.EntityBean bean) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.Choice(bean);
                }
            }
        });
    }
}
