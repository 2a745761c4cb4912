/*
 * Binds the patient-choice screen's views into HealthChoicePatientActivity's fields and sends taps
 * on the next and new-patient buttons to its onClick. Each lookup fails if its view is missing or
 * has the wrong type. The new-patient button gets a listener but no field. unbind sets the fields
 * to null, detaches both listeners, and throws if called a second time.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class HealthChoicePatientActivity_ViewBinding implements Unbinder {
  private HealthChoicePatientActivity target;

  /**
   * Both button views are held here because unbind must detach their listeners, and the
   * new-patient view has no activity field to reach it through.
   */
  private View tvNextView;

  private View tvNewsPatientView;

  @UiThread
  public HealthChoicePatientActivity_ViewBinding(HealthChoicePatientActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthChoicePatientActivity_ViewBinding(final HealthChoicePatientActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
    // Reuses the local view variable; the lookup message names only the method because no field is
    // bound to this view.
    view = Utils.findRequiredView(source, R.id.tv_news_patient, "method 'onClick'");
    tvNewsPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthChoicePatientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.tvNext = null;
    target.etQuestion = null;
    target.llQuestion = null;
    target.tvName = null;
    target.llSubject = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks, which capture target.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvNewsPatientView.setOnClickListener(null);
    tvNewsPatientView = null;
  }
}
