/*
 * Connects a TimeListActivity's view fields to its layout and sends taps on tv_up and tv_down to
 * the activity's onClick. The constructor stores nine views in the target and keeps its own
 * references to the two clickable views. unbind() sets those fields to null and removes both click
 * listeners.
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

public class TimeListActivity_ViewBinding implements Unbinder {
  private TimeListActivity target;

  /**
   * These are kept here because unbind() must reach the views to remove their listeners after the
   * activity's fields are cleared.
   */
  private View tvupView;
  private View tvdownView;

  @UiThread
  public TimeListActivity_ViewBinding(TimeListActivity target) {
    // With only an activity given, the window's decor view is the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeListActivity_ViewBinding(final TimeListActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvstart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvstart'", TextView.class);
    target.tvend = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvend'", TextView.class);
    View view;
    // The view is first found as a plain View so it can hold the listener, then cast to TextView
    // for the field. The message names both the field and the method if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvup' and method 'onClick'");
    target.tvup = Utils.castView(view, R.id.tv_up, "field 'tvup'", TextView.class);
    tvupView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on its bound views until the
    // next frame, so a quick double tap cannot shift the range twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvdown' and method 'onClick'");
    target.tvdown = Utils.castView(view, R.id.tv_down, "field 'tvdown'", TextView.class);
    tvdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeListActivity target = this.target;
    // A second unbind() throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvstart = null;
    target.tvend = null;
    target.tvup = null;
    target.tvdown = null;
    target.pager = null;
    target.tablayout = null;

    // The anonymous listeners capture target, so removing them breaks the link from the views back
    // to the activity.
    tvupView.setOnClickListener(null);
    tvupView = null;
    tvdownView.setOnClickListener(null);
    tvdownView = null;
  }
}
