// Stand-in for NetEase NIM's NIMClient (NetEase's IM servers can't be reached here, and the app
// sends no IM traffic through it): init does nothing.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    public static void init(Context context, LoginInfo info, SDKOptions options) {
    }
}
