/*
 * Fills Wjlist's four annotated view fields by looking up each id in a source view, and clears
 * them again in unbind. With only the activity given, the search starts from the window's decor
 * view, so the layout must already be set. findRequiredViewAsType throws if an id is missing or
 * its view has a different class, and names the field in the message.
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

public class Wjlist_ViewBinding implements Unbinder {
  private Wjlist target;

  @UiThread
  public Wjlist_ViewBinding(Wjlist target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Wjlist_ViewBinding(Wjlist target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Wjlist target = this.target;
    // Clearing target before the fields are nulled means a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
  }
}
