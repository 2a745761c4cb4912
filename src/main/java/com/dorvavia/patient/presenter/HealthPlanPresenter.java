/*
 * getData writes a fixed info log line and then requests HealthPlanList. healthplanup calls
 * HealthPlanUp and shensu calls Hshensu. Each queues the caller's map with the callback from the
 * inherited setListener().
 */
package com.dorvavia.patient.presenter;

import android.util.Log;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class HealthPlanPresenter extends PatintBasePresenter {
    public HealthPlanPresenter(NetWorkListener listener) {
        super(listener);
    }
    @Override
    public void getData(Map map) {
        super.getData(map);
        Log.i("lllll","lllll");
        iRetrofit.HealthPlanList(map).enqueue(setListener());

    }
    public void healthplanup(Map map){
        iRetrofit.HealthPlanUp(map).enqueue(setListener());
    }
    public void shensu(Map map){
        iRetrofit.Hshensu(map).enqueue(setListener());
    }
}
