/*
 * Binds four views of a PatientManageActivity to its fields and routes clicks on the top-bar
 * commit text to the activity's no-argument onClick. unbind later clears the fields and that one
 * listener. Each lookup throws if its id is missing under the source view or has the wrong type,
 * and the quoted field name appears in the error.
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

public class PatientManageActivity_ViewBinding implements Unbinder {
  private PatientManageActivity target;

  /**
   * Keeps the commit view so unbind can remove its listener.
   */
  private View view2131297562;

  @UiThread
  public PatientManageActivity_ViewBinding(PatientManageActivity target) {
    // Looks through the whole window, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientManageActivity_ViewBinding(final PatientManageActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    view2131297562 = view;
    // The debouncing listener ignores a second tap while one is still being handled. The listener
    // also captures target.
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
    PatientManageActivity target = this.target;
    // Throws on a second call, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.tvTopbarCommit = null;

    // Detaching the listener releases the activity captured by the anonymous class.
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
  }
}
