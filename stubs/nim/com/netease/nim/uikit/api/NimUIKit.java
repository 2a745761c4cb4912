// Stand-in for NetEase NIM UIKit's NimUIKit: the app uses none of the UIKit's screens; init does
// nothing.
package com.netease.nim.uikit.api;

import android.content.Context;

public class NimUIKit {
    public static void init(Context context) {
    }
}
