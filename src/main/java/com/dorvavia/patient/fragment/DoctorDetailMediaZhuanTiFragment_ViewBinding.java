/*
 * Binds DoctorDetailMediaZhuanTiFragment's two views to its fields and clears them again. The
 * constructor looks up recyclview and smartrefresh by id in the source view and requires each to
 * exist with the expected type; unbind sets both fields back to null.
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

public class DoctorDetailMediaZhuanTiFragment_ViewBinding implements Unbinder {
  private DoctorDetailMediaZhuanTiFragment target;

  @UiThread
  public DoctorDetailMediaZhuanTiFragment_ViewBinding(DoctorDetailMediaZhuanTiFragment target,
      View source) {
    this.target = target;

    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailMediaZhuanTiFragment target = this.target;
    // Unbinding is allowed once. A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.smartrefresh = null;
  }
}
