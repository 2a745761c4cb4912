/*
 * getData calls noRead, getKF calls getkf, and getUrl calls geturl. Each forwards the map
 * unchanged and queues it with the callback from the inherited setListener().
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class NoReadPresenter extends PatintBasePresenter {
    public NoReadPresenter(NetWorkListener listener) {
        super(listener);
    }


    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.noRead(map).enqueue(setListener());
    }
    public void getKF(Map map){
        iRetrofit.getkf(map).enqueue(setListener());
    }
    public void getUrl(Map map){
        iRetrofit.geturl(map).enqueue(setListener());
    }
}
