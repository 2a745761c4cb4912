/*
 * Posts the caller's map to the addMediaRecorder endpoint and reports the reply through
 * MediaBasePresenter's callback.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class AddMediaRecorderPresenter extends MediaBasePresenter {
    public AddMediaRecorderPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        // MediaBasePresenter.getData has an empty body, so this call has no effect.
        super.getData(map);
        iRetrofit.addMediaRecorder(map).enqueue(setListener());

    }

}
