/*
 * Doctor requests: getData loads doctorDetail, and careDoctor and isCareDoctor call careDoctro and
 * isCareDocotor. gettime writes a fixed info log line and then calls getdate. Every method
 * forwards the map unchanged and queues it with the inherited setListener() callback.
 */
package com.dorvavia.patient.presenter;

import android.util.Log;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class DoctorDetailPresenter extends PatintBasePresenter {
    public DoctorDetailPresenter(NetWorkListener listener) {
        super(listener);
    }


    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.doctorDetail(map).enqueue(setListener());
    }

    public void careDoctor(Map map) {
        iRetrofit.careDoctro(map).enqueue(setListener());
    }

    public void isCareDoctor(Map map) {
        iRetrofit.isCareDocotor(map).enqueue(setListener());
    }

    public void gettime(Map map) {
        Log.i("ffff","ffff");
        iRetrofit.getdate(map).enqueue(setListener());
    }
}
