/*
 * Address requests: getData loads addressList, and deleteAddress and updateAddress call
 * deleteAddress and editAddress. Each passes the map through unchanged and queues the call with
 * the inherited setListener() callback.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class AddressPresenter extends PatintBasePresenter {
    public AddressPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.addressList(map).enqueue(setListener());
    }

    public void deleteAddress(Map map) {
        iRetrofit.deleteAddress(map).enqueue(setListener());
    }


    public void addAddress(Map map) {


    }

    /**
     * Updating uses the editAddress endpoint.
     */
    public void updateAddress(Map map) {
        iRetrofit.editAddress(map).enqueue(setListener());
    }


}
