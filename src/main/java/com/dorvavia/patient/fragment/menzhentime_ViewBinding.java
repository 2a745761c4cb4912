/*
 * Assigns the single list view of a menzhentime fragment from its inflated layout and clears it in
 * unbind. The lookup requires the id to exist in the layout. A second unbind throws because target
 * is already null.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class menzhentime_ViewBinding implements Unbinder {
  private menzhentime target;

  @UiThread
  public menzhentime_ViewBinding(menzhentime target, View source) {
    this.target = target;

    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    menzhentime target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
  }
}
