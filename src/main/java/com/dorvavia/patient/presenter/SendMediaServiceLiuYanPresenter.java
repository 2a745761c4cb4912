/*
 * Fetches through sendMediaLiuYan in getData and submits through sendMediaLiuYanCommit in commit,
 * both reporting to the listener passed to the constructor.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class SendMediaServiceLiuYanPresenter extends PatintBasePresenter {
    public SendMediaServiceLiuYanPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.sendMediaLiuYan(map).enqueue(setListener());
    }


    public void commit(Map bo) {
        iRetrofit.sendMediaLiuYanCommit(bo).enqueue(setListener());

    }
}
