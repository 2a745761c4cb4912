/*
 * Butter Knife binder for ZhenliaoCFActivity. The constructors look up the list, back button,
 * title and top bar layout by id, either under the window decor view or under a given root, and
 * assign them to the activity's fields. unbind nulls the fields and target, so it can succeed only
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

public class ZhenliaoCFActivity_ViewBinding implements Unbinder {
  private ZhenliaoCFActivity target;

  @UiThread
  public ZhenliaoCFActivity_ViewBinding(ZhenliaoCFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhenliaoCFActivity_ViewBinding(ZhenliaoCFActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view found is not a RecyclerView; the same
    // holds for the lookups that follow.
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhenliaoCFActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
  }
}
