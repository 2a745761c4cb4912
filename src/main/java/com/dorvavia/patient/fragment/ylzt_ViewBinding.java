/*
 * Looks up the fragment's list, refresh layout and name text view, and wires the text view's
 * clicks to the fragment's onClick. unbind clears those fields and removes the listener, so the
 * views stop calling into the fragment.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ylzt_ViewBinding implements Unbinder {
  private ylzt target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View tvnameView;

  @UiThread
  public ylzt_ViewBinding(final ylzt target, View source) {
    this.target = target;

    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvname' and method 'onClick'");
    target.tvname = Utils.castView(view, R.id.tv_name, "field 'tvname'", TextView.class);
    tvnameView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid repeated
    // taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ylzt target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.smartrefresh = null;
    target.tvname = null;

    tvnameView.setOnClickListener(null);
    tvnameView = null;
  }
}
