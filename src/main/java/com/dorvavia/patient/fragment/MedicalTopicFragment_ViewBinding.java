/*
 * Binds the three views of a MedicalTopicFragment layout, a tab strip, a pager and a content
 * container, into the fragment's fields and clears them again. The constructor looks each view up
 * by id under source. unbind drops the fragment reference and nulls those fields, and it may run
 * only once.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class MedicalTopicFragment_ViewBinding implements Unbinder {
  private MedicalTopicFragment target;

  @UiThread
  public MedicalTopicFragment_ViewBinding(MedicalTopicFragment target, View source) {
    this.target = target;

    // Each lookup casts the found view to the field's type and throws an exception naming the
    // field if the id is absent or the view has another type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.pager = null;
    target.llContent = null;
  }
}
