/*
 * Reads via perinfo or persionCenter and writes via upuser. Each method queues exactly one request
 * with the given map and reports through the shared listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PersinInfoPresenter extends PatintBasePresenter {

    public PersinInfoPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.perinfo(map).enqueue(setListener());
    }

    public void getPersion(Map map) {
        iRetrofit.persionCenter(map).enqueue(setListener());
    }

    public void upuser(Map map) {
        iRetrofit.upuser(map).enqueue(setListener());
    }
}
