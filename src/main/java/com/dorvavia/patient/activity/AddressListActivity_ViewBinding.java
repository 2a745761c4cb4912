/*
 * Binds AddressListActivity's views when constructed and clears them in unbind. The one-argument
 * constructor searches the activity's decor view, the two-argument one any given root; a required
 * view that is missing or of another type fails with an exception naming the field. The bottom bar
 * is also kept here so unbind can drop its click listener.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

/**
 * ButterKnife binding, written by hand in the form of the generated ones.
 */
public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View viewllbottom;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    // Found once and used both as the llBottom field and as the click source.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    viewllbottom = view;
    // DebouncingOnClickListener ignores a repeated tap until the first has been dispatched, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.llBottom = null;

    // Removing the listener drops the view's reference back to the activity.
    viewllbottom.setOnClickListener(null);
    viewllbottom = null;
  }
}
