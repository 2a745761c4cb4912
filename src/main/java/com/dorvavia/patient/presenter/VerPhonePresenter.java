/*
 * Covers three requests: verificationPhone from getData, versendCode from verSendCode, and
 * changePhone from changle. Each is independent, and the presenter keeps no state between them.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class VerPhonePresenter extends PatintBasePresenter {
    public VerPhonePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.verificationPhone(map).enqueue(setListener());
    }


    //验证码
    public void verSendCode(Map ybo) {
        iRetrofit.versendCode(ybo).enqueue(setListener());
    }

    //改变手机号
    public void changle(Map ybo) {
        iRetrofit.changePhone(ybo).enqueue(setListener());
    }
}
