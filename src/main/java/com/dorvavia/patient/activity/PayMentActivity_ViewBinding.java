/*
 * Connects PayMentActivity's view fields and click handlers to its layout and releases them again.
 * The constructor looks up each required view by id, stores it in the activity's field, and wraps
 * the four clickable areas in debouncing listeners that forward to onClick. It keeps those four
 * views itself so unbind can detach their listeners later. unbind nulls every field and listener
 * and may run only once per binding.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class PayMentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a repeated unbind is detected.
   */
  private PayMentActivity target;

  private View llPayYue;

  private View llWechat;

  private View llZfb;

  private View tvCommit;

  /**
   * Uses the window's decor view as the root, so the layout must already be set, or the
   * required-view lookups below fail.
   */
  @UiThread
  public PayMentActivity_ViewBinding(PayMentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMentActivity_ViewBinding(final PayMentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.ivPayMoney = Utils.findRequiredViewAsType(source, R.id.iv_pay_money, "field 'ivPayMoney'", ImageView.class);
    target.ivPayWechat = Utils.findRequiredViewAsType(source, R.id.iv_pay_wechat, "field 'ivPayWechat'", ImageView.class);
    target.ivPayZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_pay_zhifubao, "field 'ivPayZhifubao'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.webWebNormal = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webWebNormal'", WebView.class);
    View view;
    // The view is kept so unbind can remove its listener; the debouncing listener drops clicks
    // that follow another one too closely.
    view = Utils.findRequiredView(source, R.id.ll_pay_yue, "method 'onClick'");
    llPayYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    llWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "method 'onClick'");
    llZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommit = view;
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
    PayMentActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.ivPayMoney = null;
    target.ivPayWechat = null;
    target.ivPayZhifubao = null;
    target.tvDes = null;
    target.tvPayMoney = null;
    target.webWebNormal = null;

    // Listeners are removed so these views no longer hold references back to the activity.
    llPayYue.setOnClickListener(null);
    llPayYue = null;
    llWechat.setOnClickListener(null);
    llWechat = null;
    llZfb.setOnClickListener(null);
    llZfb = null;
    tvCommit.setOnClickListener(null);
    tvCommit = null;
  }
}
