/*
 * Binds PeiZhenServiceActivity's views through ButterKnife. Five views are found by id and cast
 * into fields. The bottom bar is also given a debounced click listener that calls the activity's
 * no-argument onClick. unbind nulls all six fields, detaches that listener through a view kept
 * here, and throws if run a second time.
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

public class PeiZhenServiceActivity_ViewBinding implements Unbinder {
  private PeiZhenServiceActivity target;

  /**
   * Kept so unbind can still reach the bottom bar after it has nulled target.llBottom.
   */
  private View llBottomView;

  @UiThread
  public PeiZhenServiceActivity_ViewBinding(PeiZhenServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeiZhenServiceActivity_ViewBinding(PeiZhenServiceActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    View view;
    // Bound in two steps, find then cast, so that the raw view can be stored and given a listener.
    // The listener ignores the clicked view and calls onClick() with no arguments.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeiZhenServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tablayout = null;
    target.pager = null;
    target.llBottom = null;

    // Removing the listener releases the activity that the anonymous listener captured.
    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
