/*
 * Adds no requests; its inherited getData is empty, so calling it sends nothing.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

public class YuYueSearchPresenter extends PatintBasePresenter {
    public YuYueSearchPresenter(NetWorkListener listener) {
        super(listener);
    }
}
