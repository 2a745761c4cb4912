/*
 * Connects `HuizhenDcoMoney`'s `@BindView` fields to views under a root view, and routes taps on
 * `tv_yuyue` to its `onClick`. `unbind` clears all fields and the listener and may be called only
 * once.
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

public class HuizhenDcoMoney_ViewBinding implements Unbinder {
  private HuizhenDcoMoney target;

  /**
   * Keeps the `tv_yuyue` view so that `unbind` can remove its click listener.
   */
  private View view2131297606;

  @UiThread
  public HuizhenDcoMoney_ViewBinding(HuizhenDcoMoney target) {
    // The decor view is the lookup root, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuizhenDcoMoney_ViewBinding(final HuizhenDcoMoney target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    // `tv_yuyue` is both a bound field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "field 'tv_yuyue' and method 'onClick'");
    target.tv_yuyue = Utils.castView(view, R.id.tv_yuyue, "field 'tv_yuyue'", TextView.class);
    view2131297606 = view;
    // The debouncing listener ignores rapid repeated taps before calling `onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvtotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvtotal'", TextView.class);
    target.recyclerview_money = Utils.findRequiredViewAsType(source, R.id.recyclerview_money, "field 'recyclerview_money'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuizhenDcoMoney target = this.target;
    // A second `unbind` throws, because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.tvTopbarCommit = null;
    target.tv_yuyue = null;
    target.llContent = null;
    target.tvtotal = null;
    target.recyclerview_money = null;

    // Removing the listener drops the captured activity reference held by the view.
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
  }
}
