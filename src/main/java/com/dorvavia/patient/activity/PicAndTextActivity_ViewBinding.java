/*
 * Binds PicAndTextActivity's five annotated view fields from a root view. This binding wires no
 * click handlers, so unbind only nulls the fields, and it throws if called twice.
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

public class PicAndTextActivity_ViewBinding implements Unbinder {
  private PicAndTextActivity target;

  /**
   * Looks up views under the activity's decor view, which covers the whole content layout.
   */
  @UiThread
  public PicAndTextActivity_ViewBinding(PicAndTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws during construction if the id is missing or the view type does not
   * match.
   */
  @UiThread
  public PicAndTextActivity_ViewBinding(PicAndTextActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  /**
   * Clearing target first makes a second unbind call fail with IllegalStateException instead of
   * silently repeating.
   */
  @Override
  @CallSuper
  public void unbind() {
    PicAndTextActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tablayout = null;
    target.pager = null;
  }
}
