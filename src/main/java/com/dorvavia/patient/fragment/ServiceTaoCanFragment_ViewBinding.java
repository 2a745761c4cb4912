/*
 * Binds the webview view from source into the fragment's webView field; unbind nulls that field
 * and the stored target, so a second unbind throws IllegalStateException.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

/**
 * ButterKnife binding, written by hand in the form of the generated ones.
 */
public class ServiceTaoCanFragment_ViewBinding implements Unbinder {
  private ServiceTaoCanFragment target;

  @UiThread
  public ServiceTaoCanFragment_ViewBinding(final ServiceTaoCanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming field 'webView' in its message, if R.id.webview is
    // missing from source or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTaoCanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
