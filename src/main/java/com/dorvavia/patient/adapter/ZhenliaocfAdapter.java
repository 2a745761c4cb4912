/*
 * Fills one row from the ZhenLiaocf entity at the given position with its name, spec, frequency
 * and quantity as given. The retail and total prices are shown after a round trip through double.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.ZhenLiaocf;

import java.util.List;

public class ZhenliaocfAdapter extends BaseAdapter {

    public ZhenliaocfAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhenliao_cf_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        List<ZhenLiaocf.EntityBean> zhenLiaoJiLu = data;
        ZhenLiaocf.EntityBean entityBean = zhenLiaoJiLu.get(postion);
        String name =entityBean.getName()  ;
        String guige = entityBean.getSpec();
        String pinci = entityBean.getFrequency();
        String num = entityBean.getNum();
        // Both price strings must parse as numbers. A non-numeric value throws
        // NumberFormatException and a null one throws NullPointerException, and either escapes
        // bindData before any view is set.
        double danjia = Double.parseDouble(entityBean.getPrice_retail());
        double heji = Double.parseDouble(entityBean.getPrice_total());


        holder.getTextView(R.id.tv_name).setText(name);
        holder.getTextView(R.id.tv_guige).setText(guige);
        holder.getTextView(R.id.tv_pinci).setText(pinci);
        holder.getTextView(R.id.tv_shuliang).setText(num);
        // Appending "" prints the double in Java's form, so a price of "12" shows as "12.0" and
        // "12.50" shows as "12.5".
        holder.getTextView(R.id.tv_danjia).setText(danjia + "");
        holder.getTextView(R.id.tv_heji).setText(heji + "");


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

}
