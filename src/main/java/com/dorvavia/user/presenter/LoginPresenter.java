/*
 * Sends the login request: getData runs the base getData step, then enqueues iRetrofit.login with
 * the map and the setListener() callback.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class LoginPresenter extends UserBasePresenter {
    public LoginPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.login(map).enqueue(setListener());
    }
}
