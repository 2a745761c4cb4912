/*
 * Wraps three IRetrofit calls. getData submits through peizhenCommit rather than reading, while
 * list and detail fetch peizhenList and peiZhenDetail; every result goes to the constructor's
 * listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PeiZhenServicePresenter extends PatintBasePresenter {
    public PeiZhenServicePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.peizhenCommit(map).enqueue(setListener());

    }

    public void list(Map map) {
        iRetrofit.peizhenList(map).enqueue(setListener());
    }

    public void detail(Map map) {
        iRetrofit.peiZhenDetail(map).enqueue(setListener());
    }
}
