package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;

import java.util.List;

/**
 * The text lines (answerArr) of a picture-and-text consultation bubble, one row each; the
 * bubble's pictures go to their own grid (ImageAdapter).
 */
public class ChatPictureAddTextAdapter extends BaseAdapter<String> {

    public ChatPictureAddTextAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_picture_add_text;
    }

    @Override
    public void bindData(int postion, List<String> data, Context context, View view, BaseViewHolder holder) {
        holder.getTextView(R.id.tv_content).setText(data.get(postion));
    }

    @Override
    public void setOnItemClickListener(int postion, List<String> data) {

    }
}
