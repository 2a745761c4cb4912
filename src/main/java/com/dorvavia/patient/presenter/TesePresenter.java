/*
 * Exposes nine request methods, each forwarding the caller's map unchanged to one IRetrofit call
 * and enqueueing it with a fresh callback from setListener. Because every method shares the single
 * listener, a screen firing several of them gets all successes through Sucess and all errors
 * through Fail, and must tell them apart itself.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class TesePresenter extends PatintBasePresenter {
    public TesePresenter(NetWorkListener listener) {
        super(listener);
    }


    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.Tgetlsi(map).enqueue(setListener());
    }

    public void getss(Map map) {
        iRetrofit.Tsss(map).enqueue(setListener());
    }

    public void getmz(Map map) {
        iRetrofit.Tsmz(map).enqueue(setListener());
    }

    public void gettjlist(Map map) {
        iRetrofit.Tjlist(map).enqueue(setListener());
    }

    public void getsslist(Map map) {
        iRetrofit.sslist(map).enqueue(setListener());
    }

    public void getdoclist(Map map) {
        iRetrofit.getdoclist(map).enqueue(setListener());
    }

    public void getnum(Map map) {
        iRetrofit.getnum(map).enqueue(setListener());
    }

    public void tjsub(Map map) {
        iRetrofit.tjsub(map).enqueue(setListener());
    }

    public void getlist(Map map) {
        iRetrofit.getlist(map).enqueue(setListener());
    }
}
