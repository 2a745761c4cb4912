/*
 * getData runs the inherited getData, then sends the map to baoXian with the callback from the
 * inherited setListener().
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class BaoXianPresenter extends PatintBasePresenter {
    public BaoXianPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.baoXian(map).enqueue(setListener());
    }

}
