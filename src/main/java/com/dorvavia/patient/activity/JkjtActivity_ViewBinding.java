/*
 * Binds JkjtActivity's top bar, tab layout and pager fields to views in its layout through Butter
 * Knife's helpers, and throws if a required view is missing or has another type. It attaches no
 * listeners, so unbind only clears the target and the five fields, and a second call throws.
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

public class JkjtActivity_ViewBinding implements Unbinder {
  private JkjtActivity target;

  @UiThread
  public JkjtActivity_ViewBinding(JkjtActivity target) {
    // Starts the lookup from the window's decor view, so the whole content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JkjtActivity_ViewBinding(JkjtActivity target, View source) {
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
    JkjtActivity target = this.target;
    // The target reference serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tablayout = null;
    target.pager = null;
  }
}
