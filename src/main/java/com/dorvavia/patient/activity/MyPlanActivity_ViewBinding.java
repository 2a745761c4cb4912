/*
 * Finds the five views MyPlanActivity needs by id, using the decor view as the root by default,
 * and stores them in its fields; unbind clears them and refuses a second call.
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

public class MyPlanActivity_ViewBinding implements Unbinder {
  private MyPlanActivity target;

  @UiThread
  public MyPlanActivity_ViewBinding(MyPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPlanActivity_ViewBinding(MyPlanActivity target, View source) {
    this.target = target;

    // A missing id, or a view of a different type, raises an exception that names the field.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlanActivity target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.pager = null;
    target.tablayout = null;
  }
}
