/*
 * Its single request is wuLiu, sent from getData with the caller's map; success and error both go
 * to the constructor's listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class WuLiuPresenter extends PatintBasePresenter {
    public WuLiuPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.wuLiu(map).enqueue(setListener());
    }
}
