/*
 * Sends the registration request: getData runs the base getData step, then enqueues
 * iRetrofit.register with the map and the setListener() callback.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class RegisterPresenter extends UserBasePresenter {
    public RegisterPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.register(map).enqueue(setListener());
    }
}
