/*
 * Binds the log list view to the fragment field by view id, and clears that field on unbind. A
 * second unbind finds no target and throws an IllegalStateException, since the first call set the
 * target to null.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class HuiZhenPlanlog_ViewBinding implements Unbinder {
  private HuiZhenPlanlog target;

  @UiThread
  public HuiZhenPlanlog_ViewBinding(HuiZhenPlanlog target, View source) {
    this.target = target;

    target.recyclerView_log = Utils.findRequiredViewAsType(source, R.id.recyclerview_log, "field 'recyclerView_log'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiZhenPlanlog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_log = null;
  }
}
