/*
 * getData runs the inherited getData and requests HzDoc with the inherited setListener() callback.
 * It logs a fixed info line before and after queueing, so the second line marks the queueing and
 * not a response.
 */
package com.dorvavia.patient.presenter;

import android.util.Log;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class HuizhenDoc extends PatintBasePresenter {
    public HuizhenDoc(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        Log.i("ceshi1","ceshi1");
        iRetrofit.HzDoc(map).enqueue(setListener());
        Log.i("nnn","nnn");
    }
}
