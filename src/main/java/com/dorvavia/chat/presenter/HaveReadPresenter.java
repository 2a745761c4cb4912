/*
 * Sends the caller's map to the haveRead endpoint once ChatBasePresenter's getData has run, with a
 * fresh callback from setListener().
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class HaveReadPresenter extends ChatBasePresenter {
    public HaveReadPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.haveRead(map).enqueue(setListener());
    }
}
