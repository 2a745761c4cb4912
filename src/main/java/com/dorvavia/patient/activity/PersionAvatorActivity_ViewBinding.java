/*
 * Binds PersionAvatorActivity's annotated view fields to views in a given root and wires the
 * top-right icon to the activity's onClick. unbind reverses this, and it must be called at most
 * once.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class PersionAvatorActivity_ViewBinding implements Unbinder {
  private PersionAvatorActivity target;

  private View ivTopbarRightView;

  /**
   * Uses the window's decor view as the root, so every view is looked up across the whole activity
   * layout.
   */
  @UiThread
  public PersionAvatorActivity_ViewBinding(PersionAvatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or wrong view type fails during construction rather than
   * later at use.
   */
  @UiThread
  public PersionAvatorActivity_ViewBinding(final PersionAvatorActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    View view;
    // The top-right view is kept in its own field so unbind can detach its click listener after
    // the activity field is cleared.
    view = Utils.findRequiredView(source, R.id.iv_topbar_right, "field 'ivTopbarRight' and method 'onClick'");
    target.ivTopbarRight = Utils.castView(view, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    ivTopbarRightView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.ivDoctorAvator = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avator, "field 'ivDoctorAvator'", ImageView.class);
  }

  /**
   * Clears every bound field and the click listener. A second call throws because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersionAvatorActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.llMainTopbar = null;
    target.ivDoctorAvator = null;

    ivTopbarRightView.setOnClickListener(null);
    ivTopbarRightView = null;
  }
}
