// Stand-in for NetEase NIM's SDKOptions: only named by NIMClient.init (the app passes null).
package com.netease.nimlib.sdk;

public class SDKOptions {
}
