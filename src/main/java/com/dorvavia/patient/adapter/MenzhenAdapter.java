/*
 * Lists special outpatient services with a name, a description and a picture, and opens
 * Temenzhenlist for the tapped service. The picture URL is assembled from three bean fields during
 * binding. The tap handler reads the same list at the given position to pass on the service id.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.Temenzhenlist;
import com.dorvavia.patient.bean.Tesefuwu2;

import java.util.List;

public class MenzhenAdapter extends BaseAdapter {

    public MenzhenAdapter(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_tesemenzhen;  //门诊
    }
    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<Tesefuwu2.EntityBean> entity=data;
        Tesefuwu2.EntityBean entitys=entity.get(postion);
        holder.getTextView(R.id.tv_name).setText(entitys.getName());
        holder.getTextView(R.id.tv_content).setText(entitys.getContent());
        // The URL is url + normal_url + img joined with no separator, so any slash must already be
        // part of one of the fields; img_jkjt_doctor is the fallback resource.
        String pic = entitys.getUrl()+entitys.getNormal_url()+entitys.getImg();
        ImageView tvimage = holder.getImageView(R.id.tv_image);
        GlideUtils.getInstance(context,pic , tvimage, R.mipmap.img_jkjt_doctor); //图片
    }
    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<Tesefuwu2.EntityBean> entity=data;
        Tesefuwu2.EntityBean entitys=entity.get(postion);
        // Only the service id travels in the intent.
        Intent intent=new Intent(context,Temenzhenlist.class);
        intent.putExtra("id",entitys.getId());
        context.startActivity(intent);

    }
}
