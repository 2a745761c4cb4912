/*
 * Shows each prescription-popup record as a row with its add date. A tapped row is not handled
 * here: its record is passed to the onChoiceListener that the owner registers through setListener.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.YuYueRecord;

import java.util.List;

public class ChuFangPopowindowAdapter extends BaseAdapter {
    /**
     * Receives tapped records. It must be set before the first row tap, because
     * setOnItemClickListener calls it directly.
     */
    private onChoiceListener listener;

    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    public interface onChoiceListener {
        void chufang(YuYueRecord.EntityBean.DataBean dataBean);
    }

    public ChuFangPopowindowAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_chufang_pop;
    }

    @Override
    public void bindData(final int postion, final List data, final Context context, final View convertView, BaseViewHolder holder) {
        YuYueRecord.EntityBean.DataBean dataBean = (YuYueRecord.EntityBean.DataBean) data.get(postion);
        holder.getTextView(R.id.tv_date).setText(dataBean.getDate_add());
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        // Takes the record at the tapped index from the same list used for binding and hands it to
        // the listener.
        YuYueRecord.EntityBean.DataBean dataBean = (YuYueRecord.EntityBean.DataBean) data.get(postion);
        listener.chufang(dataBean);
    }
}
