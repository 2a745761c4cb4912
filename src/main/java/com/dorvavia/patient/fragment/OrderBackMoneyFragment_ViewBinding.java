/*
 * Binds the single RecyclerView of an OrderBackMoneyFragment to its recyclview field by id,
 * failing if the view is missing or of another type, and unbind nulls that field. A second unbind
 * throws because the fragment reference is already cleared.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class OrderBackMoneyFragment_ViewBinding implements Unbinder {
  private OrderBackMoneyFragment target;

  @UiThread
  public OrderBackMoneyFragment_ViewBinding(OrderBackMoneyFragment target, View source) {
    this.target = target;

    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBackMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
  }
}
