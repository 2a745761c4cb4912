/*
 * getData calls pingJia, lookPingJia calls the endpoint of the same name, and mediaPinJiaList
 * calls mediaPinLunList. Each forwards the caller's map unchanged and queues it with the callback
 * from the inherited setListener().
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 用户评价
 */
public class EvaluatePresenter extends PatintBasePresenter {
    public EvaluatePresenter(NetWorkListener listener) {
        super(listener);
    }


    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.pingJia(map).enqueue(setListener());
    }
    public void lookPingJia(Map map){
        iRetrofit.lookPingJia(map).enqueue(setListener());
    }

    public void mediaPinJiaList(Map map) {
        iRetrofit.mediaPinLunList(map).enqueue(setListener());
    }
}
