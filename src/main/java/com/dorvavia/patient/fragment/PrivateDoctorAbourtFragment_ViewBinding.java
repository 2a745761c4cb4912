/*
 * Butter Knife binding that fills PrivateDoctorAbourtFragment's recyclerview field from the
 * inflated layout and clears it in unbind. A second unbind throws IllegalStateException because
 * the first call nulls target.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class PrivateDoctorAbourtFragment_ViewBinding implements Unbinder {
  private PrivateDoctorAbourtFragment target;

  @UiThread
  public PrivateDoctorAbourtFragment_ViewBinding(PrivateDoctorAbourtFragment target,
      View source) {
    this.target = target;

    // Fails, naming the quoted field in the message, if R.id.recyclerview is absent or is not a
    // RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateDoctorAbourtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
