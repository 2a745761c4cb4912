// Stand-in for NetEase NIM UIKit's NimUIKitImpl: init does nothing.
package com.netease.nim.uikit.impl;

import android.content.Context;

public class NimUIKitImpl {
    public static void init(Context context) {
    }
}
