/*
 * Wires PrivateDoctorActivity's annotated view fields to views in its layout and routes taps on
 * tv_commit to its onClick method. The constructor looks up every required view, and unbind later
 * clears both the fields and the click listener.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class PrivateDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it doubles as the marker that the bindings have already been
   * cleared.
   */
  private PrivateDoctorActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View tvCommit;

  @UiThread
  public PrivateDoctorActivity_ViewBinding(PrivateDoctorActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view is set,
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateDoctorActivity_ViewBinding(final PrivateDoctorActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws at bind time, and the quoted text names the field in
    // the error.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclviewTime = Utils.findRequiredViewAsType(source, R.id.recyclview_time, "field 'recyclviewTime'", RecyclerView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.recyclviewServer = Utils.findRequiredViewAsType(source, R.id.recyclview_server, "field 'recyclviewServer'", RecyclerView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.tvTwzx = Utils.findRequiredViewAsType(source, R.id.tv_twzx, "field 'tvTwzx'", TextView.class);
    target.tvDhwz = Utils.findRequiredViewAsType(source, R.id.tv_dhwz, "field 'tvDhwz'", TextView.class);
    target.tvPzfw = Utils.findRequiredViewAsType(source, R.id.tv_pzfw, "field 'tvPzfw'", TextView.class);
    target.tvPrivateName = Utils.findRequiredViewAsType(source, R.id.tv_private_name, "field 'tvPrivateName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The commit view gets no field of its own; it is bound only to forward clicks.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommit = view;
    // Debounces repeated taps, so a quick double tap does not run onClick and launch the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateDoctorActivity target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclviewTime = null;
    target.ivTopbarRight = null;
    target.recyclviewServer = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.llFour = null;
    target.tvTwzx = null;
    target.tvDhwz = null;
    target.tvPzfw = null;
    target.tvPrivateName = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvCommit.setOnClickListener(null);
    tvCommit = null;
  }
}
