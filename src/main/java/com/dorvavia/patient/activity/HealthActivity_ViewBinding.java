/*
 * Binds the health screen's top bar, tab strip, pager and commit label into HealthActivity's
 * fields, and sends commit taps to its onClick. The constructor looks up each view under the given
 * root and fails if one is missing or has the wrong type. unbind clears those fields and detaches
 * the listener, and it can run only once per binding.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class HealthActivity_ViewBinding implements Unbinder {
  private HealthActivity target;

  /**
   * Held apart from the activity's field so that unbind can still detach the click listener after
   * the field is set to null.
   */
  private View tvTopbarCommitView;

  @UiThread
  public HealthActivity_ViewBinding(HealthActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthActivity_ViewBinding(final HealthActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvtopbarcommit' and method 'onClick'");
    target.tvtopbarcommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvtopbarcommit'", TextView.class);
    tvTopbarCommitView = view;
    // The debouncing listener lets quick repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tablayout = null;
    target.tvtopbarcommit = null;
    target.pager = null;

    tvTopbarCommitView.setOnClickListener(null);
    tvTopbarCommitView = null;
  }
}
