/*
 * Binds only the top bar of VerificationPhoneActivity: its back icon, title and container. The
 * form fields are found by the activity's own init. unbind clears these three fields and throws if
 * it is called a second time.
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

public class VerificationPhoneActivity_ViewBinding implements Unbinder {
  private VerificationPhoneActivity target;

  @UiThread
  public VerificationPhoneActivity_ViewBinding(VerificationPhoneActivity target) {
    // Without an explicit root, the ids are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationPhoneActivity_ViewBinding(VerificationPhoneActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationPhoneActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
  }
}
