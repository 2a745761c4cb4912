/*
 * Sends the payYuYueInfo, pay, chongzhi, tixian and getwxts calls. Each method maps one-to-one
 * onto an IRetrofit call, using the caller's map as parameters, and every reply goes to the same
 * listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PayPresenter extends PatintBasePresenter {
    public PayPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void payYuYue(Map map) {
        iRetrofit.payYuYueInfo(map).enqueue(setListener());
    }

    public void pay(Map map) {
        iRetrofit.pay(map).enqueue(setListener());
    }

    public void chongzhi(Map map) {
        iRetrofit.chongzhi(map).enqueue(setListener());
    }

    public void tixian(Map map) {
        iRetrofit.tixian(map).enqueue(setListener());
    }

    public void getwxts(Map map) {
        iRetrofit.getwxts(map).enqueue(setListener());
    }
}
