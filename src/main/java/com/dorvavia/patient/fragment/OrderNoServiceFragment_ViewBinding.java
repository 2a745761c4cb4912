/*
 * Binds and releases the single RecyclerView that OrderNoServiceFragment uses.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class OrderNoServiceFragment_ViewBinding implements Unbinder {
  private OrderNoServiceFragment target;

  @UiThread
  public OrderNoServiceFragment_ViewBinding(OrderNoServiceFragment target, View source) {
    this.target = target;

    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNoServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
  }
}
