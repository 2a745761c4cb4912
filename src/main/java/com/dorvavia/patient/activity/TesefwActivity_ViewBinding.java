/*
 * Connects a TesefwActivity's view fields to the views in its layout and disconnects them again.
 * The constructor looks up each of the seven views under a source view and stores it in the
 * matching field of the target. unbind() sets the same seven fields to null so the activity no
 * longer holds those views.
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

public class TesefwActivity_ViewBinding implements Unbinder {
  private TesefwActivity target;

  @UiThread
  public TesefwActivity_ViewBinding(TesefwActivity target) {
    // With only an activity given, the window's decor view is the search root, so every view in
    // the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TesefwActivity_ViewBinding(TesefwActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    // The field recyclerview is filled from the id recyclview; the names differ and must be kept
    // as written.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclerview'", RecyclerView.class);
    target.recyclview1 = Utils.findRequiredViewAsType(source, R.id.recyclview1, "field 'recyclview1'", RecyclerView.class);
    target.recyclview2 = Utils.findRequiredViewAsType(source, R.id.recyclview2, "field 'recyclview2'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TesefwActivity target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclerview = null;
    target.recyclview1 = null;
    target.recyclview2 = null;
    target.llContent = null;
  }
}
