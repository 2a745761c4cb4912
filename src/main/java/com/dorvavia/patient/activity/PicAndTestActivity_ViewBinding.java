/*
 * Binds PicAndTestActivity's annotated views from a root view and wires the top-bar text view to
 * onClick, passing along the tapped view. unbind nulls those fields and removes the listener.
 * Bindings can be cleared only once.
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

public class PicAndTestActivity_ViewBinding implements Unbinder {
  private PicAndTestActivity target;

  private View tvtopbarcommitView;

  /**
   * Uses the activity's decor view as the search root for all lookups.
   */
  @UiThread
  public PicAndTestActivity_ViewBinding(PicAndTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups fail immediately if an id is absent or its view has an unexpected type, so
   * the activity never sees a half-bound state.
   */
  @UiThread
  public PicAndTestActivity_ViewBinding(final PicAndTestActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    View view;
    // The same lookup supplies both the tvtopbarcommit field and the click target. It is also kept
    // locally so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvtopbarcommit' and method 'onClick'");
    target.tvtopbarcommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvtopbarcommit'", TextView.class);
    tvtopbarcommitView = view;
    // Debounced so rapid repeat taps start WebViewActivity once, and the tapped view is forwarded
    // for the id check in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  /**
   * Throws IllegalStateException if called after bindings were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PicAndTestActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tablayout = null;
    target.tvtopbarcommit = null;
    target.pager = null;

    tvtopbarcommitView.setOnClickListener(null);
    tvtopbarcommitView = null;
  }
}
