/*
 * getData calls cancelOrder and getGood calls confirmGood. Each forwards the map and queues it
 * with the inherited setListener() callback, and nothing is kept between the two.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class CancelPresenter extends PatintBasePresenter {
    public CancelPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.cancelOrder(map).enqueue(setListener());
    }
    public void getGood(Map map){
        iRetrofit.confirmGood(map).enqueue(setListener());
    }
}
