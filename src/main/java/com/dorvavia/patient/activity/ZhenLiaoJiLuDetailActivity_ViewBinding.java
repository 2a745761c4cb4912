/*
 * Binds and releases the treatment detail screen's views for Butter Knife. The one-argument
 * constructor searches under the activity window's decor view. The two-argument constructor
 * assigns each @BindView field of ZhenLiaoJiLuDetailActivity by resource id and fails if a view is
 * missing or has the wrong type. unbind clears those fields and the stored target, so it can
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

public class ZhenLiaoJiLuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ZhenLiaoJiLuDetailActivity target;

  @UiThread
  public ZhenLiaoJiLuDetailActivity_ViewBinding(ZhenLiaoJiLuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhenLiaoJiLuDetailActivity_ViewBinding(ZhenLiaoJiLuDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field description in its message, when the id is
    // absent under source or the view found is not of the given class.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvJcxm = Utils.findRequiredViewAsType(source, R.id.tv_jcxm, "field 'tvJcxm'", TextView.class);
    target.tvJcfy = Utils.findRequiredViewAsType(source, R.id.tv_jcfy, "field 'tvJcfy'", TextView.class);
    target.jcfy = Utils.findRequiredViewAsType(source, R.id.jcfy, "field 'jcfy'", TextView.class);
    target.jcxm = Utils.findRequiredViewAsType(source, R.id.jcxm, "field 'jcxm'", TextView.class);
    target.recyclviewChufang = Utils.findRequiredViewAsType(source, R.id.recyclview_chufang, "field 'recyclviewChufang'", RecyclerView.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhenLiaoJiLuDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the old views, which is why Sucess
    // checks isViewBound before touching them.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvJcxm = null;
    target.tvJcfy = null;
    target.jcfy = null;
    target.jcxm = null;
    target.recyclviewChufang = null;
    target.recyclview = null;
  }
}
