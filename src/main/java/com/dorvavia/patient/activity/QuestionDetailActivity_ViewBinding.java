/*
 * Looks up the top bar views and the RecyclerView for QuestionDetailActivity under a root view and
 * stores them in its fields. The root defaults to the window's decor view, and a missing id or
 * wrong type makes the lookup fail. unbind sets all four fields back to null and may run only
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
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // The nulled target marks the binding as cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
  }
}
