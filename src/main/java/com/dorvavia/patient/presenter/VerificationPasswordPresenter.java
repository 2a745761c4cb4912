/*
 * Sends verificationPassword from getData and verificationPhone from phone, the latter matching
 * VerPhonePresenter.getData. Both report through one listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class VerificationPasswordPresenter extends PatintBasePresenter {
    public VerificationPasswordPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.verificationPassword(map).enqueue(setListener());
    }


    public void phone(Map ybo) {
        iRetrofit.verificationPhone(ybo).enqueue(setListener());

    }
}
