package com.dorvavia.patient.pop;

import android.content.Context;

/**
 * MyFragment's ll_answer row: a notice that the service is not open yet.
 */
public class CallingPopowindow {
    public void show(Context context) {
        new ChuFangDengPopwindow().show(context, "0", "该功能暂未开放，敬请期待");
    }
}
