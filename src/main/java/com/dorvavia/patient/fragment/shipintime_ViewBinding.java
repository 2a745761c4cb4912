/*
 * Binds the fragment's RecyclerView from the inflated layout and clears it again on unbind.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class shipintime_ViewBinding implements Unbinder {
  private shipintime target;

  @UiThread
  public shipintime_ViewBinding(shipintime target, View source) {
    this.target = target;

    // Throws if the layout has no recyclview view of type RecyclerView.
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    shipintime target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
  }
}
