/*
 * Does not override getData, so every request goes through a named method. Each one forwards the
 * map unchanged and queues it with the inherited setListener() callback. Several names share
 * endpoints: getDocotorInfo and getVideoDoctorInfo both call yuYueDcotorInfo, and update,
 * updateVideo and insert all call updateYuYue. Only the map's contents tell those requests apart.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class OnLineYuYueDoctorPresenter extends PatintBasePresenter {
    public OnLineYuYueDoctorPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getDocotorInfo(Map map) {
        iRetrofit.yuYueDcotorInfo(map).enqueue(setListener());
    }

    public void update(Map map) {
        iRetrofit.updateYuYue(map).enqueue(setListener());
    }

    public void updateVideo(Map map) {
        iRetrofit.updateYuYue(map).enqueue(setListener());
    }

    public void getVideoDoctorInfo(Map map) {
        iRetrofit.yuYueDcotorInfo(map).enqueue(setListener());
    }

    /**
     * queryOk calls yuYueOk.
     */
    public void queryOk(Map map) {
        iRetrofit.yuYueOk(map).enqueue(setListener());
    }


    public void insert(Map map) {
        iRetrofit.updateYuYue(map).enqueue(setListener());
    }
    /**
     * health calls dhealth, and planbc, phonesub and gettx call endpoints of the same names.
     */
    public void health(Map map){
        iRetrofit.dhealth(map).enqueue(setListener());
    }
    public void planbc(Map map){iRetrofit.planbc(map).enqueue(setListener());}
    public void phonesub(Map map){iRetrofit.phonesub(map).enqueue(setListener());}
    public void gettx(Map map){iRetrofit.gettx(map).enqueue(setListener());}
}
