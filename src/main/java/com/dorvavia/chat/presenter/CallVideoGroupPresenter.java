/*
 * Issues three requests from the caller's map: getData fetches a video token, getInfo calls info,
 * and reveiveVideo calls the endpoint of the same name. Only getData runs super.getData first.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class CallVideoGroupPresenter extends ChatBasePresenter  {
    public CallVideoGroupPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.getVideoToken(map).enqueue(setListener());
    }
    public void getInfo(Map map) {
        iRetrofit.info(map).enqueue(setListener());
    }
    /*接听*/
    public void reveiveVideo(Map map) {
        iRetrofit.reveiveVideo(map).enqueue(setListener());
    }

}
