/*
 * Connects each of ZhuanZhenIntroduceActivity's five view fields to the view with the matching id,
 * and sets them back to null on unbind. The lookups use ButterKnife's Utils, which throws when a
 * required id is absent or the view has a different type, so a layout missing any of these ids
 * fails at bind time.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class ZhuanZhenIntroduceActivity_ViewBinding implements Unbinder {
  private ZhuanZhenIntroduceActivity target;

  @UiThread
  public ZhuanZhenIntroduceActivity_ViewBinding(ZhuanZhenIntroduceActivity target) {
    // With no explicit root, lookups start at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanZhenIntroduceActivity_ViewBinding(ZhuanZhenIntroduceActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanZhenIntroduceActivity target = this.target;
    // After a first unbind, target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity reference before clearing the activity's fields.
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvName = null;
    target.tvContent = null;
  }
}
