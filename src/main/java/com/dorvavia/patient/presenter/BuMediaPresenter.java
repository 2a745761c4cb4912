/*
 * getData calls mediaOrderList and detail calls mediaOrderDetail. Each passes the caller's map
 * unchanged and queues it with the inherited setListener() callback.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class BuMediaPresenter extends PatintBasePresenter {
    public BuMediaPresenter(NetWorkListener listener) {
        super(listener);
    }


    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.mediaOrderList(map).enqueue(setListener());
    }
    public void detail(Map map){
        iRetrofit.mediaOrderDetail(map).enqueue(setListener());
    }
}
