/*
 * Butter Knife binding for PrivateDoctorFragment that looks up the list and the refresh layout by
 * id when the view is created and nulls both fields in unbind. A second unbind throws
 * IllegalStateException because target is already null.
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

public class PrivateDoctorFragment_ViewBinding implements Unbinder {
  private PrivateDoctorFragment target;

  @UiThread
  public PrivateDoctorFragment_ViewBinding(PrivateDoctorFragment target, View source) {
    this.target = target;

    // Each lookup fails, with the quoted field name in the message, if the id is missing from the
    // layout or belongs to another view type.
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateDoctorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.smartrefresh = null;
  }
}
