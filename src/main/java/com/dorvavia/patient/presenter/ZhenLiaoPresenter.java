/*
 * Sends zhenLiaoJiLu from getData, and zhenLiaoDetail, getzljl, getcf and getpdf from their own
 * methods. Each forwards the map unchanged to one request, and all five replies reach the single
 * listener, which must tell them apart.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ZhenLiaoPresenter extends PatintBasePresenter {
    public ZhenLiaoPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.zhenLiaoJiLu(map).enqueue(setListener());
    }

    //详细信息
    public void detail(Map map) {
        iRetrofit.zhenLiaoDetail(map).enqueue(setListener());
    }

    public void getzljl(Map map) {
        iRetrofit.getzljl(map).enqueue(setListener());
    }

    public void getcf(Map map) {
        iRetrofit.getcf(map).enqueue(setListener());
    }

    public void getpdf(Map map) {
        iRetrofit.getpdf(map).enqueue(setListener());
    }
}
