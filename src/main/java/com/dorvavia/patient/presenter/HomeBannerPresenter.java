/*
 * getData calls homeBar, getData1 calls homeBar1, and getHomett calls gethomett. All three queue
 * the map with the inherited setListener() callback.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class HomeBannerPresenter extends PatintBasePresenter {
    public HomeBannerPresenter(NetWorkListener listener) {
        super(listener);
    }


    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.homeBar(map).enqueue(setListener());
    }
    /**
     * Unlike getData, this does not run the inherited getData first.
     */
    public void getData1(Map map) {
        iRetrofit.homeBar1(map).enqueue(setListener());
    }
    public void getHomett(Map map){
        iRetrofit.gethomett(map).enqueue(setListener());
    }
}
