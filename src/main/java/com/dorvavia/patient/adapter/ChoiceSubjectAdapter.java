/*
 * Lists hospital departments from HeaSubject beans in the shared time-choice layout, showing each
 * subject name, and passes a tapped department to the onChoiceListener set through setListener.
 * The list given to setOnItemClickListener is indexed by the same position as in bindData, so both
 * must hold HeaSubject.EntityBean items.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.HeaSubject;
import com.tencent.mm.opensdk.utils.Log;

import java.util.List;

//选择科室的适配器
public class ChoiceSubjectAdapter extends BaseAdapter {
    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    public ChoiceSubjectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_choicetime;
    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<HeaSubject.EntityBean> entity = data;
        final HeaSubject.EntityBean entityBean = entity.get(postion);
        holder.getTextView(R.id.tv_time).setText(entityBean.getSubject());
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<HeaSubject.EntityBean> entity =  data;
        HeaSubject.EntityBean entityBean = entity.get(postion);
        // A tap does nothing until a listener is set, and the log call runs only when one is
        // present.
        if (listener != null) {
            Log.i("jianting","jianting");
            listener.Choice(entityBean);
        }
    }

    private onChoiceListener listener;

    /**
     * The callback receives the HeaSubject bean of the tapped department.
     */
    public interface onChoiceListener {
        void Choice(HeaSubject.EntityBean entityBean);
    }
}
