/*
 * Its only request is tuwenPay, sent from getData with the caller's map; the reply goes to the
 * constructor's listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class TuWenOrderPresenter extends PatintBasePresenter {
    public TuWenOrderPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.tuwenPay(map).enqueue(setListener());
    }
}
