/*
 * Shows patients as "name  sex  age岁" rows with a single-choice highlight. The selected state
 * lives in each DataBean. A tap clears every bean's flag, sets the tapped one and redraws all
 * rows, so bindData takes each row's highlight from the flags.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.ChoicePatientList;

import java.util.List;

/*
 * 选择就诊人
 */
public class ChoicePatientAdapter extends BaseAdapter {

    public ChoicePatientAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_choice_patient;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        final List<ChoicePatientList.EntityBean.DataBean> dataBeans = data;
        ChoicePatientList.EntityBean.DataBean dataBean = dataBeans.get(postion);
        String sex;
        // Only the sex code "1" maps to 男; TextUtils.equals returns false for any other value,
        // including null, so it shows 女.
        if (TextUtils.equals(dataBean.getSex(), "1")) {
            sex = "男";
        } else {
            sex = "女";
        }
        holder.getTextView(R.id.tv_name).setText(dataBean.getName() + "  " + sex + "  " + dataBean.getAge() + "岁");
        LinearLayout ll_choice= (LinearLayout) holder.getView(R.id.ll_choice);
        if(dataBean.isSelect()){
            ll_choice.setSelected(true);
        }else{
            ll_choice.setSelected(false);
        }
        // With exactly one patient, the row is drawn selected even if its flag is false; the bean
        // itself is not changed.
        if (dataBeans.size() == 1) {
            ll_choice.setSelected(true);
        }
        // The position is stored in the view tag because the listener reads it back from the
        // tapped view; tapping the third row reads 2 and selects dataBeans.get(2).
        ll_choice.setTag(postion);
        ll_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
                for(int i=0;i<dataBeans.size();i++){
                    dataBeans.get(i).setSelect(false);
                }
                dataBeans.get(tag).setSelect(true);
                // The whole list is redrawn so the row that lost its flag drops its highlight.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Row taps do nothing; the ll_choice listener handles selection.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {
    }

}
