package com.dorvavia.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.WjInfoBean;

import java.util.List;

/**
 * Single-choice list of WjInfoBean answers; option_id holds the preselected row positions joined
 * by "#".
 */
public class SindleQuestionAdapter extends BaseAdapter {
    private String option_id;

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public String getOption_id() {
        return option_id;
    }

    public SindleQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_single_quetion_result;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<WjInfoBean> databean = (List<WjInfoBean>) data;
        WjInfoBean reslut = databean.get(postion);
        String []line={};
        holder.getTextView(R.id.tv_reslut).setText(reslut.getChoice() + "");
        ImageView ivChoice = holder.getImageView(R.id.iv_choice);
        // option_id looks like "0#2", which preselects rows 0 and 2; every non-empty piece must
        // parse as an int.
        if (!TextUtils.isEmpty(option_id)&&option_id!="")
        {
            line = option_id.split("#");
        }

            if (databean.get(postion).isSelect()) {
                ivChoice.setSelected(true);
            } else {
                ivChoice.setSelected(false);
            }
            ivChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        // All flags are cleared before the tapped row is set, so only one row
                        // stays selected; the earlier answer no longer preselects a row.
                        option_id = null;
                        for (int i = 0; i < data.size(); i++) {
                            databean.get(i).setSelect(false);
                        }
                        databean.get(postion).setPostion(postion);
                        databean.get(postion).setSelect(true);
                        notifyDataSetChanged();//刷新适配器

                }
            });

        // This runs after the flag check, so any position listed in option_id is shown selected
        // and has its flag set on every bind until a tap clears option_id.
        for (int i =0;i<line.length;i++){
            Log.i("line",line[i]+"kkk");

            if(!line[i].equals("")&&postion == Integer.parseInt(line[i])){
                ivChoice.setSelected(true);
                databean.get(postion).setPostion(postion);
                databean.get(postion).setSelect(true);


            }
        }

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
