/*
 * Calls privateDoctor from getData, privateUpdate from update, privateDoctorList from list and
 * privateDoctorDetail from detail. Each method forwards its map unchanged to one request and
 * reports through the shared listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PrivateDoctorPresenter extends PatintBasePresenter {
    public PrivateDoctorPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.privateDoctor(map).enqueue(setListener());
    }

    public void update(Map yLoginCommit) {
        iRetrofit.privateUpdate(yLoginCommit).enqueue(setListener());
    }

    //列表
    public void list(Map yLoginCommit) {
        iRetrofit.privateDoctorList(yLoginCommit).enqueue(setListener());
    }

    //详细信息
    public void detail(Map yLoginCommit) {
        iRetrofit.privateDoctorDetail(yLoginCommit).enqueue(setListener());
    }
}
