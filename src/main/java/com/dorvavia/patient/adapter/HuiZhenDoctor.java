/*
 * Shows consultation doctors as name chips whose background and text colour follow each entry's
 * state code. States 1 and 5 use the filled background, 2 and 4 the bordered one with white text,
 * and 3 adds a refusal icon with colorjujue text.
 */
package com.dorvavia.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.HuizhenList;

import java.util.List;

/**
 * 会诊医生列表
 */
public class HuiZhenDoctor extends BaseAdapter {

    public HuiZhenDoctor(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.huizhen_doctor_list1;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<HuizhenList.EntityBean.HzBean> entity = (List) data;
        // Rows with an empty state are skipped entirely, so their name, icon and colours stay as
        // the recycled view last showed them.
        if (!TextUtils.isEmpty(entity.get(postion).getState())) {
            String state = entity.get(postion).getState();
            holder.getTextView(R.id.tv_name).setText(entity.get(postion).getName());
            // The refusal icon is hidden first and only state 3 shows it again, so a view reused
            // from a refused row loses the icon.
            holder.getImageView(R.id.tv_imgjujue).setVisibility(View.GONE);
            // A state outside "1" to "5" changes nothing beyond the name and the hidden icon.
            if (state.equals("1")) {
                holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.textview_round_f);
                holder.getTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.black));
            } else if (state.equals("2")) {
                holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.textview_round_border);
                holder.getTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.colorwhite));
            }else if(state.equals("3")){
                // 拒绝
                holder.getImageView(R.id.tv_imgjujue).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.colorjujue));
                holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.textview_round_f);
            } else if (state.equals("4")) {
                holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.textview_round_border);
                holder.getTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.colorwhite));
            } else if (state.equals("5")) {
                holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.textview_round_f);
                holder.getTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.colorjujue));
            }
        }
    }

    /**
     * Rows have no tap action.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
