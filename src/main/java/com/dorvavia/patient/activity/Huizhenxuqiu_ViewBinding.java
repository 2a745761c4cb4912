/*
 * Connects Huizhenxuqiu's view fields to its layout and sends confirm-button taps to its onClick
 * through Butter Knife's helpers. Binding throws when a required view is absent or of the wrong
 * type. The two text inputs are bound as TextView, matching the activity's field types. unbind can
 * run once: it clears every bound field and removes the click listener, and a second call throws.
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

public class Huizhenxuqiu_ViewBinding implements Unbinder {
  private Huizhenxuqiu target;

  private View tvTopbarCommitView;

  @UiThread
  public Huizhenxuqiu_ViewBinding(Huizhenxuqiu target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Huizhenxuqiu_ViewBinding(final Huizhenxuqiu target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.et_one = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'et_one'", TextView.class);
    target.et_five = Utils.findRequiredViewAsType(source, R.id.et_five, "field 'et_five'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclview1 = Utils.findRequiredViewAsType(source, R.id.recyclview1, "field 'recyclview1'", RecyclerView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    // Held here because unbind clears the target's field before it removes the listener.
    tvTopbarCommitView = view;
    // The debouncing listener ignores taps until the main thread runs the reset it posts, so a
    // quick double tap starts only one submit thread.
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
    Huizhenxuqiu target = this.target;
    // target is cleared right after this check, so calling unbind twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.et_one = null;
    target.et_five = null;
    target.llContent = null;
    target.recyclview1 = null;
    target.ivTopbarBack = null;
    target.tvTopbarCommit = null;

    tvTopbarCommitView.setOnClickListener(null);
    tvTopbarCommitView = null;
  }
}
