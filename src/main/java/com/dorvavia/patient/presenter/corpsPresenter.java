/*
 * Its single request is corps, queued from getData with the caller's map; replies go to the
 * constructor's listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class corpsPresenter extends PatintBasePresenter {
    public corpsPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.corps(map).enqueue(setListener());
    }
}
