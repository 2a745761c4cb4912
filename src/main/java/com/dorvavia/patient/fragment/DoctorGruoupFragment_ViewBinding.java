/*
 * Binds DoctorGruoupFragment's two text views and its RecyclerView to the matching fields and
 * clears them. The constructor requires each view to exist in the source view with the right type,
 * and unbind sets all three fields back to null.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class DoctorGruoupFragment_ViewBinding implements Unbinder {
  private DoctorGruoupFragment target;

  @UiThread
  public DoctorGruoupFragment_ViewBinding(DoctorGruoupFragment target, View source) {
    this.target = target;

    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorGruoupFragment target = this.target;
    // Unbinding twice is rejected, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.tvName = null;
    target.recyclerview = null;
  }
}
