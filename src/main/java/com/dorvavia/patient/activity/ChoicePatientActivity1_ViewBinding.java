/*
 * Connects ChoicePatientActivity1's annotated view fields and its click handler to the views in
 * its layout, and undoes that link in unbind. The constructor looks up each view by id, checks its
 * type and stores it in the activity. It then attaches debounced listeners that route taps on the
 * next button and the new-patient button to the activity's onClick. unbind clears those fields and
 * both listeners, and may run only once.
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

public class ChoicePatientActivity1_ViewBinding implements Unbinder {
  private ChoicePatientActivity1 target;

  private View tvNextView;

  private View tvNewsPatientView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public ChoicePatientActivity1_ViewBinding(ChoicePatientActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoicePatientActivity1_ViewBinding(final ChoicePatientActivity1 target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    // tv_next is both stored in a field and made clickable, so it is found once as a plain View
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // Debouncing ignores a second tap that arrives before the first is handled, so a double tap on
    // Next does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_news_patient has a click handler but no field in the activity, so this saved reference is
    // the only way unbind can remove its listener.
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
    ChoicePatientActivity1 target = this.target;
    // Because target is cleared at the start, a second unbind fails with this exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvNewsPatientView.setOnClickListener(null);
    tvNewsPatientView = null;
  }
}
