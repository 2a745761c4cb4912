/*
 * Binds HuiZhenPlanD's RecyclerView and SmartRefreshLayout by id and fails with
 * IllegalStateException if either view is missing or of another type; unbind nulls both once and
 * throws on a repeat call.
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

public class HuiZhenPlanD_ViewBinding implements Unbinder {
  private HuiZhenPlanD target;

  @UiThread
  public HuiZhenPlanD_ViewBinding(HuiZhenPlanD target, View source) {
    this.target = target;

    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  /**
   * Nulling target first marks the binding as cleared, which is what makes a second call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    HuiZhenPlanD target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.smartrefresh = null;
  }
}
