/*
 * Binds the five PeiZhenOrderListActivity views through ButterKnife: the top-bar image, title and
 * container, plus the tab layout and pager. Each is looked up by id in the given root and cast
 * into the activity's field. No click listeners are attached here, so unbind only has to null the
 * fields and drop the activity reference.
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

public class PeiZhenOrderListActivity_ViewBinding implements Unbinder {
  private PeiZhenOrderListActivity target;

  @UiThread
  public PeiZhenOrderListActivity_ViewBinding(PeiZhenOrderListActivity target) {
    // With no root given, ids are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeiZhenOrderListActivity_ViewBinding(PeiZhenOrderListActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeiZhenOrderListActivity target = this.target;
    // A second unbind throws instead of silently re-nulling fields, because target is already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tablayout = null;
    target.pager = null;
  }
}
