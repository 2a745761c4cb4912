/*
 * Binds HealthPlan's recyclview_health and smartrefresh fields to the required views found by id
 * in the source view, checking each type, and clears them on unbind. The binding holds its
 * fragment only until unbind.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthPlan_ViewBinding implements Unbinder {
  private HealthPlan target;

  @UiThread
  public HealthPlan_ViewBinding(HealthPlan target, View source) {
    this.target = target;

    target.recyclview_health = Utils.findRequiredViewAsType(source, R.id.recyclview_health, "field 'recyclview_health'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthPlan target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview_health = null;
    target.smartrefresh = null;
  }
}
