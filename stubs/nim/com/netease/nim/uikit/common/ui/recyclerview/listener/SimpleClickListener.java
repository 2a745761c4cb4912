// Stand-in for NetEase NIM UIKit's SimpleClickListener: the app only uses its log tag.
package com.netease.nim.uikit.common.ui.recyclerview.listener;

public abstract class SimpleClickListener {
    public static String TAG = "SimpleClickListener";
}
