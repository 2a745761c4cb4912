/*
 * Lists doctors by name in the shared time-choice row layout and reports a tapped doctor to an
 * onChoiceListener. bindData only sets the name text. setOnItemClickListener looks up the bean at
 * the tapped position and passes it on when a listener has been set.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.DoctorList;

import java.util.List;

//选择医生的适配器
public class ChoiceDoctorAdapter extends BaseAdapter {

    public ChoiceDoctorAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_choicetime;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<DoctorList.EntityBean.DataBean> databeans = data;
        DoctorList.EntityBean.DataBean yysjBean = databeans.get(postion);
        holder.getTextView(R.id.tv_time).setText(yysjBean.getName());
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<DoctorList.EntityBean.DataBean> databeans = data;
        DoctorList.EntityBean.DataBean yysjBean = databeans.get(postion);
        // Without a listener set through setListener, taps are ignored with no error.
        if (listener != null) {
            listener.Choice(yysjBean);
        }
    }

    /**
     * The callback receives the DoctorList bean of the tapped row.
     */
    public interface onChoiceListener {
        void Choice(DoctorList.EntityBean.DataBean yysjBean);
    }

    private onChoiceListener listener;

    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }
}
