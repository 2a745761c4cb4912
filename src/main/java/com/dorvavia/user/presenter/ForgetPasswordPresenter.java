/*
 * Sends the forgot-password request: getData runs the base getData step, then enqueues
 * iRetrofit.forgetPassword with the map and the setListener() callback.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ForgetPasswordPresenter extends UserBasePresenter {
    public ForgetPasswordPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.forgetPassword(map).enqueue(setListener());
    }
}
