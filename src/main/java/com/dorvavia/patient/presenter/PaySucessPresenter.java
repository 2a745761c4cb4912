/*
 * Fetches data through paySucessBean, gethzxx and uphzxx, one request per method call; getData is
 * the entry shared with the other presenters, and all results reach the listener passed in.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PaySucessPresenter extends PatintBasePresenter {
    public PaySucessPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.paySucessBean(map).enqueue(setListener());
    }

    public void gethzxx(Map map) {
        iRetrofit.gethzxx(map).enqueue(setListener());
    }

    public void uphzxx(Map map) {
        iRetrofit.uphzxx(map).enqueue(setListener());
    }
}
