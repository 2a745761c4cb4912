/*
 * Looks up four required views for PlayDirectlyActivity and stores them in its fields, searching
 * under a given root or under the window's decor view. unbind nulls those fields, and because it
 * clears its target first, a second call throws IllegalStateException.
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

public class PlayDirectlyActivity_ViewBinding implements Unbinder {
  private PlayDirectlyActivity target;

  @UiThread
  public PlayDirectlyActivity_ViewBinding(PlayDirectlyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayDirectlyActivity_ViewBinding(PlayDirectlyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and names the field
    // in the message.
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvtopbartitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvtopbartitle'", TextView.class);
    target.ivtopbarback = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivtopbarback'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayDirectlyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity holds no view references, so these fields must not be used.
    target.llMainTopbar = null;
    target.tvtopbartitle = null;
    target.ivtopbarback = null;
    target.logo = null;
  }
}
