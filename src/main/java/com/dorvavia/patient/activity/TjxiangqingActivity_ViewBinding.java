/*
 * Binds the five ButterKnife-annotated views of TjxiangqingActivity and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each id in the given source view and fails if a view is missing or has another type. unbind
 * nulls every field and may run only once.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class TjxiangqingActivity_ViewBinding implements Unbinder {
  private TjxiangqingActivity target;

  @UiThread
  public TjxiangqingActivity_ViewBinding(TjxiangqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TjxiangqingActivity_ViewBinding(TjxiangqingActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.webWebNormal = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webWebNormal'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TjxiangqingActivity target = this.target;
    // target was set to null by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.llContent = null;
    target.webWebNormal = null;
  }
}
