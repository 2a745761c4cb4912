/*
 * Renders one answered questionnaire item: the title plus the answer. For choice types, the answer
 * is rebuilt by mapping stored option indexes to option texts.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.RecordDetsail;

import java.util.List;

public class QuestionRecordDetailAdapter extends BaseAdapter {

    public QuestionRecordDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_questionrecoder_detail;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<RecordDetsail.EntityBean.DetArrBean> detArrBeans = data;
        RecordDetsail.EntityBean.DetArrBean arrBean = detArrBeans.get(postion);
        String ttype = arrBean.getTtype();//单选（1） 多选（2）问答（3）评分（4）
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        LinearLayout llContent = (LinearLayout) holder.getView(R.id.ll_content);
        // Set visible on each bind, so only the empty multi-choice case below ends up hidden.
        llContent.setVisibility(View.VISIBLE);

        TextView tvDes = holder.getTextView(R.id.tv_des);

        tvTitle.setText(arrBean.getTitle() + ":   ");
        if (ttype.equals("1")) {
            String option_id1 = arrBean.getOption_id();
            // option_id holds indexes separated by "#", and options holds texts separated by
            // "#-#"; each index picks one text. For example, option_id "2" with options
            // "A#-#B#-#C" gives "C". Empty pieces are skipped. A non-numeric piece throws
            // NumberFormatException, and an index past the last text throws
            // ArrayIndexOutOfBoundsException.
            String[] s1 = option_id1.split("#");//选项的id的数组
            String content = "";
            String options = arrBean.getOptions();
            for (int i = 0; i < s1.length; i++) {
                String s = s1[i];
                if (TextUtils.isEmpty(s)) continue;
                Log.i("ewwewe", s);
                String[] p = options.split("#-#");
                content = content + p[Integer.parseInt(s)];
            }
            tvDes.setText(content);
        } else if (ttype.equals("2")) {
            String option_id1 = arrBean.getOption_id();
            // Multi-choice joins the picked texts with commas: option_id "0#2" with options
            // "A#-#B#-#C" gives "A,C".
            String[] s1 = option_id1.split("#");//多选选项的id的数组
            String content = "";
            String options = arrBean.getOptions();
            // An empty option_id hides the whole content row, whereas an empty single-choice
            // answer shows empty text.
            if (!TextUtils.isEmpty(option_id1)) {

                for (int i = 0; i < s1.length; i++) {
                    String s = s1[i];
                    String[] p = options.split("#-#");
                    if (TextUtils.isEmpty(content)) {
                        content = content + p[Integer.parseInt(s)];
                    } else {
                        content = content + "," + p[Integer.parseInt(s)];
                    }
                }
                tvDes.setText(content);
            } else {
                llContent.setVisibility(View.GONE);
            }

        } else if (ttype.equals("3")) {
            // Question-and-answer and rating items show option_id as stored, with no lookup. Any
            // other ttype leaves tv_des as it was.
            tvDes.setText(arrBean.getOption_id());
        } else if (ttype.equals("4")) {
            tvDes.setText(arrBean.getOption_id());
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
