/*
 * Sends verification-code requests: getData runs the base getData step before sendCode, while
 * getForgetPassword enqueues forgetPasswordSencCode directly without that step, both with the
 * setListener() callback.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class SendCodePresenter extends UserBasePresenter {
    public SendCodePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.sendCode(map).enqueue(setListener());
    }

    public void getForgetPassword(Map map) {
        iRetrofit.forgetPasswordSencCode(map).enqueue(setListener());
    }
}
