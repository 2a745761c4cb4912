/*
 * getData loads HzorderList, upstate calls upstate, Hzdetail calls HzDetail, and HzLog calls
 * Hzlog. Each forwards the map unchanged and queues it with the inherited setListener() callback.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class HuizhenListPresenter extends PatintBasePresenter{
    public HuizhenListPresenter(NetWorkListener listener) {
        super(listener);
    }


    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.HzorderList(map).enqueue(setListener());

    }
    public void upstate(Map map){
        iRetrofit.upstate(map).enqueue(setListener());
    }
    /**
     * Same endpoint as Huizhendetail.getData.
     */
    public void Hzdetail(Map map){
        iRetrofit.HzDetail(map).enqueue(setListener());
    }
    public void HzLog(Map map){
        iRetrofit.Hzlog(map).enqueue(setListener());
    }
}
