/*
 * getData runs the inherited getData and requests HzDetail with the inherited setListener()
 * callback. The info line written after queueing comes before any response.
 */
package com.dorvavia.patient.presenter;

import android.util.Log;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class Huizhendetail extends PatintBasePresenter{
    public Huizhendetail(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        Log.i("ceshi1","ceshi1");
        iRetrofit.HzDetail(map).enqueue(setListener());
        Log.i("nnn","nnn");
    }
}
