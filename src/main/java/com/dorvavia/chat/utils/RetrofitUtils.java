/*
 * Eager singleton holding no state; create forwards each service interface to the library's shared
 * instance.
 */
package com.dorvavia.chat.utils;

/**
 * chat 模块的 Retrofit 入口：交给 com.example.library.net.RetrofitUtils（基础地址、Gson 转换、主线程回调都在那里）。
 */
public class RetrofitUtils {
    private static final RetrofitUtils INSTANCE = new RetrofitUtils();

    public static RetrofitUtils getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return com.example.library.net.RetrofitUtils.getInstance().create(service);
    }
}
