/*
 * Binds PlanbcActivity's view fields and connects clicks on the submit view to its onClick. Clicks
 * go through a DebouncingOnClickListener, which ignores repeat clicks that arrive before the first
 * one is processed. tvYuyueView keeps the clicked view so that unbind can remove the listener. A
 * second call to unbind throws IllegalStateException.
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

public class PlanbcActivity_ViewBinding implements Unbinder {
  private PlanbcActivity target;

  private View tvYuyueView;

  @UiThread
  public PlanbcActivity_ViewBinding(PlanbcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanbcActivity_ViewBinding(final PlanbcActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.etcontent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etcontent'", EditText.class);
    target.recyclview1 = Utils.findRequiredViewAsType(source, R.id.recyclview1, "field 'recyclview1'", RecyclerView.class);
    // The view is looked up once and reused both for the field and for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_yuyue, "field 'tvyuyue' and method 'onClick'");
    target.tvyuyue = Utils.castView(view, R.id.tv_yuyue, "field 'tvyuyue'", TextView.class);
    tvYuyueView = view;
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
    PlanbcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.etcontent = null;
    target.recyclview1 = null;
    target.tvyuyue = null;

    // Removing the listener stops clicks from reaching the released activity.
    tvYuyueView.setOnClickListener(null);
    tvYuyueView = null;
  }
}
