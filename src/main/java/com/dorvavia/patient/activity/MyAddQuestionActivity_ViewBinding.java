/*
 * Assigns MyAddQuestionActivity's annotated view fields from views found under a source view and
 * routes taps on tv_commit to onClick; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the source. findRequiredViewAsType throws if an id is missing or the view
 * has the wrong type.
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

public class MyAddQuestionActivity_ViewBinding implements Unbinder {
  private MyAddQuestionActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View tvCommitView;

  @UiThread
  public MyAddQuestionActivity_ViewBinding(MyAddQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddQuestionActivity_ViewBinding(final MyAddQuestionActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclviewImage = Utils.findRequiredViewAsType(source, R.id.recyclview_image, "field 'recyclviewImage'", RecyclerView.class);
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvcontent'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so rapid taps call onClick only once.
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
    MyAddQuestionActivity target = this.target;
    // Clearing target first marks the binding as used; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclerview = null;
    target.recyclviewImage = null;
    target.tvcontent = null;
    target.title = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
