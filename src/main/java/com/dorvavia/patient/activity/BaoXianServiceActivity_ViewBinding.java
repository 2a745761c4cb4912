/*
 * Binds three top-bar views and sends taps on tv_zixun and tv_call to the same onClick(View),
 * which receives the tapped view. The activity has no fields for the two tappable views; the
 * binding keeps them only to remove their listeners in unbind.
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

/**
 * ButterKnife binding, written by hand in the form of the generated ones.
 */
public class BaoXianServiceActivity_ViewBinding implements Unbinder {
  private BaoXianServiceActivity target;

  private View viewtvzixun;

  private View viewtvcall;

  @UiThread
  public BaoXianServiceActivity_ViewBinding(BaoXianServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoXianServiceActivity_ViewBinding(final BaoXianServiceActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    // Looked up without a cast because the activity holds no field for it; the description names
    // only the method.
    view = Utils.findRequiredView(source, R.id.tv_zixun, "method 'onClick'");
    viewtvzixun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onClick can tell the two buttons apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    viewtvcall = view;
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
    BaoXianServiceActivity target = this.target;
    // Throws on a second unbind, so it must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    viewtvzixun.setOnClickListener(null);
    viewtvzixun = null;
    viewtvcall.setOnClickListener(null);
    viewtvcall = null;
  }
}
