/*
 * Binds HuiZhenDocActivity's top bar and doctor list views into its fields and routes taps on the
 * commit view to the activity's no-argument onClick. The commit view is also kept here so unbind
 * can detach its listener after nulling the fields. unbind may run only once.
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

public class HuiZhenDocActivity_ViewBinding implements Unbinder {
  private HuiZhenDocActivity target;

  /**
   * Same view as target.tvTopbarCommit, held separately because unbind nulls the target field
   * before removing the listener.
   */
  private View tvTopbarCommitView;

  @UiThread
  public HuiZhenDocActivity_ViewBinding(HuiZhenDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiZhenDocActivity_ViewBinding(final HuiZhenDocActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclerView_d = Utils.findRequiredViewAsType(source, R.id.recyclerview_d, "field 'recyclerView_d'", RecyclerView.class);
    // Found untyped first so one lookup serves both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    tvTopbarCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, matching onClick's empty parameter list.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiZhenDocActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.ivTopbarBack = null;
    target.llMainTopbar = null;
    target.recyclerView_d = null;
    target.tvTopbarCommit = null;

    tvTopbarCommitView.setOnClickListener(null);
    tvTopbarCommitView = null;
  }
}
