/*
 * Shows patients from Patient beans with the same layout and name, sex and age text as the
 * selectable patient list, but with no highlight. A tapped row is passed to the registered
 * onChoiceListener.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.Patient;

import java.util.List;

//选择就诊人
public class ChoicePatientAdapter1 extends BaseAdapter {

    public ChoicePatientAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_choice_patient;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<Patient.EntityBean.DataBean> dataBeans = data;
        Patient.EntityBean.DataBean dataBean = dataBeans.get(postion);
        String sex;
        // Sex code "1" shows 男; any other value, including null, shows 女.
        if (TextUtils.equals(dataBean.getSex(), "1")) {
            sex = "男";
        } else {
            sex = "女";
        }
        // The age is appended as text, so name A, sex "1" and age 30 give "A  男  30岁".
        holder.getTextView(R.id.tv_name).setText(dataBean.getName() + "  " + sex + "  " + dataBean.getAge() + "岁");

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<Patient.EntityBean.DataBean> databeans = data;
        Patient.EntityBean.DataBean yysjBean = databeans.get(postion);
        // Taps are dropped when no listener was set.
        if (listener != null) {
            listener.Choice(yysjBean);
        }
    }

    /**
     * The callback receives the Patient bean of the tapped row.
     */
    public interface onChoiceListener {
        void Choice(Patient.EntityBean.DataBean yysjBean);
    }

    private onChoiceListener listener;

    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }
}
