/*
 * Connects a TixianActivity's view fields to its layout and sends taps on tv_commit and tv_qbtx to
 * its onClick. The constructor fills five fields in the target. The two clickable views are kept
 * only in this object, not in the activity. unbind() sets the fields to null and removes both
 * click listeners.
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

public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  /**
   * These are the only references to the two clickable views, so unbind() needs them to remove the
   * listeners.
   */
  private View tvCommitView;
  private View tvQbtxView;

  @UiThread
  public TixianActivity_ViewBinding(TixianActivity target) {
    // With only an activity given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvmoney'", EditText.class);
    target.llmoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llmoney'", TextView.class);
    View view;
    // The view is looked up for its listener only. If the id is missing, the error names the
    // method onClick rather than a field.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    // The debouncing listener ignores further clicks until the next frame, so a quick double tap
    // does not send two withdrawal requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qbtx, "method 'onClick'");
    tvQbtxView = view;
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
    TixianActivity target = this.target;
    // A second unbind() throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.ivTopbarBack = null;
    target.llMainTopbar = null;
    target.tvmoney = null;
    target.llmoney = null;

    // Removing the anonymous listeners, which capture target, stops the views from keeping the
    // activity reachable.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvQbtxView.setOnClickListener(null);
    tvQbtxView = null;
  }
}
