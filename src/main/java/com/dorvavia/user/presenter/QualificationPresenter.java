/*
 * Sends the request that saves a qualification: getData runs the base getData step, then enqueues
 * iRetrofit.qualification with the map and the setListener() callback.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 保存执业资格
 */
public class QualificationPresenter extends UserBasePresenter {
    public QualificationPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.qualification(map).enqueue(setListener());
    }
}
