/*
 * Binds TuWenQuestionActivity's views and its submit click, then undoes both. The constructors
 * look up each id in the source view, which defaults to the window's decor view, and fail on a
 * missing or mistyped view. The tv_commit view gets a click listener that calls onClick and is
 * kept in a field so unbind can detach it. unbind nulls the fields and may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class TuWenQuestionActivity_ViewBinding implements Unbinder {
  private TuWenQuestionActivity target;

  private View view2131297333;

  @UiThread
  public TuWenQuestionActivity_ViewBinding(TuWenQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuWenQuestionActivity_ViewBinding(final TuWenQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclviewImage = Utils.findRequiredViewAsType(source, R.id.recyclview_image, "field 'recyclviewImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    // Kept so unbind can remove the listener after the view fields are cleared.
    view2131297333 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before forwarding to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuWenQuestionActivity target = this.target;
    // target was nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclerview = null;
    target.recyclviewImage = null;

    // Detaching the listener drops its reference to target.
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
  }
}
