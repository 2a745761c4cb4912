/*
 * Has one request, timelist, sent from getlist; getData is not overridden, so calling it sends
 * nothing.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class TimeListPresenter extends PatintBasePresenter {
    public TimeListPresenter(NetWorkListener listener) {
        super(listener);
    }

    public void getlist(Map yLoginCommit) {
        iRetrofit.timelist(yLoginCommit).enqueue(setListener());
    }
}
