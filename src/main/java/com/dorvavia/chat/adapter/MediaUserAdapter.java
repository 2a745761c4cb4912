/*
 * Shows a list of plain strings, one per row, and on a row click hands the clicked string,
 * together with the type set through setType, to the registered listener, if there is one.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;

import java.util.List;

public class MediaUserAdapter extends BaseAdapter{

    public void setListener(onResultListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    private onResultListener listener;

    public interface onResultListener{
        void result(int type,String name);
    }

    /**
     * Stays 0 until setType is called and is passed unchanged with every result callback.
     */
    private int type;
    public MediaUserAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_media_use;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<String> datas = data;
        String name = datas.get(postion);
        holder.getTextView(R.id.tv_name).setText(name);
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<String> datas = data;
        String name = datas.get(postion);
        // Without a listener the click does nothing.
        if (listener!=null){
            listener.result(type,name);
        }
    }


}
