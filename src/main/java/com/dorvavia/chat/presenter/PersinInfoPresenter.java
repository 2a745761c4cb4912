/*
 * Sends the caller's map to the persionCenter endpoint after the base getData runs, with a fresh
 * callback from setListener().
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PersinInfoPresenter extends ChatBasePresenter {
    public PersinInfoPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.persionCenter(map).enqueue(setListener());
    }
}
