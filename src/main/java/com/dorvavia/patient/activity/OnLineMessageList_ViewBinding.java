/*
 * Binds the four view fields of OnLineMessageList from a view tree and nulls them on unbind. The
 * single-argument constructor searches the activity's window decor view, so the layout must be
 * inflated first. Every lookup is required and must match the field's type. unbind works once;
 * target is cleared first, so a second call throws IllegalStateException.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class OnLineMessageList_ViewBinding implements Unbinder {
    private OnLineMessageList target;

    @UiThread
    public OnLineMessageList_ViewBinding(OnLineMessageList target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnLineMessageList_ViewBinding(OnLineMessageList target, View source) {
        this.target = target;

        // The quoted field name appears in the error raised when the id is absent or the view is
        // of another type.
        target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.recyclview2 = Utils.findRequiredViewAsType(source, R.id.recyclview2, "field 'recyclview2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnLineMessageList target = this.target;
        // A null target means bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopbarBack = null;
        target.tvTopbarTitle = null;
        target.llContent = null;
        target.recyclview2 = null;
    }
}
