/*
 * Fills a YuYueOkActivity's view fields by finding each id under a root view, and sends clicks on
 * the commit text to the activity's onClick. unbind undoes both. The one-argument constructor uses
 * the window's decor view as that root, and the two-argument constructor does the lookups. unbind
 * may run only once: it nulls the target first, so a second call throws.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class YuYueOkActivity_ViewBinding implements Unbinder {
    private YuYueOkActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it; the activity's own tvCommit
     * field is cleared separately.
     */
    private View tvCommitView;

    @UiThread
    public YuYueOkActivity_ViewBinding(YuYueOkActivity target) {
        // The decor view holds the content only after the activity's layout is set, so this must
        // run after that; any id that is not found makes the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YuYueOkActivity_ViewBinding(final YuYueOkActivity target, View source) {
        this.target = target;

        target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        // Found first as a plain View, so one object can take the listener and also be cast into
        // the typed field.
        View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        // ButterKnife's debouncing listener drops a click that follows another too closely, so a
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YuYueOkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopbarBack = null;
        target.tvTopbarTitle = null;
        target.llMainTopbar = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvDate = null;
        target.tvDoctor = null;
        target.tvCommit = null;

        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
