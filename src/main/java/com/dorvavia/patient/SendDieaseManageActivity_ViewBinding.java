/*
 * Binds the nine view fields of SendDieaseManageActivity from its layout and attaches debounced
 * click listeners to the add-patient text, the date row and the commit button. All three call the
 * activity's onClick with the clicked view, so it can switch on the view's id. The three clickable
 * views are kept in fields so unbind can remove their listeners after clearing the activity's
 * references.
 */
package com.dorvavia.patient;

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

public class SendDieaseManageActivity_ViewBinding implements Unbinder {
  private SendDieaseManageActivity target;

  private View tvNewsPatientView;

  private View llChoicetimeView;

  private View tvCommitView;

  @UiThread
  public SendDieaseManageActivity_ViewBinding(SendDieaseManageActivity target) {
    // Binds against the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendDieaseManageActivity_ViewBinding(final SendDieaseManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if an id is missing or has another type, so the layout
    // and these fields must stay in step.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_news_patient, "field 'tvNewsPatient' and method 'onClick'");
    target.tvNewsPatient = Utils.castView(view, R.id.tv_news_patient, "field 'tvNewsPatient'", TextView.class);
    tvNewsPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choicetime, "field 'llChoicetime' and method 'onClick'");
    target.llChoicetime = Utils.castView(view, R.id.ll_choicetime, "field 'llChoicetime'", LinearLayout.class);
    llChoicetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.etZz = Utils.findRequiredViewAsType(source, R.id.et_zz, "field 'etZz'", EditText.class);
    target.etZl = Utils.findRequiredViewAsType(source, R.id.et_zl, "field 'etZl'", EditText.class);
    // The commit button has a click method but no field, so only this binding holds a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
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
    SendDieaseManageActivity target = this.target;
    // Only one unbind is allowed; target is cleared below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.recyclview = null;
    target.tvNewsPatient = null;
    target.tvDate = null;
    target.llChoicetime = null;
    target.llMainTopbar = null;
    target.etZz = null;
    target.etZl = null;

    // Listeners are removed after the fields are nulled, and each kept view is then dropped as
    // well.
    tvNewsPatientView.setOnClickListener(null);
    tvNewsPatientView = null;
    llChoicetimeView.setOnClickListener(null);
    llChoicetimeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
