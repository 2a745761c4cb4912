/*
 * getData loads choicePateintList, getpatient calls patient, and commit sends ziXunCommit. Each
 * forwards the caller's map as is and queues it with the inherited setListener() callback, so
 * results reach that callback and not the caller.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class ChoicePatientPresenter extends PatintBasePresenter {
    public ChoicePatientPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.choicePateintList(map).enqueue(setListener());

    }
    public void getpatient(Map map)
    {
        iRetrofit.patient(map).enqueue(setListener());
    }
    public void commit(Map map)
    {
        iRetrofit.ziXunCommit(map).enqueue(setListener());
    }
}
