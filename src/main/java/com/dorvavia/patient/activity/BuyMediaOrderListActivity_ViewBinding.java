/*
 * Binds the order-list screen's top bar, pager and tab views from a layout root into the
 * activity's fields, and clears them again on unbind. The constructor does every lookup at once,
 * so the activity's layout must already be inflated when it runs, and unbind may be called only
 * once.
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
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class BuyMediaOrderListActivity_ViewBinding implements Unbinder {
  private BuyMediaOrderListActivity target;

  @UiThread
  public BuyMediaOrderListActivity_ViewBinding(BuyMediaOrderListActivity target) {
    // With no root given, the activity window's decor view is the search root, so each id is
    // looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyMediaOrderListActivity_ViewBinding(BuyMediaOrderListActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMediaOrderListActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.pager = null;
    target.tablayout = null;
  }
}
