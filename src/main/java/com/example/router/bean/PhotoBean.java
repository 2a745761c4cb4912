/*
 * Serializable argument of PhotoViewActivity, sent as the "photo" intent extra; postion is the
 * zero-based index of the first page shown, and the screen labels it postion + 1.
 */
package com.example.router.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：图片浏览页的参数：图片地址和先显示的那一张。
 */
public class PhotoBean implements Serializable {
    private List<String> photos;
    private int postion;

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
