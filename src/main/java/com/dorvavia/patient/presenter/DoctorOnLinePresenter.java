/*
 * getData calls onLineDoctor and getList calls onLineMy. Both forward the map unchanged and queue
 * it with the inherited setListener() callback, which receives either result.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class DoctorOnLinePresenter extends PatintBasePresenter{
    public DoctorOnLinePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.onLineDoctor(map).enqueue(setListener());
    }
    public void getList(Map map){
        iRetrofit.onLineMy(map).enqueue(setListener());
    }
}
