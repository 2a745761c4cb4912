/*
 * Binds the views of UpDateSexActivity and sends clicks on the save text and on both images to the
 * same onClick(View), which tells them apart by view id. The constructor finds each view, keeps
 * every clickable one in a field, and adds a debouncing listener to it. unbind reverses all of
 * this and can run only once.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class UpDateSexActivity_ViewBinding implements Unbinder {
  private UpDateSexActivity target;

  /**
   * The three stored views are the clickable ones, kept only so unbind can remove their listeners.
   */
  private View view2131297562;

  private View view2131296645;

  private View view2131296616;

  @UiThread
  public UpDateSexActivity_ViewBinding(UpDateSexActivity target) {
    // Ids are searched from the window's decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDateSexActivity_ViewBinding(final UpDateSexActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    view2131297562 = view;
    // The debouncing listener filters out very fast repeated taps, so one save tap starts one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's switch on getId can dispatch.
        target.onClick(p0);
      }
    });
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_frist, "field 'ivFrist' and method 'onClick'");
    target.ivFrist = Utils.castView(view, R.id.iv_frist, "field 'ivFrist'", ImageView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agin, "field 'ivAgin' and method 'onClick'");
    target.ivAgin = Utils.castView(view, R.id.iv_agin, "field 'ivAgin'", ImageView.class);
    view2131296616 = view;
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
    UpDateSexActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;
    target.ivFrist = null;
    target.ivAgin = null;

    // Removing the listeners drops their references to the activity, so the views do not keep it
    // alive.
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
  }
}
