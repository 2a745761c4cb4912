package com.example.router.constants;

/**
 * 描述：长连接地址。地址是一项设置：系统属性 dorvavia.socket，没有时用服务器的默认地址。
 * It ends with "?" because the token query is appended to it.
 */
public interface UrlContants {
    String SOCKET = System.getProperty("dorvavia.socket", "ws://api.clinic.example:8282/?");
}
