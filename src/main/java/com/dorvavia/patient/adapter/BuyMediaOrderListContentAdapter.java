/*
 * Binds one medicine line of an order inside the nested list of each order row: its image, name,
 * spec, unit price with a 元 suffix, and quantity shown as X followed by the count.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.MediaOrderList;

import java.util.List;

public class BuyMediaOrderListContentAdapter extends BaseAdapter {


    public BuyMediaOrderListContentAdapter( Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_buymedialist_content;
    }

    @Override
    public void bindData(int postion, List v, Context context, View convertView, BaseViewHolder holder) {
        List<MediaOrderList.EntityBean.ShopMedBean> data = v;
        final MediaOrderList.EntityBean.ShopMedBean entityBean  =  data.get(postion);

        ImageView iv_logo = holder.getImageView(R.id.iv_logo);//图片
        // Concatenating "" turns a null main_img into the text "null" instead of passing null. A
        // placeholder mipmap is given to GlideUtils.
        GlideUtils.getInstance(context,entityBean.getMain_img()+"",iv_logo,R.mipmap.img_patient_detail_place);

        holder.getTextView(R.id.tv_name).setText(entityBean.getMedicinal_name());
        holder.getTextView(R.id.tv_guige).setText(entityBean.getMedicinal_spec());
        holder.getTextView(R.id.tv_price).setText(entityBean.getUnit_price()+"元");
        // Example: a num of 3 is shown as "X3".
        holder.getTextView(R.id.tv_count).setText("X"+entityBean.getNum());

        holder.getImageView(R.id.iv_chufangtype);

    }

    @Override
    public void setOnItemClickListener(int postion, List v) {
    }

}
