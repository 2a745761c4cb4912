/*
 * Links PicTextDetailActivity's annotated view fields to the views in its layout, and clears them
 * again later. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. A missing or wrongly typed view fails at bind time,
 * with the quoted field name in the message. unbind nulls its stored target first, so a second
 * call throws IllegalStateException instead of clearing twice.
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

public class PicTextDetailActivity_ViewBinding implements Unbinder {
  private PicTextDetailActivity target;

  @UiThread
  public PicTextDetailActivity_ViewBinding(PicTextDetailActivity target) {
    // Searching the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicTextDetailActivity_ViewBinding(PicTextDetailActivity target, View source) {
    this.target = target;

    // Each lookup casts to the declared type. The quoted string is used only in the error message
    // when the id is missing or the type differs.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.recyclviewImage = Utils.findRequiredViewAsType(source, R.id.recyclview_image, "field 'recyclviewImage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicTextDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to the bound views, so its view
    // fields must not be used after unbind.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvCreateTime = null;
    target.tvServer = null;
    target.tvPayMoney = null;
    target.tvPayMethod = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCode = null;
    target.recyclview = null;
    target.recyclviewImage = null;
  }
}
