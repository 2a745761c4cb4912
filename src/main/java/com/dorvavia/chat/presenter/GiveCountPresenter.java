/*
 * Posts the caller's map to giveCount through getData, or reads giveCountInfo through
 * getGiveCount, which takes a typed map and skips super.getData.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class GiveCountPresenter extends ChatBasePresenter {
    public GiveCountPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.giveCount(map).enqueue(setListener());
    }

    public void getGiveCount(Map<String, Object> map) {
        iRetrofit.giveCountInfo(map).enqueue(setListener());
    }

}
