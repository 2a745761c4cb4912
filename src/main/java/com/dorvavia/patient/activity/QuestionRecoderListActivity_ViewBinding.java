/*
 * Binds the four view fields of QuestionRecoderListActivity to views found by id, using the
 * window's decor view when no root is given, and nulls them on unbind. A missing id or a wrong
 * view type makes findRequiredViewAsType throw IllegalStateException naming the field.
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

public class QuestionRecoderListActivity_ViewBinding implements Unbinder {
  private QuestionRecoderListActivity target;

  @UiThread
  public QuestionRecoderListActivity_ViewBinding(QuestionRecoderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionRecoderListActivity_ViewBinding(QuestionRecoderListActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionRecoderListActivity target = this.target;
    // A null target marks an earlier unbind, so calling unbind twice throws rather than clearing
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview = null;
  }
}
