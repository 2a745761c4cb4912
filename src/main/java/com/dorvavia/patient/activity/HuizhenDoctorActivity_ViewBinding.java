/*
 * Butter Knife binding for HuizhenDoctorActivity. It finds six views by id, assigns them to the
 * activity's fields, and routes debounced clicks on the confirm button to the no-argument onClick.
 * unbind nulls those fields and detaches the listener, and a second call throws.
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

public class HuizhenDoctorActivity_ViewBinding implements Unbinder {
  private HuizhenDoctorActivity target;

  /**
   * Kept so that unbind can remove the confirm button's listener.
   */
  private View view7f09051a;

  @UiThread
  public HuizhenDoctorActivity_ViewBinding(HuizhenDoctorActivity target) {
    // The window's decor view is the root used for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuizhenDoctorActivity_ViewBinding(final HuizhenDoctorActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    // Throws if the layout lacks this id, and the message names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    view7f09051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onClick takes no argument.
        target.onClick();
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuizhenDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.ivTopbarBack = null;
    target.tvTopbarCommit = null;
    target.tablayout = null;
    target.llMainTopbar = null;
    target.pager = null;

    // Clearing the listener stops the button from holding the activity through it.
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
  }
}
