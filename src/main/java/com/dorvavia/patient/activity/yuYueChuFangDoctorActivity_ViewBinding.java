/*
 * Connects yuYueChuFangDoctorActivity's search box, search bar layout, list and back button fields
 * to their views by id, and sets them back to null on unbind. ButterKnife's Utils throws if a
 * required id is missing or its view has another type. No click listeners are bound here; the
 * activity adds its own text watcher.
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

public class yuYueChuFangDoctorActivity_ViewBinding implements Unbinder {
  private yuYueChuFangDoctorActivity target;

  @UiThread
  public yuYueChuFangDoctorActivity_ViewBinding(yuYueChuFangDoctorActivity target) {
    // With no explicit root, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public yuYueChuFangDoctorActivity_ViewBinding(yuYueChuFangDoctorActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    yuYueChuFangDoctorActivity target = this.target;
    // After a first unbind, target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llSearch = null;
    target.recyclerview = null;
    target.ivTopbarBack = null;
  }
}
