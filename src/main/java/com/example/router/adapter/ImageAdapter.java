/*
 * Shows each URL of a string list as an image row loaded through GlideUtils with a placeholder,
 * and on click opens the photo viewer route with the tapped position and a copy of all URLs.
 */
package com.example.router.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.router.R;
import com.example.router.bean.PhotoBean;
import com.example.router.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {


    public ImageAdapter(Context context) {
         super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.router_adapter_image;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder baseHolder) {
        // The base class is used raw, so elements must be Strings for these reads.
        List<String>  datas=data;
        String url = datas.get(postion);
        Log.i("weeweew",url);
        ImageView ivLogo= baseHolder.getImageView(R.id.iv_logo);
        GlideUtils.getInstance(context,url,ivLogo,R.mipmap.img_doctor_placeholder);
    }




    @Override
    public void setOnItemClickListener(int postion, List data) {
        //打开图片浏览页
            List<String>  images=data;
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setPostion(postion);
                    // Copies into a new ArrayList so the bean carries a list of its own, not the
                    // adapter's list.
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i <images.size() ; i++) {
                        strings.add(images.get(i)); ;
                    }
                    photoBean.setPhotos(strings);
                    // Path and the "photo" key must match the receiving page's route and extra.
                    ARouter.getInstance().build("/router/PhotoViewActivity")
                            .withSerializable("photo", photoBean)
                            .navigation();
    }

}
