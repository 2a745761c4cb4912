/*
 * Sends the caller's map to the lastPatient endpoint after the base getData runs, and
 * setListener()'s callback handles the reply.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class LastPatientPresenter extends ChatBasePresenter {

    public LastPatientPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.lastPatient(map).enqueue(setListener());
    }
}
