/*
 * Sends yuYueRecord from getData and yuYueZhenLiaoDeatail from getList. Each queues one request
 * and reports to the listener passed to the constructor.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class YuYuePresenter extends PatintBasePresenter {

    public YuYuePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.yuYueRecord(map).enqueue(setListener());
    }


    public void getList(Map yLoginCommit) {
        iRetrofit.yuYueZhenLiaoDeatail(yLoginCommit).enqueue(setListener());
    }
}
