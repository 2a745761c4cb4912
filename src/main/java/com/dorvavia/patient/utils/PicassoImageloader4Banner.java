/*
 * Loads each banner image by handing its path, its target view and the id last given to
 * setPlaceHolder (0 until set) to GlideUtils.
 */
package com.dorvavia.patient.utils;

import android.content.Context;
import android.widget.ImageView;

import com.example.router.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * banner的加载类
 */
public class PicassoImageloader4Banner extends ImageLoader {
    private int id;
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.getInstance(context,path,imageView,id);
    }
    public void setPlaceHolder(int id){
        this.id=id;
    }
}
