/*
 * Shows one questionnaire answer as its title and answer text. For ttype 1 and 2, option_id holds
 * "#"-separated indexes into options, which is split on "#-#". Type 1 concatenates the chosen
 * texts with no separator, and type 2 joins them with commas. Types 3 and 4 show option_id as it
 * is. Any other type leaves the answer text unchanged.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.MyOrderDetail;

import java.util.List;

/**
 * 图文详情  adapter
 */

public class PicTextDetailWjAdapter extends BaseAdapter {

    public PicTextDetailWjAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_pictext_wj;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<MyOrderDetail.EntityBean.AnswerBean> wjArrBeans = data;

        MyOrderDetail.EntityBean.AnswerBean wjArrBean = wjArrBeans.get(postion);
        TextView tv_des = holder.getTextView(R.id.tv_reslut);
        //1  单选   2  多选
        String ttype = wjArrBean.getTtype();

        if (ttype.equals("1")) {
            //单选
            String option_id = wjArrBean.getOption_id();
            String[] split = option_id.split("#");
            String selectOption = "";
            String options = wjArrBean.getOptions();
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                // The options split gives the same array on every pass; for options "A#-#B#-#C" it
                // yields [A, B, C].
                String[] split1 = options.split("#-#");
                try {
                    // If an index is out of range, the catch retries with index minus one:
                    // option_id "1" gives "B", while "3" falls back to "C". A non-number still
                    // throws from the catch.
                    selectOption += split1[Integer.parseInt(s)];
                } catch (Exception e) {
                    selectOption += split1[Integer.parseInt(s) - 1];
                }
            }
            tv_des.setText(selectOption);
        } else if (ttype.equals("2")) {
            //多选
            String option_id = wjArrBean.getOption_id();
            String[] split = option_id.split("#");
            String selectOption = "";
            String options = wjArrBean.getOptions();
            // For option_id "0#2" with options "A#-#B#-#C" the loop yields "A,C"; there is no
            // fallback here, so an out-of-range index throws.
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                String[] split1 = options.split("#-#");
                if (TextUtils.isEmpty(selectOption)) {
                    selectOption += split1[Integer.parseInt(s)];
                } else {
                    selectOption +=  "," + split1[Integer.parseInt(s)];
                }
            }
            tv_des.setText(selectOption);
        } else if (ttype.equals("3")) {
            // Types 3 and 4 store the answer text itself in option_id, so it is shown unchanged.
            tv_des.setText(wjArrBean.getOption_id());
        } else if (ttype.equals("4")) {
          tv_des.setText(wjArrBean.getOption_id());
        }
        holder.getTextView(R.id.tv_title).setText(wjArrBean.getTitle());
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
