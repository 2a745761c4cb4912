/*
 * Keeps one Retrofit that is rebuilt whenever the stored server address changes. A service from
 * create() stays bound to the Retrofit it came from. UserBasePresenter builds its IRetrofit in its
 * constructor, so it keeps the old address until a new presenter calls getInstance again.
 */
package com.example.library.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorvavia.patient.BuildConfig;
import com.example.library.sqlite.UrlUtils;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 描述：Retrofit 单例。服务器地址取 url_db 里存的地址，没有时用 BuildConfig.HOST；回调在主线程。
 */
public class RetrofitUtils {
    private static RetrofitUtils instance;
    private final Retrofit retrofit;
    private final String baseUrl;

    private RetrofitUtils(String baseUrl) {
        this.baseUrl = baseUrl;
        // Callbacks are posted to the main looper so that listeners can update views directly.
        final Handler handler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build();
    }

    /**
     * The stored address is read on every call, so a changed address takes effect at once.
     */
    public static synchronized RetrofitUtils getInstance() {
        String url = baseUrl();
        // An unchanged address reuses the instance, and a different one replaces it; synchronized
        // stops two threads from each building one.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitUtils(url);
        }
        return instance;
    }

    /**
     * The server's address: the stored one, else BuildConfig.HOST.
     */
    public static String baseUrl() {
        String url = UrlUtils.url();
        // Whichever value is used must end in "/", or Retrofit.Builder.baseUrl throws.
        return TextUtils.isEmpty(url) ? BuildConfig.HOST : url;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
