/*
 * Looks up Temenzhenlist's five views by id, its RecyclerView among them, and stores them in the
 * activity's fields. unbind() sets them back to null and throws if called again. No click handlers
 * are bound here.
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

public class Temenzhenlist_ViewBinding implements Unbinder {
  private Temenzhenlist target;

  @UiThread
  public Temenzhenlist_ViewBinding(Temenzhenlist target) {
    // The decor view is the search root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Temenzhenlist_ViewBinding(Temenzhenlist target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    // The id recyclviewlist must name a RecyclerView in the layout, or this lookup throws an
    // IllegalStateException.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclviewlist, "field 'recyclerview'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Temenzhenlist target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclerview = null;
    target.llContent = null;
  }
}
