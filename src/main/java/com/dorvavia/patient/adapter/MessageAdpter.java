/*
 * Binds each system message to a row with a fixed 系统消息 (system message) title and the message's
 * content and date. The base adapter supplies the layout and the calls for each row, and rows have
 * no click behaviour because the item hook is empty.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.MessTypeList;

import java.util.List;

public class MessageAdpter extends BaseAdapter {


    public MessageAdpter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_message_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<MessTypeList.MessageBean> entity = data;
        MessTypeList.MessageBean messageBean = entity.get(postion);
        holder.getTextView(R.id.tv_title).setText("系统消息");
        holder.getTextView(R.id.tv_content).setText(messageBean.getContent());
        holder.getTextView(R.id.tv_time).setText(messageBean.getDate_add());
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }


}
