/*
 * Wires the order-detail activity's fields to views under a given root and attaches its click
 * handler to three views, then undoes both on unbind. The copy view and tv_wl are stored in fields
 * and also take clicks. The rl_wuliu view only forwards clicks, so no activity field holds it. All
 * three clicks reach the same onClick, which switches on the view id.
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

public class BuyMediaOrderListDetailActivity_ViewBinding implements Unbinder {
  private BuyMediaOrderListDetailActivity target;

  /**
   * These are kept so that unbind can detach the click listeners, since no activity field holds
   * rl_wuliu.
   */
  private View tvCopyView;
  private View tvWlView;
  private View rlWuliuView;

  @UiThread
  public BuyMediaOrderListDetailActivity_ViewBinding(BuyMediaOrderListDetailActivity target) {
    // Without an explicit root the window's decor view is searched, so ids anywhere in the
    // activity's window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyMediaOrderListDetailActivity_ViewBinding(final BuyMediaOrderListDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change that drops one of these ids fails as soon as the screen opens.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The view is looked up once as a plain View, so the same reference can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables, so a fast
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wl, "field 'tvwl' and method 'onClick'");
    target.tvwl = Utils.castView(view, R.id.tv_wl, "field 'tvwl'", TextView.class);
    tvWlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLastWuliu = Utils.findRequiredViewAsType(source, R.id.tv_last_wuliu, "field 'tvLastWuliu'", TextView.class);
    target.tvLastWuliutime = Utils.findRequiredViewAsType(source, R.id.tv_last_wuliutime, "field 'tvLastWuliutime'", TextView.class);
    target.rlWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'rlWuliu'", LinearLayout.class);
    target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
    // This view is only a click target: the lookup message names just the method, and no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.rl_wuliu, "method 'onClick'");
    rlWuliuView = view;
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
    BuyMediaOrderListDetailActivity target = this.target;
    // Calling unbind twice throws instead of clearing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvTotalCount = null;
    target.tvTotalPrice = null;
    target.tvOrder = null;
    target.tvTime = null;
    target.tvCopy = null;
    target.tvwl = null;
    target.tvLastWuliu = null;
    target.tvLastWuliutime = null;
    target.rlWuliu = null;
    target.tvStaus = null;

    // After the listeners are removed, the detached views no longer point back to the activity
    // through them.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvWlView.setOnClickListener(null);
    tvWlView = null;
    rlWuliuView.setOnClickListener(null);
    rlWuliuView = null;
  }
}
