/*
 * Sends the caller's map to the quickReplay endpoint after ChatBasePresenter's getData, and
 * reports through setListener()'s callback.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class QuickReplyPresenter extends ChatBasePresenter {
    public QuickReplyPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.quickReplay(map).enqueue(setListener());

    }
}
