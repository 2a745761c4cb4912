/*
 * Sets MedicalTopicDetailFragment's list and refresh-layout fields from the inflated view, failing
 * if either id is missing. unbind() clears both fields and marks the binding finished by nulling
 * target, so a second call throws IllegalStateException.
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

public class MedicalTopicDetailFragment_ViewBinding implements Unbinder {
  private MedicalTopicDetailFragment target;

  @UiThread
  public MedicalTopicDetailFragment_ViewBinding(MedicalTopicDetailFragment target, View source) {
    this.target = target;

    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalTopicDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.smartrefresh = null;
  }
}
