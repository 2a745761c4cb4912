/*
 * Renders the answer choices of a questionnaire result as WjInfoBean rows with a toggle image.
 * Selection comes from two sources: a tap flips the image and the bean's select flag, and
 * option_id, a "#"-separated string of row positions set through setOption_id before binding,
 * forces matching rows to selected. The state is stored on each WjInfoBean, so it survives view
 * recycling.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.WjInfoBean;

import java.util.List;

public class CheckQuestionAdapter extends BaseAdapter {
    private String option_id;
    private String resultchoice = "";

    public CheckQuestionAdapter(Context context) {
        super(context);
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_checkbox_quetion_result;
    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<WjInfoBean> databean = data;
        final WjInfoBean reslut = databean.get(postion);
        holder.getTextView(R.id.tv_reslut).setText(reslut.getChoice() + "");
        Log.i("hanswer", option_id);
        // For example, option_id "0#2#" splits into "0" and "2" because split drops trailing empty
        // pieces, so rows 0 and 2 are marked selected.
        String[] line = option_id.split("#");
        final ImageView ivChoice = (ImageView) holder.getImageView(R.id.iv_choice);
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image's own selected state decides the toggle direction, and the bean is
                // kept in step so a later bind restores it.
                if (ivChoice.isSelected()) {
                    ivChoice.setSelected(false);
                    reslut.setSelect(false);
                } else {
                    reslut.setSelect(true);
                    ivChoice.setSelected(true);
                }
                // The tap records this row's position on the bean whether the choice was set or
                // cleared.
                reslut.setPostion(postion);
            }
        });
        Log.i("shuzu", line + "");
        // The bean's stored flag is applied first, and the loop below can only raise it to
        // selected, so a position listed in option_id shows as selected on every bind.
        ivChoice.setSelected(reslut.isSelect());
        for (int i = 0; i < line.length; i++) {
            Log.i("line", line[i] + "kkk");
            // Empty pieces, as from a leading "#", are skipped.
            if (!line[i].equals("")) {
                // Each non-empty piece must be an integer, or parseInt throws
                // NumberFormatException.
                if (postion == Integer.parseInt(line[i])) {
                    reslut.setSelect(true);
                    ivChoice.setSelected(true);
                    reslut.setPostion(postion);
                }
            }
        }
    }


    @Override
    public void setOnItemClickListener(int postion, List data) {//点击事件


    }
}
