/*
 * Binds service package rows by putting each ServiceBean's title and price into the layout's title
 * and price views; item clicks do nothing.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.ServiceTaoCanBean;

import java.util.List;

public class ServiceTaoCanAdapter extends BaseAdapter {

    public ServiceTaoCanAdapter(Context context){
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_servicetaocan;

    }

    @Override
    public void bindData(int postion, List databeans, Context context, View view, BaseViewHolder holder) {
        ServiceTaoCanBean.ServiceBean taocan= (ServiceTaoCanBean.ServiceBean) databeans.get(postion);
        holder.getTextView(R.id.tv_title).setText(taocan.getTitle());
        // The price text is shown as returned, without the twoWei formatting that the medicine
        // search adapter applies.
        holder.getTextView(R.id.tv_price).setText(taocan.getPrice());

    }

    @Override
    public void setOnItemClickListener(int postion, List databeans) {

    }
}
