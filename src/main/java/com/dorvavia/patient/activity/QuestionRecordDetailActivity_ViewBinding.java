/*
 * Binds the six view fields of QuestionRecordDetailActivity, including the header text and the two
 * lists, to views found by id under the given root or the window's decor view. unbind nulls them
 * again. findRequiredViewAsType throws IllegalStateException naming the field when an id is absent
 * or the view's type differs from the declared one.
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

public class QuestionRecordDetailActivity_ViewBinding implements Unbinder {
  private QuestionRecordDetailActivity target;

  @UiThread
  public QuestionRecordDetailActivity_ViewBinding(QuestionRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionRecordDetailActivity_ViewBinding(QuestionRecordDetailActivity target,
      View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvNameAddage = Utils.findRequiredViewAsType(source, R.id.tv_name_addage, "field 'tvNameAddage'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewimgage = Utils.findRequiredViewAsType(source, R.id.recyclerviewimgage, "field 'recyclerviewimgage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionRecordDetailActivity target = this.target;
    // Reading target into a local and then nulling the field lets each later line clear the
    // activity's views. A repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvNameAddage = null;
    target.recyclerview = null;
    target.recyclerviewimgage = null;
  }
}
