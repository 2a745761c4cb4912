/*
 * Its only request is updateOrder, queued from getData with the caller's map and answered through
 * the constructor's listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class UpdateOrderPresenter extends PatintBasePresenter {
    public UpdateOrderPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.updateOrder(map).enqueue(setListener());
    }
}
