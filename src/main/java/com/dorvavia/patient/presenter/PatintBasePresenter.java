/*
 * Base for every presenter in this package. The constructor builds an IRetrofit proxy from
 * RetrofitUtils and keeps the NetWorkListener. setListener wraps that listener in a callback,
 * which subclasses pass to each request they enqueue.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;
import com.example.library.net.RetriftCallBack;
import com.example.library.net.RetrofitUtils;
import com.dorvavia.patient.constanst.IRetrofit;

import java.util.Map;

public class PatintBasePresenter<T> {
    /**
     * Set once in the constructor and reused by subclasses for every request.
     */
    public IRetrofit iRetrofit;
    protected NetWorkListener listener;

    public PatintBasePresenter(NetWorkListener listener) {
        this.listener = listener;
        RetrofitUtils instance = RetrofitUtils.getInstance();
        iRetrofit = instance.create(IRetrofit.class);
    }

    /**
     * Empty hook; subclasses override it and call super first, which adds no work.
     */
    public void getData(Map<String, Object> map) {


    }

    //请求返回
    public RetriftCallBack setListener() {
        // A fresh callback is built on each call. A success hands the body to listener.Sucess, and
        // an error goes to listener.Fail, where message + "" turns a null message into the text
        // "null".
        RetriftCallBack retriftCallBack = new RetriftCallBack<T>() {

            @Override
            public void onSucess(T t) {
                listener.Sucess(t);
            }

            @Override
            public void onError(String message) {
                listener.Fail(message + "");
            }
        };
        return retriftCallBack;
    }
}
