/*
 * Sends the caller's map to the addQuickReply endpoint, using the Retrofit service and callback
 * inherited from ChatBasePresenter.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class AddQuickReplyPresenter extends ChatBasePresenter {

    public AddQuickReplyPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        // enqueue is asynchronous, so getData returns before any result comes back.
        iRetrofit.addQuickReply(map).enqueue(setListener());

    }
}
