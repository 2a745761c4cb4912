/*
 * getData runs the inherited getData, then sends the map to Messtypelist with the callback from
 * the inherited setListener().
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class MessageTypeList extends PatintBasePresenter {
    public MessageTypeList(NetWorkListener listener) {
        super(listener);

    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.Messtypelist(map).enqueue(setListener());
    }
}
