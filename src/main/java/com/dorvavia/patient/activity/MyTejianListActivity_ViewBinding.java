/*
 * Binds MyTejianListActivity's five view fields by looking up their ids in a view tree and sets
 * the same fields back to null on unbind. The one-argument constructor searches the activity
 * window's decor view. Each lookup must find a view of the declared type. Bindings can be cleared
 * once; a second unbind throws IllegalStateException because target has already been set to null.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTejianListActivity_ViewBinding implements Unbinder {
  private MyTejianListActivity target;

  @UiThread
  public MyTejianListActivity_ViewBinding(MyTejianListActivity target) {
    // Looks the views up in the whole window, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTejianListActivity_ViewBinding(MyTejianListActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing from source or the
    // view has another type.
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTejianListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call take the throwing branch above.
    this.target = null;

    target.recyclview = null;
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.smartrefresh = null;
  }
}
