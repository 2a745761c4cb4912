/*
 * Sends the caller's map to chatDeleteMessage through getData, or to chatrebackMessage through
 * reback, which skips the super.getData step.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class DeleteMessagePresenter extends ChatBasePresenter {
    public DeleteMessagePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.chatDeleteMessage(map).enqueue(setListener());
    }

    public void reback(Map map) {
        iRetrofit.chatrebackMessage(map).enqueue(setListener());
    }
}
