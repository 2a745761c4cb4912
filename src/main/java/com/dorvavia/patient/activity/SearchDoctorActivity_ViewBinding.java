/*
 * Binds the five view fields of SearchDoctorActivity, including the refresh layout and the search
 * box, to views found by id under the given root or the window's decor view. unbind clears them. A
 * missing id or a mismatched type makes findRequiredViewAsType throw IllegalStateException naming
 * the field.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchDoctorActivity_ViewBinding implements Unbinder {
  private SearchDoctorActivity target;

  @UiThread
  public SearchDoctorActivity_ViewBinding(SearchDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDoctorActivity_ViewBinding(SearchDoctorActivity target, View source) {
    this.target = target;

    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDoctorActivity target = this.target;
    // A null target shows the bindings were already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartrefresh = null;
    target.recyclview = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivTopbarBack = null;
  }
}
