/*
 * Sends ziXunList from getData and yuYueJiLu from getYuYueJiLu. Both enqueue one request with the
 * caller's map and report through the same listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ZiXunPresenter extends PatintBasePresenter {
    public ZiXunPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.ziXunList(map).enqueue(setListener());
    }

    //预约记录
    public void getYuYueJiLu(Map yLoginCommit) {
        iRetrofit.yuYueJiLu(yLoginCommit).enqueue(setListener());

    }
}
