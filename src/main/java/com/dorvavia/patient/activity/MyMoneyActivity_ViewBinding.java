/*
 * Binds MyMoneyActivity's balance text and top-bar views, and sends the two button clicks to its
 * onClick. unbind clears the fields and removes the listeners, which is why the two clickable
 * views are kept in fields. Lookups throw if a required view is missing or of the wrong type.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
public class MyMoneyActivity_ViewBinding implements Unbinder {
  private MyMoneyActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewtvchongzhi;

  private View viewtvtixian;

  @UiThread
  public MyMoneyActivity_ViewBinding(MyMoneyActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoneyActivity_ViewBinding(final MyMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvmoney'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The view is fetched but not stored on the activity; it is only used to receive clicks.
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'onClick'");
    viewtvchongzhi = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first click has been
    // handled, so both buttons share one onClick that checks the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onClick'");
    viewtvtixian = view;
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
    MyMoneyActivity target = this.target;
    // Calling unbind twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvmoney = null;
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.llContent = null;

    // Removing the listeners stops clicks from reaching an activity whose fields are already null.
    viewtvchongzhi.setOnClickListener(null);
    viewtvchongzhi = null;
    viewtvtixian.setOnClickListener(null);
    viewtvtixian = null;
  }
}
