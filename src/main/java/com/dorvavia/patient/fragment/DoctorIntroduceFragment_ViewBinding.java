/*
 * Binds DoctorIntroduceFragment's tvContent field to the required TextView found by id and clears
 * it on unbind. A second unbind throws because target has already been set to null.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class DoctorIntroduceFragment_ViewBinding implements Unbinder {
  private DoctorIntroduceFragment target;

  @UiThread
  public DoctorIntroduceFragment_ViewBinding(DoctorIntroduceFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
