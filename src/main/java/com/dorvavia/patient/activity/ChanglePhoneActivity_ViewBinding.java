/*
 * Binds the top-bar back icon, title and bar layout of ChanglePhoneActivity and clears them again
 * on unbind. The activity's other views are looked up by the activity itself. The one-argument
 * constructor searches the window's decor view.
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

public class ChanglePhoneActivity_ViewBinding implements Unbinder {
  private ChanglePhoneActivity target;

  @UiThread
  public ChanglePhoneActivity_ViewBinding(ChanglePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanglePhoneActivity_ViewBinding(ChanglePhoneActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanglePhoneActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
  }
}
