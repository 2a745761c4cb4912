/*
 * Binds the layout views of PeiZhiListDetailActivity into that activity's fields with Butterknife,
 * and later clears them. The constructor looks up each required view by ID under the source view;
 * the single-argument constructor uses the window's decor view as that source. unbind then nulls
 * every field so the activity no longer points at the views. The two calls form a pair, and unbind
 * may run only once per binding.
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

public class PeiZhiListDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, and a null value then marks
   * the binding as released.
   */
  private PeiZhiListDetailActivity target;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set, or
   * the required lookups below will throw.
   */
  @UiThread
  public PeiZhiListDetailActivity_ViewBinding(PeiZhiListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeiZhiListDetailActivity_ViewBinding(PeiZhiListDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with that ID exists under source or if the view is not of the
    // given class. The quoted field name goes into that error message.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.ivFive = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'ivFive'", ImageView.class);
    target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeiZhiListDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so they are not held after
    // teardown.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.ivOne = null;
    target.llOne = null;
    target.ivTwo = null;
    target.llTwo = null;
    target.ivThree = null;
    target.llThree = null;
    target.ivFour = null;
    target.llFour = null;
    target.ivFive = null;
    target.llFive = null;
  }
}
