/*
 * Binds each TJLIST.EntityBean row to its name, its price followed by 元, and an image loaded
 * through GlideUtils with R.mipmap.home_zxkf as the fallback. A row tap sends the entry id to
 * TesePresenter.getnum. A TSFWNUM reply is turned into a d_type and opens TjxiangqingActivity with
 * the entry's fields. The reply arrives in the NetWorkListener callbacks, so the screen opens only
 * after the request returns.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.library.net.NetWorkListener;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.TjxiangqingActivity;
import com.dorvavia.patient.bean.TJLIST;
import com.dorvavia.patient.bean.TSFWNUM;
import com.dorvavia.patient.presenter.TesePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件描述：检查检验的适配器
 */

public class SsAdapter extends BaseAdapter {

   public SsAdapter(Context context) {
      super(context);
   }


   @Override
   public int getLayoutId() {
      return R.layout.activity_tjlist;
   }

   @Override
   public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
      List<TJLIST.EntityBean> entity = (List<TJLIST.EntityBean>) data;
      TJLIST.EntityBean entitys = entity.get(postion);

      holder.getTextView(R.id.tv_name).setText(entitys.getName());
      Html.fromHtml( entitys.getContent() );
      holder.getTextView(R.id.tv_content).setText(entitys.getPrice()+"元");
      ImageView imageView = holder.getImageView(R.id.tv_image);
      // The three parts are joined with no separator, so any slash must already be in one of them;
      // a null part becomes the text "null" in the URL.
      String pic = entitys.getHttp_url()+entitys.getNormal_url()+entitys.getImg();
      GlideUtils.getInstance(context, pic, imageView, R.mipmap.home_zxkf);


   }

   @Override
   public void setOnItemClickListener(int postion, List data) {
      // The same cast as in bindData, so the list must hold TJLIST.EntityBean items and the
      // position must be within it.
      List<TJLIST.EntityBean> entity = (List<TJLIST.EntityBean>) data;
      TJLIST.EntityBean entitys = entity.get ( postion );
      Map<String, Object> map = new HashMap<> (  );
      map.put ( "id",entitys.getId () );

      new TesePresenter ( new NetWorkListener () {
         @Override
         public void Sucess(Object o) {
            // Only a TSFWNUM reply opens the detail screen; any other reply type is dropped
            // without a message.
            if (o instanceof TSFWNUM){
               TSFWNUM corpsList = (TSFWNUM) o;
               int num = corpsList.getEntity ().getNum ();
               Log.i("bslskynum",  num+"");
               String d_type = "";
               // The count decides d_type: a num of 0 or 1 (or a negative one) gives "2", and a
               // num of 2 or more gives "1".
               if (num <=1){
                  d_type = "2";
               }else {
                  d_type = "1";
               }
               Log.i("d_type",  d_type+"");

               Intent intent3 = new Intent(context, TjxiangqingActivity.class);
               intent3.putExtra("id", entitys.getId());
               intent3.putExtra("name", entitys.getName());
               intent3.putExtra("price", entitys.getPrice());
               intent3.putExtra("d_type", d_type);
               intent3.putExtra("sort_type", entitys.getSort_type());
               // The type extra is always the fixed "1", and czf_state is always sent as an empty
               // string.
               intent3.putExtra("type", "1");
               intent3.putExtra("czf_state", "");

               context.startActivity(intent3);

            }
         }

         // A failure shows its message, and the detail screen does not open.
         @Override
         public void Fail(Object message) {
            Toast.makeText(context, String.valueOf(message), Toast.LENGTH_SHORT).show();
         }
      } ).getnum ( map );
   }
}
