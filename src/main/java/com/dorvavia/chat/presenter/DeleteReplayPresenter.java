/*
 * Sends the caller's map to the deleteReplay endpoint after ChatBasePresenter's getData runs, and
 * reports through the callback from setListener().
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class DeleteReplayPresenter extends ChatBasePresenter {

    public DeleteReplayPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.deleteReplay(map).enqueue(setListener());
    }
}
