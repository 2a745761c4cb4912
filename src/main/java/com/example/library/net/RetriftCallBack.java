/*
 * Adapts a Retrofit callback to two hooks, onSucess and onError, turning HTTP failures and
 * transport exceptions into short user-facing messages. Successful bodies are read as BaseBean,
 * and code 90001 posts a "logout" MessageEvent on the default EventBus instead of calling
 * onSucess.
 */
package com.example.library.net;

import android.util.Log;

import com.example.library.bean.MessageEvent;
import com.example.library.utils.NetWorkUtils;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：Retrift的回调
 */
public abstract class RetriftCallBack<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // Every response type T must be a BaseBean for this cast; a null body calls
                // neither hook.
                BaseBean baseBean = (BaseBean) response.body();
                if (baseBean.getCode() == 90001){
                    MessageEvent messageEvent=new MessageEvent();
                    messageEvent.setMessage("logout");
                    EventBus.getDefault().post(messageEvent);
                }else {
                    onSucess(response.body());
                }
            }
        } else {
            // Any non-2xx status gives the same server message.
            onError("服务器开小差了");
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        Log.i("weewwewewe", t.toString() + "");
        // Checks run in order; an UnknownHostException is split by NetWorkUtils.isConnect, so a
        // working network with an unresolved host reports a server problem rather than no network.
        if (t instanceof SocketTimeoutException) {//连接超时
            onError("连接超时");

        } else if (t instanceof JsonSyntaxException) {//解析错误
            onError("解析错误");

        } else if (t instanceof ConnectException) {//连接异常
            onError("连接异常");

        } else if (t instanceof UnknownError) {//未知错误
            onError("未知错误");
        } else if (t instanceof UnknownHostException) {//无网络
            if (NetWorkUtils.isConnect()) {
                onError("服务器开小差了");
            } else {
                onError("网络连接不可用");
            }
        } else {
            onError("未知错误");
        }
    }

    public abstract void onError(String error);

    public abstract void onSucess(T t);
}
