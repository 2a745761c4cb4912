/*
 * getData loads orderList and myOrderDetail calls myOrderDetail. myorderlist calls myorderlist, an
 * endpoint separate from orderList. Each queues the map with the inherited setListener() callback.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class MyOrderListPresenter extends PatintBasePresenter {
    public MyOrderListPresenter(NetWorkListener listener) {
        super(listener);
    }


    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.orderList(map).enqueue(setListener());


    }
    public void myOrderDetail(Map map){

        iRetrofit.myOrderDetail(map).enqueue(setListener());

    }
    public void myorderlist(Map map){
        iRetrofit.myorderlist(map).enqueue(setListener());
    }
}
