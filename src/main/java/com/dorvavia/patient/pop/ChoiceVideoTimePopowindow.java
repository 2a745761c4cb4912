package com.dorvavia.patient.pop;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.dorvavia.patient.adapter.ChoiceVideoTimeAdapter;
import com.dorvavia.patient.bean.YuYueDoctorInfo;

import java.util.List;

/**
 * 选择就诊时间 (视频预约): lists the doctor's yysj slots and reports the tapped one.
 */
public class ChoiceVideoTimePopowindow {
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
    public void showRedPacket(View view, Context context, List<YuYueDoctorInfo.EntityBean.YysjBean> data) {
        ChoiceVideoTimeAdapter adapter = new ChoiceVideoTimeAdapter(context);
        if (data != null) {
            adapter.addData(data);
        }
        final PopupWindow popupWindow = ChoiceTimePopowindow.showList(view, context, "选择就诊时间", adapter);
        adapter.setListener(new ChoiceVideoTimeAdapter.onChoiceListener() {
            @Override
            public void Choice(YuYueDoctorInfo.EntityBean.YysjBean bean) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.Choice(bean);
                }
            }
        });
    }

    public interface onChoiceListener {
        void Choice(YuYueDoctorInfo.EntityBean.YysjBean bean);
    }
}
