/*
 * Binds the six views of HuiZhenDetailActivity's layout into its fields and clears them again in
 * unbind. There are no click listeners, so unbind only nulls fields. Each lookup throws
 * IllegalStateException naming the field if the id is missing or the view has the wrong class.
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

public class HuiZhenDetailActivity_ViewBinding implements Unbinder {
  private HuiZhenDetailActivity target;

  @UiThread
  public HuiZhenDetailActivity_ViewBinding(HuiZhenDetailActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiZhenDetailActivity_ViewBinding(HuiZhenDetailActivity target, View source) {
    this.target = target;

    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiZhenDetailActivity target = this.target;
    // this.target doubles as the bound flag: it is nulled on the first unbind, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same six fields set in the constructor, so the activity no longer references this
    // layout's views.
    target.tvTopbarTitle = null;
    target.ivTopbarBack = null;
    target.llMainTopbar = null;
    target.tvTopbarCommit = null;
    target.pager = null;
    target.tablayout = null;
  }
}
