/*
 * Binds HuiZhenPlanDetail's image grid and four text views by id. The constructor throws
 * IllegalStateException at the first view that is missing or not of the expected type, and unbind
 * clears all five fields once.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class HuiZhenPlanDetail_ViewBinding implements Unbinder {
  private HuiZhenPlanDetail target;

  @UiThread
  public HuiZhenPlanDetail_ViewBinding(HuiZhenPlanDetail target, View source) {
    this.target = target;

    target.recyclerview_img = Utils.findRequiredViewAsType(source, R.id.recyclerview_img, "field 'recyclerview_img'", RecyclerView.class);
    target.tvpname = Utils.findRequiredViewAsType(source, R.id.tv_Pname, "field 'tvpname'", TextView.class);
    target.tvdoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvdoctor'", TextView.class);
    target.tvhzsj = Utils.findRequiredViewAsType(source, R.id.tv_hzsj, "field 'tvhzsj'", TextView.class);
    // The text view with id content goes into the field tvcontent.
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvcontent'", TextView.class);
  }

  /**
   * The first call nulls target and the five fields; a repeat call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    HuiZhenPlanDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_img = null;
    target.tvpname = null;
    target.tvdoctor = null;
    target.tvhzsj = null;
    target.tvcontent = null;
  }
}
