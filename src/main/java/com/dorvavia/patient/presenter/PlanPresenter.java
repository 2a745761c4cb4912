/*
 * Sends the same choicePateintList and deletePatient calls as PatientListPresenter, plus shensu
 * through shens. Every reply reaches the listener given at construction, so the caller must tell
 * them apart.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PlanPresenter extends PatintBasePresenter {
    public PlanPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.choicePateintList(map).enqueue(setListener());

    }

    public void delete(Map deleteInfo) {
        iRetrofit.deletePatient(deleteInfo).enqueue(setListener());

    }
    public void shens(Map deleteInfo) {
        iRetrofit.shensu(deleteInfo).enqueue(setListener());

    }
}
