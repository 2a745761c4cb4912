/*
 * Sends the caller's map to confimMedia through getData, or to patientInfo through getPatientInfo.
 * Both report through a callback from setListener().
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ConfimPresenter extends ChatBasePresenter {
    public ConfimPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.confimMedia(map).enqueue(setListener());
    }

    public void getPatientInfo(Map map) {
        iRetrofit.patientInfo(map).enqueue(setListener());
    }
}
