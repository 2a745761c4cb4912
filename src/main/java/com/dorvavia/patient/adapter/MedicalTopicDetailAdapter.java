/*
 * Lists the articles of a medical topic and opens each one either in a player or in a web page,
 * depending on its type. bindData fills the title, date, doctor, an optional logo and a type
 * label. setOnItemClickListener receives the same data list and position and picks the target
 * screen with the same type_id "20" test, so the rows that hide the label are the ones that open
 * in PlayDirectlyActivity.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.PlayDirectlyActivity;
import com.dorvavia.patient.activity.WebViewActivity;
import com.dorvavia.patient.bean.MediaTopicDetail;

import java.util.List;

public class MedicalTopicDetailAdapter extends BaseAdapter {

    public MedicalTopicDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_mediatopicdetail;
    }
//  postion 就是position
    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
//  页面传递过来的数据
        List<MediaTopicDetail.EntityBean> databeans=data;
//  对应的编号的数据
        MediaTopicDetail.EntityBean entityBean=databeans.get(postion);
//设置标题
        holder.getTextView(R.id.tv_tiltle).setText(entityBean.getTitle());
//设置时间
        holder.getTextView(R.id.tv_time).setText(entityBean.getDate_add());
//设置名字
        holder.getTextView(R.id.tv_name).setText(entityBean.getDoctor());
        String img = entityBean.getPic();
        String type_id = entityBean.getType_id();
        Log.i("img",img);
        // An empty pic hides the logo view; img must not be null, because equals is called on it.
        if (img.equals("")){
            holder.getImageView(R.id.iv_logo).setVisibility(View.GONE);
        }else {
            holder.getImageView(R.id.iv_logo).setVisibility(View.VISIBLE);
        }
        // The image load runs for every row whatever pic holds, with img_zhuanti given as the
        // fallback resource.
        GlideUtils.getInstance(context, entityBean.getPic(), holder.getImageView(R.id.iv_logo), R.mipmap.img_zhuanti);
        // Rows with type_id "20" hide the type label; all other rows show the type name wrapped in
        // 【】.
        if (type_id.equals("20")){
            holder.getTextView(R.id.tv_type).setVisibility(View.GONE);
        }else {
            holder.getTextView(R.id.tv_type).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_type).setText("【"+entityBean.getTypename()+"】");
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
//  页面传递过来的数据
        List<MediaTopicDetail.EntityBean> databeans=data;
        MediaTopicDetail.EntityBean entityBean=databeans.get(postion);
        // For type_id "20" the player receives content, title and pic; any other type opens
        // WebViewActivity with id, type_id and thelink instead.
        if (entityBean.getType_id().equals("20")){
            Intent intent = new Intent(context, PlayDirectlyActivity.class);
            Log.i("videocontent",entityBean.getContent());
            intent.putExtra("content",entityBean.getContent());
            intent.putExtra("title",entityBean.getTitle());
            intent.putExtra("pic",entityBean.getPic());
            context.startActivity(intent);
        }else {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("id",entityBean.getId());
            intent.putExtra("type_id",entityBean.getType_id());
            intent.putExtra("thelink",entityBean.getThelink());
            context.startActivity(intent);
        }
    }

}
