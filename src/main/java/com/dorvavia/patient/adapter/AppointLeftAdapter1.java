/*
 * Works like the department column but over huizhensubject entries. The select flag picks between
 * the #478BD1 and #666666 text colours. A tap moves the flag to the tapped item, refreshes the
 * list and sends that item's id and position to the listener. The listener is used without a null
 * check, so it must be set before any row can be tapped.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.huizhensubject;

import java.util.List;

/**
 * 会诊预约左侧列表适配器
 */
public class AppointLeftAdapter1 extends BaseAdapter {


    public AppointLeftAdapter1(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_layout_appoint_left;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        List<huizhensubject.EntityBean> databeans = data;
        huizhensubject.EntityBean entityBean = databeans.get(postion);
        TextView textView = holder.getTextView(R.id.tv_name);
        textView.setText(entityBean.getName());
        boolean select = entityBean.isSelect();
        // Both branches set a colour, so every bind overwrites the previous row state.
        if (select) {
            textView.setTextColor(Color.parseColor("#478BD1"));
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
        }


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<huizhensubject.EntityBean> databeans = data;
        // Every flag is reset before one is set, so only the tapped entry stays selected.
        for (int i = 0; i < databeans.size(); i++) {
            databeans.get(i).setSelect(false);
        }
        databeans.get(postion).setSelect(true);
        notifyDataSetChanged();
        listener.onClickListener(databeans.get(postion).getId(), postion);
    }

    /**
     * Gets the id and position of the tapped entry once the selection change has been drawn.
     */
    private onClickListener listener;

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        void onClickListener(String id, int postion);
    }
}
