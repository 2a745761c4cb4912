/*
 * Connects SearchMediaActivity's back button, list, search field and search bar to layout views by
 * resource id and nulls them on unbind. A missing or wrongly typed view throws during
 * construction, and the error names the quoted field.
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

public class SearchMediaActivity_ViewBinding implements Unbinder {
  private SearchMediaActivity target;

  @UiThread
  public SearchMediaActivity_ViewBinding(SearchMediaActivity target) {
    // The decor view serves as the root for the lookups, so it must already contain the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMediaActivity_ViewBinding(SearchMediaActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMediaActivity target = this.target;
    // Only one unbind is allowed. target is cleared next, so a second call finds it null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.recyclview = null;
    target.etSearch = null;
    target.llSearch = null;
  }
}
