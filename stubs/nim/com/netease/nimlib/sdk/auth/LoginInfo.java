// Stand-in for NetEase NIM's LoginInfo: only named by NIMClient.init (the app passes null).
package com.netease.nimlib.sdk.auth;

public class LoginInfo {
}
