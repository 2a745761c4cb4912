/*
 * Connects SearchZXDocActivity's list, search field, search bar, back button and
 * SmartRefreshLayout to layout views by resource id and nulls them on unbind. A lookup whose id is
 * absent, or whose view has another type, throws with the quoted field name.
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

public class SearchZXDocActivity_ViewBinding implements Unbinder {
  private SearchZXDocActivity target;

  @UiThread
  public SearchZXDocActivity_ViewBinding(SearchZXDocActivity target) {
    // Lookups start from the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchZXDocActivity_ViewBinding(SearchZXDocActivity target, View source) {
    this.target = target;

    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchZXDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind hits the check above and throws instead of
    // clearing twice.
    this.target = null;

    target.recyclview = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivTopbarBack = null;
    target.smartrefresh = null;
  }
}
