/*
 * Bundles five requests, senfMediaService, sendMedia, myMediaDetail, doctorList and checkkc, each
 * triggered by its own method with the caller's map. Because one listener receives all of them, it
 * must identify each reply by its content.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class SendMediaPresenter extends PatintBasePresenter {
    public SendMediaPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.senfMediaService(map).enqueue(setListener());
    }

    public void sendMedia(Map map) {
        iRetrofit.sendMedia(map).enqueue(setListener());
    }

    public void getMediaDetail(Map map) {
        iRetrofit.myMediaDetail(map).enqueue(setListener());
    }

    public void getDoctorList(Map map) {
        iRetrofit.doctorList(map).enqueue(setListener());
    }

    public void getkc(Map map) {
        iRetrofit.checkkc(map).enqueue(setListener());
    }
}
