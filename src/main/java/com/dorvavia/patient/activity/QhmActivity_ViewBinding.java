/*
 * Connects QhmActivity's view fields to the views of its layout and later detaches them. The
 * one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument one looks up each id under source and assigns the cast view to the matching field;
 * the lookup fails when a view is absent or has another type. unbind reverses the assignments.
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

public class QhmActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private QhmActivity target;

  @UiThread
  public QhmActivity_ViewBinding(QhmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QhmActivity_ViewBinding(QhmActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvplantime = Utils.findRequiredViewAsType(source, R.id.tv_plantime, "field 'tvplantime'", TextView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvphone'", TextView.class);
    target.tvinfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvinfo'", TextView.class);
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvprice'", TextView.class);
    target.tvcode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QhmActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvplantime = null;
    target.tvname = null;
    target.tvphone = null;
    target.tvinfo = null;
    target.tvprice = null;
    target.tvcode = null;
  }
}
