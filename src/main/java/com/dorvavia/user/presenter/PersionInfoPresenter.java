/*
 * Sends user-info requests with the setListener() callback. getData runs the base getData step
 * before persionInfo, while getHomeData and getAvator enqueue homePersion and homeAvator directly
 * without that step.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PersionInfoPresenter extends UserBasePresenter {
    public PersionInfoPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.persionInfo(map).enqueue(setListener());
    }

    public void getHomeData(Map map) {
        iRetrofit.homePersion(map).enqueue(setListener());
    }

    public void getAvator(Map<String,Object> map) {
        iRetrofit.homeAvator(map).enqueue(setListener());
    }
}
