/*
 * Connects ChoicePatientActivity's annotated view fields and its click handler to the views in its
 * layout, and disconnects them in unbind. Besides the top bar, the list and the next button, it
 * fills etQuestion, llQuestion, tvName and llSubject. The layout must therefore hold each of those
 * ids with a matching view type, or the constructor throws. Taps on the next and new-patient
 * buttons reach the activity's onClick through debounced listeners.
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

public class ChoicePatientActivity_ViewBinding implements Unbinder {
  private ChoicePatientActivity target;

  private View tvNextView;

  private View tvNewsPatientView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public ChoicePatientActivity_ViewBinding(ChoicePatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoicePatientActivity_ViewBinding(final ChoicePatientActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    // tv_next is found once as a plain View, cast for the field, and then reused to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are only stored in fields and get no listener here.
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
    // tv_news_patient has no field, so keeping this reference is what lets unbind remove its
    // listener.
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
    ChoicePatientActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.tvNext = null;
    // The question and subject views are released as well, so the activity must not touch
    // etQuestion, llQuestion, tvName or llSubject after unbind.
    target.etQuestion = null;
    target.llQuestion = null;
    target.tvName = null;
    target.llSubject = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvNewsPatientView.setOnClickListener(null);
    tvNewsPatientView = null;
  }
}
