/*
 * getData runs the inherited getData, writes a fixed info log line, and then requests messagelist
 * with the inherited setListener() callback.
 */
package com.dorvavia.patient.presenter;

import android.util.Log;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class MessageList extends PatintBasePresenter{
    public MessageList(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        Log.i("hghghg","hghghg");
        iRetrofit.messagelist(map).enqueue(setListener());
    }
}
