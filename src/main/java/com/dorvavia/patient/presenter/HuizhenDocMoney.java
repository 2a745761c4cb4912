/*
 * getData runs the inherited getData and requests HzDocMoney with the inherited setListener()
 * callback. The info line after queueing is written before any response comes back.
 */
package com.dorvavia.patient.presenter;

import android.util.Log;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class HuizhenDocMoney extends PatintBasePresenter{
    public HuizhenDocMoney(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        Log.i("ceshi1","ceshi1");
        iRetrofit.HzDocMoney(map).enqueue(setListener());
        Log.i("nnn","nnn");
    }
}
