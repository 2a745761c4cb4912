/*
 * Wires a HuizhenActivity to its layout through ButterKnife: the constructor finds the commit text
 * view and the back image, stores them in the activity's fields and sends commit clicks to the
 * activity's no-argument onClick, while unbind undoes all of it.
 */
package com.dorvavia.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HuizhenActivity_ViewBinding implements Unbinder {
  private HuizhenActivity target;

  private View tvTopbarCommitView;

  @UiThread
  public HuizhenActivity_ViewBinding(HuizhenActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuizhenActivity_ViewBinding(HuizhenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    tvTopbarCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuizhenActivity target = this.target;
    // A second unbind fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarCommit = null;
    target.ivTopbarBack = null;

    // Removing the listener stops the kept view from calling back into the released activity.
    tvTopbarCommitView.setOnClickListener(null);
    tvTopbarCommitView = null;
  }
}
