/*
 * Connects a listener to network results. A constructor sets the API proxy: the first builds it
 * from the shared RetrofitUtils instance, and the second uses one the caller passes in.
 * setListener then builds a callback that forwards every success and error to the listener. A
 * success whose body is a BaseBean with code 90001 first calls UserUtils.loginBack().
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.BaseBean;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetriftCallBack;
import com.example.library.net.RetrofitUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.constants.IRetrofit;

import java.util.Map;

public class ChatBasePresenter<T> {
    protected NetWorkListener listener;
    public IRetrofit iRetrofit;


    public ChatBasePresenter(NetWorkListener listener) {
        this.listener = listener;
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        iRetrofit = retrofitUtils.create(IRetrofit.class);

    }


    public ChatBasePresenter(NetWorkListener listener, IRetrofit iRetrofit) {
        this.listener = listener;
        this.iRetrofit = iRetrofit;
    }


    public void getData(Map<String, Object> map) {

    }


    public RetriftCallBack setListener() {

        // Each call builds a new callback. The callback reads the listener field only when a
        // result arrives, so any later reassignment of listener is seen.
        RetriftCallBack<T> callBack = new RetriftCallBack<T>() {
            @Override
            public void onSucess(T t) {
                // A null or non-BaseBean result skips the code check and still reaches Sucess.
                if (t instanceof BaseBean) {
                    BaseBean bean = (BaseBean) t;
                    // Code 90001 calls loginBack() but does not stop delivery. For example, a bean
                    // with code 90001 triggers loginBack() and is still passed to Sucess, while
                    // any other code goes only to Sucess.
                    if (bean.getCode() == 90001) {
                        UserUtils.loginBack();
                    }
                }
                ChatBasePresenter.this.listener.Sucess(t);
            }

            @Override
            public void onError(String e) {
                // Joining with an empty string turns a null message into the text null instead of
                // passing null on.
                ChatBasePresenter.this.listener.Fail("" + e);
            }
        };

        return callBack;
    }
}
