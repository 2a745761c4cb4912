/*
 * Fills SendMediaServiceLiuYanActivity's view fields and ties the commit button to its onClick
 * method. The same commit view is both stored in a field and given a click listener, so it is
 * looked up once and cast separately. unbind clears the fields, removes the listener and drops the
 * activity, and it may run only once.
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

public class SendMediaServiceLiuYanActivity_ViewBinding implements Unbinder {
  private SendMediaServiceLiuYanActivity target;

  /**
   * This keeps the commit view so that unbind can remove its click listener after the activity's
   * fields are cleared.
   */
  private View view2131297333;

  @UiThread
  public SendMediaServiceLiuYanActivity_ViewBinding(SendMediaServiceLiuYanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMediaServiceLiuYanActivity_ViewBinding(final SendMediaServiceLiuYanActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    // The view is fetched without a type first because it serves both the field and the listener;
    // the string names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297333 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap sends one commit, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMediaServiceLiuYanActivity target = this.target;
    // Calling unbind a second time throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.tvCommit = null;
    target.etContent = null;

    // The listener is removed from the stored view, because that listener still refers to the
    // activity.
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
  }
}
