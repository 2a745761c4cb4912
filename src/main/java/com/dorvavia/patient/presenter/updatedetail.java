/*
 * Sends updatedetail from getData, the same request as Updata.getData and
 * UpDateInfoPresenter.getup, and reports through the listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class updatedetail extends PatintBasePresenter {
    public updatedetail(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.updatedetail(map).enqueue(setListener());
    }
}
