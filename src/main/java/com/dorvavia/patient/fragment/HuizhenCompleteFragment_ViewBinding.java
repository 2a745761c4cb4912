/*
 * Binds the fragment's list, refresh layout, empty view and content view to their fields by view
 * id, and nulls all four on unbind. The target is cleared first, so calling unbind again throws an
 * IllegalStateException instead of touching the fragment. Each lookup is required, so a layout
 * that lacks any of these ids, or has one with another view type, fails while binding.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuizhenCompleteFragment_ViewBinding implements Unbinder {
  private HuizhenCompleteFragment target;

  @UiThread
  public HuizhenCompleteFragment_ViewBinding(HuizhenCompleteFragment target, View source) {
    this.target = target;

    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target locally so that the field can be cleared before the views are released.
    HuizhenCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.smartrefresh = null;
    target.llEmpty = null;
    target.llContent = null;
  }
}
