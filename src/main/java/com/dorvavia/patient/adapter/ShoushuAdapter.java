/*
 * Lists service items with a name, content text and an image built from three URL parts. Tapping
 * an item opens Shoushulist with that item's id.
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
import com.dorvavia.patient.activity.Shoushulist;
import com.dorvavia.patient.bean.Tesefuwu1;

import java.util.List;

public class ShoushuAdapter extends BaseAdapter {

    public ShoushuAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teseshoushu;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        Tesefuwu1.EntityBean entityBean= (Tesefuwu1.EntityBean) data.get(postion);
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        holder.getTextView(R.id.tv_content).setText(entityBean.getContent());
        // The parts are joined by plain concatenation with no separator added, so any slashes must
        // already be in the parts. A null part becomes the text "null" inside the URL.
        String url=entityBean.getUrl()+entityBean.getNormal_url()+entityBean.getImg();
        ImageView imageView=holder.getImageView(R.id.tv_image);
        // The bundled doctor image is passed to the image helper along with the built URL.
        GlideUtils.getInstance(context,url,imageView,R.mipmap.img_jkjt_doctor);

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        Tesefuwu1.EntityBean entityBean= (Tesefuwu1.EntityBean) data.get(postion);
            // Uses the adapter's inherited context field, not a bind-time parameter.
            Intent intent=new Intent(context,Shoushulist.class);
            intent.putExtra("id",entityBean.getId());
            context.startActivity(intent);
    }
}
