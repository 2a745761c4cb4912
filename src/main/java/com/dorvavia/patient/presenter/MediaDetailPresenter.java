/*
 * getData loads mediaDetailList, getFcf calls mediaListFcF, getMediaDetail calls mediaDetail,
 * getMediaYaoZhuang calls mediaListYz, and search calls searchMediaList. Each forwards the map
 * unchanged and queues it with the inherited setListener() callback, so every result goes through
 * that one callback.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class MediaDetailPresenter extends PatintBasePresenter {
    public MediaDetailPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.mediaDetailList(map).enqueue(setListener());
    }

    public void getFcf(Map map) {
        iRetrofit.mediaListFcF(map).enqueue(setListener());
    }

    public void getMediaDetail(Map map) {
        iRetrofit.mediaDetail(map).enqueue(setListener());
    }

    public void getMediaYaoZhuang(Map map) {
        iRetrofit.mediaListYz(map).enqueue(setListener());
    }

    public void search(Map map) {
        iRetrofit.searchMediaList(map).enqueue(setListener());
    }
}
