/*
 * Sends the qualification-category request: getData runs the base getData step, then enqueues
 * iRetrofit.qualificationCalssify with the map and the setListener() callback.
 */
package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class QualificationClassifyPresenter extends UserBasePresenter {
    public QualificationClassifyPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.qualificationCalssify(map).enqueue(setListener());
    }
}
