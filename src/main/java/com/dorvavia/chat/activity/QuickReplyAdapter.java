/*
 * Binds each DataBean of the quick reply list to the chat_adapter_quick_reply row, writing its
 * content into tv_content. A tap on a row does nothing here.
 */
package com.dorvavia.chat.activity;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.QuickReplyList;

import java.util.List;

/**
 * One row per quick reply, showing its text; delete and edit come from the swipe menu of
 * QuickReplyActivity.
 */
public class QuickReplyAdapter extends BaseAdapter<QuickReplyList.EntityBean.DataBean> {

    public QuickReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_quick_reply;
    }

    @Override
    public void bindData(int postion, List<QuickReplyList.EntityBean.DataBean> data, Context context, View view, BaseViewHolder holder) {
        // postion indexes data directly, so it must lie within the list the base adapter holds.
        holder.getTextView(R.id.tv_content).setText(data.get(postion).getContent());
    }

    @Override
    public void setOnItemClickListener(int postion, List<QuickReplyList.EntityBean.DataBean> data) {

    }
}
