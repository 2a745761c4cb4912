/*
 * Connects the question detail screen's top bar and list to the activity's fields, and later
 * releases them. The one-argument constructor searches the window's decor view. The two-argument
 * constructor finds each view by id under the given root, casts it and stores it in the target.
 * unbind sets those fields back to null and may run only once.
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

public class DoctorQuestionDetailActivityActivity_ViewBinding implements Unbinder {
  private DoctorQuestionDetailActivityActivity target;

  @UiThread
  public DoctorQuestionDetailActivityActivity_ViewBinding(DoctorQuestionDetailActivityActivity target) {
    // The decor view is the top of the window's hierarchy, so the content layout must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorQuestionDetailActivityActivity_ViewBinding(DoctorQuestionDetailActivityActivity target,
      View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorQuestionDetailActivityActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws, so each binding
    // needs exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
  }
}
