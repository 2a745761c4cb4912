/*
 * Its only request is hosticalZhuanZhen, sent from getData with the caller's map and answered
 * through the constructor's listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ZhanZhengPresenter extends PatintBasePresenter {
    public ZhanZhengPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.hosticalZhuanZhen(map).enqueue(setListener());
    }
}
