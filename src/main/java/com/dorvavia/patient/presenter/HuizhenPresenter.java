/*
 * Does not override getData. getupdate writes a fixed info line and sends the map to insert, and
 * update sends it to update. Both are queued with the inherited setListener() callback.
 */
package com.dorvavia.patient.presenter;

import android.util.Log;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class HuizhenPresenter extends PatintBasePresenter{
    public HuizhenPresenter(NetWorkListener listener) {
        super(listener);
    }
    public void getupdate(Map map){
        Log.i("bslkkk","bslkkkk");
        iRetrofit.insert(map).enqueue(setListener());
    }
    public void update(Map map){
        iRetrofit.update(map).enqueue(setListener());
    }
}
