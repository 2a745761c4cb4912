/*
 * Butter Knife binder for ZhuanZhenActivity. The constructors find the back button, title, top bar
 * layout, list and SmartRefreshLayout by id, either under the window decor view or under a given
 * root, and assign them to the activity's fields. unbind nulls those fields and target, so it can
 * succeed only once.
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

public class ZhuanZhenActivity_ViewBinding implements Unbinder {
  private ZhuanZhenActivity target;

  @UiThread
  public ZhuanZhenActivity_ViewBinding(ZhuanZhenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanZhenActivity_ViewBinding(ZhuanZhenActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different class.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    // The refresh layout is bound as well, because setListener, setZhuanZhen and Fail all use it.
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanZhenActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    // With this field null, Fail depends on its isViewBound check to avoid touching the layout.
    target.smartrefresh = null;
  }
}
