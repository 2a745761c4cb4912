/*
 * Butter Knife binding that assigns the fragment's webWebNormal field from R.id.webview when the
 * view is created and clears it in unbind. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class PrivateListDoctorMyFragment_ViewBinding implements Unbinder {
  private PrivateListDoctorMyFragment target;

  @UiThread
  public PrivateListDoctorMyFragment_ViewBinding(PrivateListDoctorMyFragment target,
      View source) {
    this.target = target;

    // The field name differs from the id; the quoted text names the field in the error if the
    // WebView is missing or has another type.
    target.webWebNormal = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webWebNormal'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateListDoctorMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webWebNormal = null;
  }
}
