/*
 * Assigns ConnectOurActivity's back icon, title and top bar from a root view. Unbind nulls those
 * fields and the stored activity, and throws if called a second time.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class ConnectOurActivity_ViewBinding implements Unbinder {
  private ConnectOurActivity target;

  @UiThread
  public ConnectOurActivity_ViewBinding(ConnectOurActivity target) {
    // Searching from the decor view requires the activity's content to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectOurActivity_ViewBinding(ConnectOurActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type fails here instead of leaving a null field.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectOurActivity target = this.target;
    // Because the target is cleared just below, a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
  }
}
