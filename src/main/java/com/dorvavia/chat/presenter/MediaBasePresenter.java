/*
 * Base presenter that builds the IRetrofit service from RetrofitUtils.getInstance() and supplies
 * callbacks that forward each reply to the NetWorkListener given at construction. Subclasses
 * override getData, call super and then enqueue a request with setListener().
 */
package com.dorvavia.chat.presenter;

import android.util.Log;

import com.example.library.net.BaseBean;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetriftCallBack;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.constants.IRetrofit;
import com.dorvavia.chat.utils.RetrofitUtils;

import java.util.Map;

public  class MediaBasePresenter<T> {
    public IRetrofit iRetrofit;
    protected NetWorkListener listener;
    /**
     * listener must be non-null, since both callback paths call it without a check.
     */
    public MediaBasePresenter(NetWorkListener listener){
        this.listener=listener;
        iRetrofit = RetrofitUtils.getInstance().create(IRetrofit.class);
    }
    public void getData(Map<String, Object> params){

    }
    public RetriftCallBack setListener() {
        // A new callback is built on every call, but all of them report to the same listener
        // field.
        RetriftCallBack back = new RetriftCallBack<T>() {
            @Override
            public void onSucess(T data) {
                Log.i("eewewwe","ewewewe");
                        // 90001: login expired, send the user back to login
                        if(data instanceof BaseBean) {
                                BaseBean bean = (BaseBean) data;
                                if(bean.getCode() == 90001){
                                        UserUtils.loginBack();
                                }
                        }
                Log.i("weewweewew","ewewewwesaasas");
                        // This runs even after loginBack, so the listener still receives the 90001
                        // reply.
                        listener.Sucess(data);

            }

            @Override
            public void onError(String message) {
                // Prefixing an empty string turns a null message into the text "null" rather than
                // passing null on.
                listener.Fail("" + message);
            }
        };
        return back;
    }
}
