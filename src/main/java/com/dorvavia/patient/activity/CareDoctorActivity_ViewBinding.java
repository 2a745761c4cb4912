/*
 * Looks up the followed-doctors screen's top bar, list and refresh layout under a root view and
 * assigns them to the activity's fields. unbind nulls them again so the binding no longer keeps
 * the activity's views.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CareDoctorActivity_ViewBinding implements Unbinder {
  private CareDoctorActivity target;

  @UiThread
  public CareDoctorActivity_ViewBinding(CareDoctorActivity target) {
    // The single-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareDoctorActivity_ViewBinding(CareDoctorActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the exception message
    // names the field.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareDoctorActivity target = this.target;
    // Only the first unbind succeeds, and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.smartrefresh = null;
  }
}
