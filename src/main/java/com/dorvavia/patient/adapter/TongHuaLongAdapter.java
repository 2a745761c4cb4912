/*
 * Lists call-length options from YuYueDoctorVideoInfo. Each row shows an ArrTimeBean's time
 * followed by 分钟, and a tap on a row passes that bean to the registered onChoiceListener. Taps are
 * ignored while no listener is set. setChuZhen only stores its flag.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.YuYueDoctorVideoInfo;

import java.util.List;

public class TongHuaLongAdapter extends BaseAdapter {
    private onChoiceListener listener;

    private boolean isChuZhen;

    public void setChuZhen(boolean chuZhen) {
        isChuZhen = chuZhen;
    }

    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    public TongHuaLongAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_choicetime;
    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
        //使用data的时候转换即可
        List<YuYueDoctorVideoInfo.EntityBean.ArrTimeBean> databeans = data;

        final YuYueDoctorVideoInfo.EntityBean.ArrTimeBean yysjBean = databeans.get(postion);

        // getTime is joined as text, so a time of 15 shows as 15分钟.
        holder.getTextView(R.id.tv_time).setText(yysjBean.getTime() + "分钟");
    }



    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<YuYueDoctorVideoInfo.EntityBean.ArrTimeBean> databeans = data;

        final YuYueDoctorVideoInfo.EntityBean.ArrTimeBean yysjBean = databeans.get(postion);
            // The null check lets rows be tapped before setListener is called without throwing.
            if (listener!=null){
                listener.Choice(yysjBean);
            }
    }



    /**
     * Callback that receives the ArrTimeBean of the tapped row, once per tap.
     */
    public interface onChoiceListener {
        void Choice(YuYueDoctorVideoInfo.EntityBean.ArrTimeBean yysjBean);
    }
}
