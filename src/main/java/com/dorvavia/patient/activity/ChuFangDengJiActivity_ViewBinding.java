/*
 * Fills ChuFangDengJiActivity's view fields by looking up each id under a root view. It connects
 * the submit button to the activity's no-argument onClick, which starts the commit flow. The
 * binder keeps the activity and the button, so unbind can null the activity's fields and drop the
 * listener. A second unbind throws.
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

public class ChuFangDengJiActivity_ViewBinding implements Unbinder {
  private ChuFangDengJiActivity target;

  private View tvCommitView;

  @UiThread
  public ChuFangDengJiActivity_ViewBinding(ChuFangDengJiActivity target) {
    // Searching from the decor view means the content layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuFangDengJiActivity_ViewBinding(final ChuFangDengJiActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, rather than producing a null or
    // mistyped field later.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.recyclview1 = Utils.findRequiredViewAsType(source, R.id.recyclview1, "field 'recyclview1'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.etRenark = Utils.findRequiredViewAsType(source, R.id.et_renark, "field 'etRenark'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", LinearLayout.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", LinearLayout.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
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
    ChuFangDengJiActivity target = this.target;
    // The target is read into a local and then cleared, so this check turns a repeated unbind into
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.recyclview1 = null;
    target.tvName = null;
    target.tvPhone = null;
    target.etRenark = null;
    target.name = null;
    target.tel = null;
    target.bz = null;

    // Removing the listener breaks the button's reference back to the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
