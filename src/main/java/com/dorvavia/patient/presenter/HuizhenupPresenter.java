/*
 * getdata, with a lowercase d, does not override getData, so calling getData runs only the
 * inherited version. getdata writes a fixed info line and queues huizhenup with the inherited
 * setListener() callback.
 */
package com.dorvavia.patient.presenter;

import android.util.Log;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class HuizhenupPresenter extends PatintBasePresenter{
    public HuizhenupPresenter(NetWorkListener listener) {
        super(listener);
    }
    public void getdata(Map map){
        Log.i("222","222");
        iRetrofit.huizhenup(map).enqueue(setListener());
    }
}
