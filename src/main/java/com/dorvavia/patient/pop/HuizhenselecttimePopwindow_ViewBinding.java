/*
 * Binds and clears the three TextView fields of HuizhenselecttimePopwindow by view id. The
 * constructor looks up each view under source and casts it, failing with the quoted field name if
 * one is absent. unbind nulls the same fields and the stored target, so a second unbind throws.
 */
package com.dorvavia.patient.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class HuizhenselecttimePopwindow_ViewBinding implements Unbinder {
    private HuizhenselecttimePopwindow target;

    @UiThread
    public HuizhenselecttimePopwindow_ViewBinding(HuizhenselecttimePopwindow target, View source) {
        this.target = target;

        // Each lookup searches the inflated popup view passed in as source.
        target.tvChoiceTimeStartText = Utils.findRequiredViewAsType(source, R.id.tv_choice_time_start_text, "field 'tvChoiceTimeStartText'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvTrue = Utils.findRequiredViewAsType(source, R.id.tv_true, "field 'tvTrue'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        HuizhenselecttimePopwindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChoiceTimeStartText = null;
        target.tvCancel = null;
        target.tvTrue = null;


    }
}
