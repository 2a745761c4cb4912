/*
 * Loads the patient list and deletes a patient through two requests; both results reach the same
 * listener, which must tell them apart by their payload.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PatientListPresenter extends PatintBasePresenter {
    public PatientListPresenter(NetWorkListener listener) {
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
}
