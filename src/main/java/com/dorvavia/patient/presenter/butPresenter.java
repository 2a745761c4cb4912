/*
 * Its single request is homeBut, queued from getData with the caller's map; replies go to the
 * constructor's listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class butPresenter extends PatintBasePresenter {
    public butPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.homeBut(map).enqueue(setListener());
    }
}
