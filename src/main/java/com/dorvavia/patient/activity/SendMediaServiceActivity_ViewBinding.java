/*
 * Fills SendMediaServiceActivity's view fields from its layout and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the root to search. Each lookup is
 * required, so a missing id or a view of the wrong type throws during binding.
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

public class SendMediaServiceActivity_ViewBinding implements Unbinder {
  private SendMediaServiceActivity target;

  @UiThread
  public SendMediaServiceActivity_ViewBinding(SendMediaServiceActivity target) {
    // The whole window's view tree is searched, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMediaServiceActivity_ViewBinding(SendMediaServiceActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is absent or of
    // another type.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMediaServiceActivity target = this.target;
    // A second unbind finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity once unbind
    // starts.
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.llContent = null;
    target.llEmpty = null;
  }
}
