/*
 * Offers four requests built from the caller's map: historyMessage through getData,
 * qhistoryMessage through getQhis, getplantype through getplanType and gdingdan through
 * getdingdan. Only getData runs super.getData before enqueueing.
 */
package com.dorvavia.chat.presenter;

import android.util.Log;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class MessagePresenter extends ChatBasePresenter {
    public MessagePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.historyMessage(map).enqueue(setListener());
    }
    public void getQhis(Map map){
        iRetrofit.qhistoryMessage(map).enqueue(setListener());
    }

    public void getplanType(Map map) {
        iRetrofit.getplantype(map).enqueue(setListener());
    }
    public void getdingdan(Map map) {      Log.i("bbbb","bbbb");
        iRetrofit.gdingdan(map).enqueue(setListener());
    }

}
