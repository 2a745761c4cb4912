/*
 * getData sends updateInfo, while getup sends updatedetail, the same call that Updata and
 * updatedetail make from their getData.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class UpDateInfoPresenter extends PatintBasePresenter {
    public UpDateInfoPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.updateInfo(map).enqueue(setListener());

    }

    public void getup(Map ybo) {
        iRetrofit.updatedetail(ybo).enqueue(setListener());
    }
}
