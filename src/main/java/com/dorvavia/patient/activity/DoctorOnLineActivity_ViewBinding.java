/*
 * Connects six views of DoctorOnLineActivity by resource id under a root view: the back button,
 * title, right-hand icon, top bar, tab strip and pager. Each view is cast to its field's type. No
 * listeners are attached, so unbind only nulls the fields. unbind may run only once; a second call
 * throws IllegalStateException.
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

public class DoctorOnLineActivity_ViewBinding implements Unbinder {
  private DoctorOnLineActivity target;

  /**
   * Searches from the window decor view, so the activity's content view must already be set.
   */
  @UiThread
  public DoctorOnLineActivity_ViewBinding(DoctorOnLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws IllegalStateException, which names the field.
   * Fields bound before the failure stay set.
   */
  @UiThread
  public DoctorOnLineActivity_ViewBinding(DoctorOnLineActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  /**
   * Clears target first so that any further call fails at the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    DoctorOnLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.llMainTopbar = null;
    target.tablayout = null;
    target.pager = null;
  }
}
