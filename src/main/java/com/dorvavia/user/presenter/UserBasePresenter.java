package com.dorvavia.user.presenter;

import com.example.library.net.NetWorkListener;
import com.example.library.net.RetriftCallBack;
import com.example.library.net.RetrofitUtils;
import com.dorvavia.user.net.IRetrofit;

import java.util.Map;

/**
 * Base of the user presenters (log in, register, password, log out): holds the user IRetrofit and
 * hands each reply to the listener.
 */
public class UserBasePresenter<T> {
    public IRetrofit iRetrofit;
    protected NetWorkListener listener;

    public UserBasePresenter(NetWorkListener listener) {
        this.listener = listener;
        iRetrofit = RetrofitUtils.getInstance().create(IRetrofit.class);
    }

    /**
     * Empty here; subclasses override it to send their own request.
     */
    public void getData(Map<String, Object> map) {

    }

    public RetriftCallBack setListener() {
        return new RetriftCallBack<T>() {
            @Override
            public void onSucess(T t) {
                listener.Sucess(t);
            }

            @Override
            public void onError(String message) {
                listener.Fail(message + "");
            }
        };
    }
}
