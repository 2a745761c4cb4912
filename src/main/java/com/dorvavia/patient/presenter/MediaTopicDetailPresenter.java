/*
 * getData calls mediaTopicDetail and getSubJecct calls mediaTopicSubject. Both forward the map
 * unchanged and queue it with the inherited setListener() callback.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class MediaTopicDetailPresenter extends PatintBasePresenter {
    public MediaTopicDetailPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.mediaTopicDetail(map).enqueue(setListener());
    }
    public void getSubJecct(Map map){
        iRetrofit.mediaTopicSubject(map).enqueue(setListener());
    }
}
