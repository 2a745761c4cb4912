package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * Requests one page of the medicine list (searchVal, page, token); the reply is a MediaList.
 */
public class MediaListPresenter extends MediaBasePresenter {
    public MediaListPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.mediaList(map).enqueue(setListener());
    }
}
