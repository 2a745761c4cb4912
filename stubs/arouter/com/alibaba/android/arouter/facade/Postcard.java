// Stand-in for ARouter's Postcard: collects the extras for one route and starts its activity.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /** Starts the activity whose @Route is this path, from the application context. A path with
     *  no target (or a router that was never initialised) does nothing. */
    public void navigation() {
        Context context = ARouter.context();
        Class<?> target = ARouter.getInstance().find(path);
        if (context == null || target == null) {
            return;
        }
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
