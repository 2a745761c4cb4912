/*
 * Looks up the top bar, the amount field and two payment icons in a ChongzhiActivity's view tree
 * and stores them in its fields. It then routes clicks on the commit button and the two payment
 * rows to the activity's onClick(View). The binder keeps the activity and the three clickable
 * views, so unbind can later clear the activity's view fields and detach the listeners. Unbind may
 * run only once.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class ChongzhiActivity_ViewBinding implements Unbinder {
  private ChongzhiActivity target;

  private View tvCommitView;
  private View llWechatView;
  private View llZfbView;

  @UiThread
  public ChongzhiActivity_ViewBinding(ChongzhiActivity target) {
    // The one-argument constructor searches from the window's decor view, so the activity's
    // content must already be set before it is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongzhiActivity_ViewBinding(final ChongzhiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view has another type, rather
    // than leaving a null field.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvpaymonet = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvpaymonet'", EditText.class);
    target.ivPayWechat = Utils.findRequiredViewAsType(source, R.id.iv_pay_wechat, "field 'ivPayWechat'", ImageView.class);
    target.ivPayZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_pay_zhifubao, "field 'ivPayZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    // The clicked view is passed through, so the activity tells commit and the two payment rows
    // apart by the view it receives. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "method 'onClick'");
    llZfbView = view;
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
    ChongzhiActivity target = this.target;
    // The target is copied to a local before the field is cleared, so a second unbind finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.ivTopbarBack = null;
    target.llMainTopbar = null;
    target.tvpaymonet = null;
    target.ivPayWechat = null;
    target.ivPayZhifubao = null;

    // Removing each listener stops the view from keeping a reference back to the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
  }
}
