/*
 * Queues order-related requests (orderPayInfo, orderCommit, kdgslist) through the inherited
 * IRetrofit proxy, each reporting its result to the one listener given at construction.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class OrderPayPresenter extends PatintBasePresenter {
    public OrderPayPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        // super.getData does nothing, so only this request is sent.
        iRetrofit.orderPayInfo(map).enqueue(setListener());
    }


    public void commit(Map bo) {
        iRetrofit.orderCommit(bo).enqueue(setListener());

    }

    public void getkdgs(Map map) {
        iRetrofit.kdgslist(map).enqueue(setListener());
    }
}
