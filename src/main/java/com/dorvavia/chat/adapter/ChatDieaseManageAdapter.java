/*
 * Lists a patient record as one labelled text row per string, where the position alone picks the
 * label: name, gender, age, phone, ID number, visit date, disease or symptom, and current
 * treatment.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.library.tool.DateUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;

import java.util.List;

public class ChatDieaseManageAdapter extends BaseAdapter {
    public ChatDieaseManageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_chat_dieasemanage_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        // This is an unchecked cast, so data must hold strings in this fixed order. An item past
        // position 7 gets no text set, so its row keeps whatever text it had before.
        List<String> datas =data;
        String info =datas.get(postion);
        TextView tvName =holder.getTextView(R.id.tv_name);
        if(postion==0){
            tvName.setText("患者姓名: "+info);
        }else if(postion==1){
            tvName.setText("性别: "+info);
        }else if(postion==2){
            tvName.setText("年龄: "+info);
        }else if(postion==3){
            tvName.setText("电话号码: "+info);
        }else if(postion==4){
            tvName.setText("身份证号: "+info);
        }else if(postion==5){
            // Only the visit date is reformatted, through DateUtils.getDateFormat, before it is
            // shown.
            String dateFormat = DateUtils.getDateFormat(info);
            tvName.setText("就诊日期: "+dateFormat);
        }else if(postion==6){
            tvName.setText("疾病或症状: "+info);
        }else if(postion==7){
            tvName.setText("患者当前诊疗情况: "+info);
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
