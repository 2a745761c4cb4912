/*
 * Patient requests: getData sends the caller's map to addPatient and edit sends it to editPatient.
 * Each call is queued with the callback from the inherited setListener(), and the result arrives
 * through that callback because neither method returns it.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class AddPatientPresenter extends PatintBasePresenter {
    public AddPatientPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        // The inherited getData runs before this class queues its own request.
        super.getData(map);
        iRetrofit.addPatient(map).enqueue(setListener());

    }
    public void edit(Map map){
        iRetrofit.editPatient(map).enqueue(setListener());
    }

}
