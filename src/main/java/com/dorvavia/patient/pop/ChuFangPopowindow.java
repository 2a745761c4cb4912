package com.dorvavia.patient.pop;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.dorvavia.patient.adapter.ChuFangPopowindowAdapter;
import com.dorvavia.patient.bean.YuYueRecord;

import java.util.List;

/**
 * 选择处方 (寄药预约): lists the prescription records by date and reports the tapped one.
 */
public class ChuFangPopowindow {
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
    public void showRedPacket(View view, Context context, List<YuYueRecord.EntityBean.DataBean> data) {
        ChuFangPopowindowAdapter adapter = new ChuFangPopowindowAdapter(context);
        if (data != null) {
            adapter.addData(data);
        }
        final PopupWindow popupWindow = ChoiceTimePopowindow.showList(view, context, "选择处方", adapter);
        adapter.setListener(new ChuFangPopowindowAdapter.onChoiceListener() {
            @Override
            public void chufang(YuYueRecord.EntityBean.DataBean bean) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.Choice(bean);
                }
            }
        });
    }

    public interface onChoiceListener {
        void Choice(YuYueRecord.EntityBean.DataBean bean);
    }
}
