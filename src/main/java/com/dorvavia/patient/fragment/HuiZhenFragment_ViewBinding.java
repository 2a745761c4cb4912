/*
 * Binds HuiZhenFragment's title text and content layout by id and throws IllegalStateException if
 * either view is missing or of the wrong type; unbind clears both fields again.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class HuiZhenFragment_ViewBinding implements Unbinder {
  private HuiZhenFragment target;

  @UiThread
  public HuiZhenFragment_ViewBinding(HuiZhenFragment target, View source) {
    this.target = target;

    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  /**
   * Works once per binding: the first call nulls target and both fields, and a second call finds
   * target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    HuiZhenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.llContent = null;
  }
}
