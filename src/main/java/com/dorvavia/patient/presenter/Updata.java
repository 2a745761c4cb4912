/*
 * Sends updatedetail from getData, the same request that UpDateInfoPresenter.getup and the
 * updatedetail class send.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class Updata extends PatintBasePresenter {
    public Updata(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.updatedetail(map).enqueue(setListener());
    }
}
