package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * Requests the usage, frequency and unit choices of a medicine; the reply is a MediaUseBean.
 */
public class MediaUsePresenter extends MediaBasePresenter {
    public MediaUsePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.mediaUse(map).enqueue(setListener());
    }
}
