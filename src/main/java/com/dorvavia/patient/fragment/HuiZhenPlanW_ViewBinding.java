/*
 * Binds this fragment's list and refresh views to their fields by view id, and sets both fields
 * back to null on unbind. After unbind the target is forgotten, so a second call to unbind throws
 * an IllegalStateException.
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

public class HuiZhenPlanW_ViewBinding implements Unbinder {
  private HuiZhenPlanW target;

  @UiThread
  public HuiZhenPlanW_ViewBinding(HuiZhenPlanW target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks this id or the view has another type; the quoted name
    // is used in that error message.
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiZhenPlanW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.smartrefresh = null;
  }
}
