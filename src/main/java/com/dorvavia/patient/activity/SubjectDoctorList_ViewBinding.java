/*
 * Binds the views of a SubjectDoctorList to its fields and wires the commit text's click to the
 * activity's onClick. unbind clears the fields and removes that click listener.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class SubjectDoctorList_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private SubjectDoctorList target;

  /**
   * Holds the commit view so unbind can remove its click listener later.
   */
  private View view2131297562;

  @UiThread
  public SubjectDoctorList_ViewBinding(SubjectDoctorList target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectDoctorList_ViewBinding(final SubjectDoctorList target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails at once and names
    // the field.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclview2 = Utils.findRequiredViewAsType(source, R.id.recyclview2, "field 'recyclview2'", RecyclerView.class);
    // Looks the view up once and uses it both for the field and for the click method, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    view2131297562 = view;
    // The debouncing listener lets rapid repeated taps through only once, so a double tap does not
    // start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectDoctorList target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llContent = null;
    target.recyclview2 = null;
    target.tvTopbarCommit = null;

    // Removing the listener drops its reference to the activity, which the nulled target field
    // alone would not do.
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
  }
}
