/*
 * Shows each answered questionnaire item as its title plus a readable answer. The options arrive
 * as one string joined by "#-#". For single choice (type 1), option_id is one index into that
 * string. For multi-choice (type 2), it lists several indices joined by "#". Types 3 and 4 show
 * the options string itself as the answer.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.MyOrderDetail;

import java.util.List;

/**
 * 问卷答案列表适配器
 */
public class AnswerAdapter extends BaseAdapter {


    public AnswerAdapter(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_add_question;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        List<MyOrderDetail.EntityBean.AnswerBean> answer = data;
        String ttype = answer.get(postion).getTtype();//试题类型	1 单选2多选3手动填空4选择填空
        String optionId = String.valueOf(answer.get(postion).getOption_id());
        String options = answer.get(postion).getOptions();
        String title = answer.get(postion).getTitle();
        Log.i("answertitle", title);
        holder.getTextView(R.id.tv_question_title).setText(title);
        // For types 1 and 2, every index in option_id must be a number inside the split array, or
        // parseInt or the array access throws. For example, options "A#-#B#-#C" with option_id "1"
        // shows "B".
        String[] split = options.split("#-#");
        // Any ttype other than "1" to "4" leaves tv_question_des untouched.
        if (ttype.equals("1")) {


            holder.getTextView(R.id.tv_question_des).setText(split[Integer.parseInt(optionId)]);

        } else if (ttype.equals("2")) {
            // Several picks come as indices joined by "#", e.g. "0#2" shows "A,C".
            String content = "";
            for (String s : optionId.split("#")) {
                content = TextUtils.isEmpty(content) ? split[Integer.parseInt(s)] : content + "," + split[Integer.parseInt(s)];
            }
            holder.getTextView(R.id.tv_question_des).setText(content);

        } else if (ttype.equals("3")) {
            holder.getTextView(R.id.tv_question_des).setText(options);
        } else if (ttype.equals("4")) {
            holder.getTextView(R.id.tv_question_des).setText(options);
        }

    }

    /**
     * Rows are display-only, so taps are ignored.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
