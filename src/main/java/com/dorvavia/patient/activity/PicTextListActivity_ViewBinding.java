/*
 * Binds and releases PicTextListActivity's six view fields, looking each one up by id under the
 * given root with a required-type check. unbind clears the stored target before nulling the
 * fields, so calling it twice throws IllegalStateException.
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

public class PicTextListActivity_ViewBinding implements Unbinder {
  private PicTextListActivity target;

  @UiThread
  public PicTextListActivity_ViewBinding(PicTextListActivity target) {
    // The decor view covers the whole window, so the top bar, tabs and pager are all found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicTextListActivity_ViewBinding(PicTextListActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    // The cast must match the TabLayout and ViewPager classes used in the layout, or binding
    // fails.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicTextListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this runs the activity's tab and pager fields are null, so no code may touch them
    // after unbind.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.tablayout = null;
    target.pager = null;
    target.llMainTopbar = null;
  }
}
