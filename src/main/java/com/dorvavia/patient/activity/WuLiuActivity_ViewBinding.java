/*
 * Fills WuLiuActivity's nine annotated view fields, the top bar, the trace list and the plan
 * header, by looking up each id in a source view. unbind sets the same nine fields back to null. A
 * binding works for one bind and one unbind. Creating it fails if any id is missing from the
 * layout, and a second unbind fails because the target is already gone.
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

public class WuLiuActivity_ViewBinding implements Unbinder {
  private WuLiuActivity target;

  @UiThread
  public WuLiuActivity_ViewBinding(WuLiuActivity target) {
    // With only the activity given, the window's decor view is used as the search root, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuLiuActivity_ViewBinding(WuLiuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has a different class, and
    // the quoted field name goes into the error message.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuLiuActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.tvCode = null;
    target.tvPhone = null;
    target.tvName = null;
    target.ivLogo = null;
    target.tvCount = null;
  }
}
