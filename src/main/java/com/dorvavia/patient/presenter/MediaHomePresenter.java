/*
 * getData runs the inherited getData, writes a fixed info log line, and then requests homeMedia
 * with the callback from the inherited setListener().
 */
package com.dorvavia.patient.presenter;

import android.util.Log;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class MediaHomePresenter extends PatintBasePresenter {
    public MediaHomePresenter(NetWorkListener listener) {
        super(listener);
    }


    @Override
    public void getData(Map map) {
        super.getData(map);
        Log.i("hjhjj","hjhjhj");
        iRetrofit.homeMedia(map).enqueue(setListener());
    }
}
