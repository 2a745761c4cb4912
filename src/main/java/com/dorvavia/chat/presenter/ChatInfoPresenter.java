/*
 * Sends the caller's map to chatInfo through getData, or to getVideoToken through getqun, each
 * with its own callback from setListener().
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ChatInfoPresenter extends ChatBasePresenter {
    public ChatInfoPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.chatInfo(map).enqueue(setListener());
    }

    public void getqun(Map map) {
        iRetrofit.getVideoToken(map).enqueue(setListener());
    }
}
