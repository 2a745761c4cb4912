/*
 * Binds health-service rows from DHealth ArrHeaBean items, writing a label chosen by project_type
 * into tv_name and the raw price string into tv_price.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.DHealth;

import java.util.List;

public class HealthAdapter extends BaseAdapter {
    public HealthAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.health_list;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<DHealth.EntityBean.ArrHeaBean> entity = data;
        DHealth.EntityBean.ArrHeaBean entitys = entity.get(postion);
        // Stays empty for any project_type other than "6", "7" or "8". Those three values are
        // distinct, so at most one of the checks below sets it.
        String name = "";
        if (entity.get(postion).getProject_type().equals("7")){
            name="音频服务 10分钟"+entitys.getPrice()+"元";
        }
        // Type "6" with price "30" gives "视频服务  10分钟30元".
        if (entity.get(postion).getProject_type().equals("6")){
            name="视频服务  10分钟"+entitys.getPrice()+"元";
        }
        if (entity.get(postion).getProject_type().equals("8")){
            name="图文服务 医生回复三次"+entitys.getPrice()+"元";
        }
        holder.getTextView(R.id.tv_name).setText(name);
        // The price is shown without a unit here, while the label above appends "元".
        holder.getTextView(R.id.tv_price).setText(entitys.getPrice());

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }
}
