/*
 * Connects HuizhenSelecttime's @BindView fields to views in its layout and routes commit-button
 * taps to its onClick, using Butter Knife's helpers. Each id is looked up in the given root view,
 * and binding throws if a required view is missing or has the wrong type. unbind undoes this once:
 * it clears the fields and the click listener, and a second call throws.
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

public class HuizhenSelecttime_ViewBinding implements Unbinder {
  private HuizhenSelecttime target;

  /**
   * Kept so unbind can detach the listener after the target's own field has been cleared.
   */
  private View tvTopbarCommitView;

  @UiThread
  public HuizhenSelecttime_ViewBinding(HuizhenSelecttime target) {
    // The one-argument form searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuizhenSelecttime_ViewBinding(final HuizhenSelecttime target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    tvTopbarCommitView = view;
    // DebouncingOnClickListener ignores further taps until the main thread runs the reset it
    // posts, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclview_right = Utils.findRequiredViewAsType(source, R.id.recyclview_right, "field 'recyclview_right'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuizhenSelecttime target = this.target;
    // target is cleared right after this check, so a repeated call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.tvAddTime = null;
    target.tvTopbarCommit = null;
    target.llContent = null;
    target.recyclview_right = null;

    tvTopbarCommitView.setOnClickListener(null);
    tvTopbarCommitView = null;
  }
}
