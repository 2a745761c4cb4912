/*
 * Binds each TJLIST.EntityBean row to its name, its price followed by 元, and an image built from
 * three URL parts. A row tap sends the entry id to TesePresenter.getnum, and a TSFWNUM reply opens
 * TjxiangqingActivity. The extras come from the entry, including its czf_state and sf_price, plus
 * a d_type derived from the returned count. A failed request only shows a toast.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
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

public class TJAdapter extends BaseAdapter {

   public TJAdapter(Context context) {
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
      holder.getTextView(R.id.tv_content).setText(entitys.getPrice()+"元");
      ImageView imageView = holder.getImageView(R.id.tv_image);
      // The three parts are joined with no separator; a null part becomes the text "null" in the
      // logged and loaded URL.
      String pic = entitys.getHttp_url()+entitys.getNormal_url()+entitys.getImg();
      Log.i("TJimg",pic);
      GlideUtils.getInstance(context, pic, imageView, R.mipmap.home_zxkf);


   }

   @Override
   public void setOnItemClickListener(int postion, List data) {
      // The data must hold TJLIST.EntityBean items, the same type bindData casts to.
      List<TJLIST.EntityBean> entity = (List<TJLIST.EntityBean>) data;
      TJLIST.EntityBean entitys = entity.get(postion);

      Map<String, Object> map = new HashMap<>();
      map.put("id", entitys.getId());

      // A new presenter is made on each tap, and the detail screen opens only from the
      // asynchronous success callback, so quick repeated taps can open it more than once.
      new TesePresenter(new NetWorkListener() {
         @Override
         public void Sucess(Object o) {
            if (o instanceof TSFWNUM){
               TSFWNUM corpsList = (TSFWNUM) o;
               int num = corpsList.getEntity().getNum();
               Log.i("bslskynum",  num+"");
               String d_type = "";
               // Example: a returned num of 1 gives d_type "2", and a num of 3 gives "1".
               if (num <=1){
                  d_type = "2";
               }else {
                  d_type = "1";
               }
               Log.i("d_type",  d_type+"");

               Intent intent3 = new Intent(context, TjxiangqingActivity.class);
               intent3.putExtra("id", entitys.getId ());
               intent3.putExtra("name", entitys.getName());
               intent3.putExtra("price", entitys.getPrice());
               intent3.putExtra("d_type", d_type);
               intent3.putExtra("sort_type", entitys.getSort_type());
               intent3.putExtra("type", "1");
               // Unlike the fixed type "1", these two values come from the entry, so the detail
               // screen receives whatever the server sent for this item.
               intent3.putExtra("czf_state", entitys.getCzf_state());
               intent3.putExtra("sf_price", entitys.getSf_price());
               context.startActivity(intent3);

            }
         }

         // A failure shows its message to the user.
         @Override
         public void Fail(Object message) {
            Toast.makeText(context, String.valueOf(message), Toast.LENGTH_SHORT).show();
         }
      }).getnum(map);
   }
}
