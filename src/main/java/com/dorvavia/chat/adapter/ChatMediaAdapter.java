/*
 * Renders each medicine of a received prescription message as one card. The numbered name,
 * quantity with unit, and spec are always shown. The manufacturer, usage, frequency and remark
 * rows appear only when they have content.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ReceiveMessageBean;

import java.util.List;

public class ChatMediaAdapter extends BaseAdapter {
    public ChatMediaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_chat_media;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // This is an unchecked cast, so data must hold MedBean items.
        final List<ReceiveMessageBean.EntityBean.DataBean.MedArrBean.MedBean> datas =data;
        ReceiveMessageBean.EntityBean.DataBean.MedArrBean.MedBean medBean = datas.get(postion);
        TextView tvName =holder.getTextView(R.id.tv_name);
        TextView tvAddress =holder.getTextView(R.id.tv_address);
        TextView tvUse =holder.getTextView(R.id.tv_use);
        TextView tvCount =holder.getTextView(R.id.tv_count);
        TextView tvpc = holder.getTextView(R.id.tv_pc);
        TextView tvge =holder.getTextView(R.id.tv_ge);

        // Numbering starts at 1, so position 0 shows "1.  " and then the name.
        tvName.setText((postion+1)+".  "+medBean.getMedicinal_name());
        // Each optional row is shown only for a non-empty string and hidden otherwise, so a
        // recycled card never keeps an earlier medicine's text visible. The getters must not
        // return null, since equals is called on them.
        if(!medBean.getManu_name().equals("")){
            tvAddress.setText(medBean.getManu_name());
            tvAddress.setVisibility(View.VISIBLE);
        }else{
            tvAddress.setVisibility(View.GONE);
        }
        Log.i("rp_type",medBean.getRp_type());
        // The usage line joins usage, dose and dose unit and ends with "/次". For example, 口服, 2
        // and 粒 give 口服2粒/次.
        if(medBean.getRp_type().equals("2")) {
            //如果是散剂显示药品用法
            tvUse.setText(medBean.getMedicinal_usage() + medBean.getMedicinal_dose() + medBean.getMedicinal_dose_unit() + "/次");
            tvUse.setVisibility(View.VISIBLE);
        }else{
            tvUse.setVisibility(View.GONE);
        }
        tvCount.setText("数量:"+medBean.getNum()+medBean.getCount_unit());
        tvge.setText("规格:"+medBean.getMedicinal_spec());
        if(!medBean.getMedicinal_frequency().equals("")){
            tvpc.setText("频次:"+medBean.getMedicinal_frequency());
            tvpc.setVisibility(View.VISIBLE);
        }else{
            tvpc.setVisibility(View.GONE);
        }
        if(!medBean.getBz().equals("")){
            holder.getTextView(R.id.tv_bz).setText("备注："+medBean.getBz());
            holder.getTextView(R.id.tv_bz).setVisibility(View.VISIBLE);
        }else{
            holder.getTextView(R.id.tv_bz).setVisibility(View.GONE);

        }



    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
