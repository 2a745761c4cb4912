/*
 * Butter Knife binding for PrivateDoctorListFragment. The constructor copies the list, the refresh
 * layout and the content and empty layouts from the inflated view into the fragment's fields, and
 * unbind sets them back to null. The binding can be cleared only once: after unbind has nulled
 * target, a second call throws IllegalStateException.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PrivateDoctorListFragment_ViewBinding implements Unbinder {
  private PrivateDoctorListFragment target;

  @UiThread
  public PrivateDoctorListFragment_ViewBinding(PrivateDoctorListFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, and the message names the field.
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateDoctorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.smartrefresh = null;
    target.llContent = null;
    target.llEmpty = null;
  }
}
