/*
 * Binds the six view fields of MedicalTopicActivity to their layout ids and releases them again.
 * The constructor resolves each id under the source view, checks its type and assigns it to the
 * activity. No click listeners are attached, so unbind only has to null the fields. A second
 * unbind call fails because target is cleared first.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class MedicalTopicActivity_ViewBinding implements Unbinder {
  private MedicalTopicActivity target;

  @UiThread
  public MedicalTopicActivity_ViewBinding(MedicalTopicActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalTopicActivity_ViewBinding(MedicalTopicActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // ViewPager; the same holds for each lookup below.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, the check above rejects any later unbind call.
    this.target = null;

    target.pager = null;
    target.llContent = null;
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tablayout = null;
  }
}
