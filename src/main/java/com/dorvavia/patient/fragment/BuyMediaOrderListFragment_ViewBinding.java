/*
 * Butter Knife binder that finds the fragment's four views by id in the inflated layout and writes
 * them into its package-level fields. unbind sets those fields back to null.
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

public class BuyMediaOrderListFragment_ViewBinding implements Unbinder {
  private BuyMediaOrderListFragment target;

  @UiThread
  public BuyMediaOrderListFragment_ViewBinding(BuyMediaOrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMediaOrderListFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.recyclview = null;
    target.smartrefresh = null;
    target.llContent = null;
    target.llEmpty = null;
  }
}
