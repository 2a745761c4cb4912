/*
 * Binds the recyclview and smartrefresh views of a DoctorDetailMediaQuestionListragment from the
 * source view and clears them on unbind. unbind may be called only once.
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

public class DoctorDetailMediaQuestionListragment_ViewBinding implements Unbinder {
  private DoctorDetailMediaQuestionListragment target;

  @UiThread
  public DoctorDetailMediaQuestionListragment_ViewBinding(DoctorDetailMediaQuestionListragment target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException carrying the quoted description if the id is
    // missing or the view has a different class.
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailMediaQuestionListragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same two fields the constructor set.
    target.recyclview = null;
    target.smartrefresh = null;
  }
}
