/*
 * Sends the caller's map to the sendMoudle endpoint after the base getData, and reports through a
 * callback from setListener().
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class SendMoudlePresenter extends ChatBasePresenter {
    public SendMoudlePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.sendMoudle(map).enqueue(setListener());
    }
}
