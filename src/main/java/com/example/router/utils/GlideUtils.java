/*
 * Both public loaders go through load and differ only in the RequestOptions they pass: default, or
 * circle-crop. load drops the request for a null context or view or a destroyed Activity, and
 * otherwise starts a Glide load into the view.
 */
package com.example.router.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 描述：图片加载（Glide）。model 是图片地址或 R.mipmap 资源；placeholder 为 null 时不设占位图。
 */
public class GlideUtils {

    public static void getInstance(Context context, Object model, ImageView imageView, Integer placeholder) {
        load(context, model, imageView, placeholder, new RequestOptions());
    }

    /**
     * The same, cut to a circle (avatars).
     */
    public static void getCircleImageView(Context context, Object model, ImageView imageView, Integer placeholder) {
        load(context, model, imageView, placeholder, RequestOptions.circleCropTransform());
    }

    private static void load(Context context, Object model, ImageView imageView, Integer placeholder, RequestOptions options) {
        // Glide refuses to start a load for a destroyed Activity, so such calls return quietly and
        // leave the view unchanged.
        if (context == null || imageView == null
                || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            return;
        }
        // A placeholder of 0 counts as none; a real one is shown both while loading and on error.
        if (placeholder != null && placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(context).load(model).apply(options).into(imageView);
    }
}
