/*
 * Sends the caller's map to the chatLog endpoint after ChatBasePresenter's getData has run.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ChatLogerPresenter extends ChatBasePresenter {
    public ChatLogerPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.chatLog(map).enqueue(setListener());

    }
}
