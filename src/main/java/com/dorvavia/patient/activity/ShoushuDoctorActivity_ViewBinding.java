/*
 * Binds the views of a ShoushuDoctorActivity to its annotated fields by resource id and clears
 * them again in unbind. Binding from the window's decor view searches the whole activity layout.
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

public class ShoushuDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private ShoushuDoctorActivity target;

  @UiThread
  public ShoushuDoctorActivity_ViewBinding(ShoushuDoctorActivity target) {
    // Uses the window's decor view as the root, so it must be called after the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoushuDoctorActivity_ViewBinding(ShoushuDoctorActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails at once and names the
    // field in the message.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoushuDoctorActivity target = this.target;
    // A second unbind call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references after unbinding.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.llContent = null;
    target.recyclview = null;
  }
}
