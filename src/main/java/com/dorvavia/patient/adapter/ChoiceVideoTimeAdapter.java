/*
 * Lists video-consultation appointment slots, one YysjBean per row showing its work date, and
 * reports the tapped slot through an onChoiceListener. It uses the same row layout and bean type
 * as the clinic slot list, and both methods index the given list by position.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.YuYueDoctorInfo;

import java.util.List;

//选择就诊时间的适配器 视频
public class ChoiceVideoTimeAdapter extends BaseAdapter {
    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    public ChoiceVideoTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_choicetime;
    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<YuYueDoctorInfo.EntityBean.YysjBean> databeans = data;
        YuYueDoctorInfo.EntityBean.YysjBean yysjBean = databeans.get(postion);
        // Only the date_work text is shown, and the slot's other fields reach the caller through
        // the callback.
        holder.getTextView(R.id.tv_time).setText(yysjBean.getDate_work());

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<YuYueDoctorInfo.EntityBean.YysjBean> databeans = data;
        YuYueDoctorInfo.EntityBean.YysjBean yysjBean = databeans.get(postion);
        // Taps before setListener is called are ignored.
        if (listener != null) {
            listener.Choice(yysjBean);
        }
    }

    private onChoiceListener listener;

    /**
     * The callback receives the tapped video slot bean.
     */
    public interface onChoiceListener{
        void Choice(YuYueDoctorInfo.EntityBean.YysjBean yysjBean);
    }
}
