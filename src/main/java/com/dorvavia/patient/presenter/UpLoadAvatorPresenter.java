/*
 * Sends uploadAvator from getData and reports the outcome through the constructor's listener.
 */
package com.dorvavia.patient.presenter;

import android.util.Log;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class UpLoadAvatorPresenter extends PatintBasePresenter {
    public UpLoadAvatorPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        // Writes a fixed info-level log entry each time, before the request is queued.
        Log.i("bslbslbsl","bslbslbsl");
        iRetrofit.uploadAvator(map).enqueue(setListener());
    }
}
