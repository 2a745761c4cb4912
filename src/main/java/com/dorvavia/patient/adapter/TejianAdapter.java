/*
 * Shows each Tesefuwu.EntityBean with its name, its content text, and an image that falls back to
 * R.mipmap.img_jkjt_doctor. Tapping a row opens Tejianlist and passes only the entry id.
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
import com.dorvavia.patient.activity.Tejianlist;
import com.dorvavia.patient.bean.Tesefuwu;

import java.util.List;

/**
 * 文件描述：特色服务的适配器
 */

public class TejianAdapter extends BaseAdapter {

   public TejianAdapter(Context context) {
      super(context);
   }


   @Override
   public int getLayoutId() {
      return R.layout.activity_tesefuwu;
   }

   @Override
   public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
      List<Tesefuwu.EntityBean> entity = (List<Tesefuwu.EntityBean>) data;
      Tesefuwu.EntityBean entitys = entity.get(postion);
      holder.getTextView(R.id.tv_name).setText(entitys.getName());
      holder.getTextView(R.id.tv_content).setText(entitys.getContent());
      // The URL starts with getUrl here, and the parts are joined with no separator, so a null
      // part becomes the text "null".
      String pic = entitys.getUrl()+entitys.getNormal_url()+entitys.getImg();
      ImageView tvimage = holder.getImageView(R.id.tv_image);
      GlideUtils.getInstance(context, pic, tvimage, R.mipmap.img_jkjt_doctor);


   }

   @Override
   public void setOnItemClickListener(int postion, List data) {
      List<Tesefuwu.EntityBean> entity = (List<Tesefuwu.EntityBean>) data;
      Tesefuwu.EntityBean entitys = entity.get(postion);

      // The next screen gets nothing but the id, so it must fetch the list for that id itself.
      Intent intent = new Intent(context, Tejianlist.class);
      intent.putExtra("id",entitys.getId ());
      context.startActivity(intent);
   }
}
