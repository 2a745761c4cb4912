/*
 * Loads through tuWenWenJuan in getData, submits through tuWenCommit, and reads tuWenCount. All
 * three send the map as given and report through the same listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class TuWenPresenter extends PatintBasePresenter {
    public TuWenPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.tuWenWenJuan(map).enqueue(setListener());
    }

    //图文问卷提交
    public void questionCommit(Map<String, Object> map) {
        iRetrofit.tuWenCommit(map).enqueue(setListener());
    }

    public void getCount(Map<String, Object> map) {
        iRetrofit.tuWenCount(map).enqueue(setListener());

    }


}
