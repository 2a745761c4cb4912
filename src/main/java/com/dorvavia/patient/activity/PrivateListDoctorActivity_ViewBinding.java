/*
 * Binds PrivateListDoctorActivity's top bar views and its RecyclerView by id; it attaches no click
 * handlers. The one-argument constructor searches the window's decor view. unbind nulls the four
 * fields and may run only once.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class PrivateListDoctorActivity_ViewBinding implements Unbinder {
  private PrivateListDoctorActivity target;

  @UiThread
  public PrivateListDoctorActivity_ViewBinding(PrivateListDoctorActivity target) {
    // The decor view is the window's root, so every layout id is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateListDoctorActivity_ViewBinding(PrivateListDoctorActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or has the wrong
    // type.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateListDoctorActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
  }
}
