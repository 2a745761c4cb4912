/*
 * Binds the views of UpDateInfoActivity into its fields and routes clicks on the save text to
 * onClick. The constructor looks up each view by id, and unbind clears the fields and the listener
 * so the views no longer point back at the activity.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class UpDateInfoActivity_ViewBinding implements Unbinder {
  private UpDateInfoActivity target;

  /**
   * Holds the save view so unbind can detach its click listener later.
   */
  private View view2131297562;

  @UiThread
  public UpDateInfoActivity_ViewBinding(UpDateInfoActivity target) {
    // With only the activity given, the window's decor view is the root that every id is searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDateInfoActivity_ViewBinding(final UpDateInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or has the wrong type, so a layout change fails
    // here at binding time instead of later with a null.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.etChatRemark = Utils.findRequiredViewAsType(source, R.id.et_chat_remark, "field 'etChatRemark'", EditText.class);
    target.tvChatCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tvChatCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    view2131297562 = view;
    // The debouncing listener drops taps that come in too quickly, which keeps a double tap from
    // sending two update requests.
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
    UpDateInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.etChatRemark = null;
    target.tvChatCount = null;
    target.tvTopbarCommit = null;

    view2131297562.setOnClickListener(null);
    view2131297562 = null;
  }
}
