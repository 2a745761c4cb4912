/*
 * Wires GouWuCheActivity's view fields and click handlers: the constructor looks up each view by
 * id under a root view, casts it to the field's type and assigns it. It attaches a
 * DebouncingOnClickListener to the five clickable views and keeps them in its own fields so unbind
 * can detach those listeners later. unbind may run only once; it clears every field it set and
 * every listener it added.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class GouWuCheActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private GouWuCheActivity target;

  private View tvTopbarCommitView;
  private View ivChoiceView;
  private View tvCommitView;
  private View tvChoiceGoodView;
  private View flllCartView;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * content.
   */
  @UiThread
  public GouWuCheActivity_ViewBinding(GouWuCheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GouWuCheActivity_ViewBinding(final GouWuCheActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails here with an exception naming the field,
    // rather than leaving the field null.
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    tvTopbarCommitView = view;
    // The debouncing listener drops further clicks on the bound views until the current one has
    // been handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choice, "field 'ivChoice' and method 'onClick'");
    target.ivChoice = Utils.castView(view, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
    ivChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_good, "field 'tvChoiceGood' and method 'onClick'");
    target.tvChoiceGood = Utils.castView(view, R.id.tv_choice_good, "field 'tvChoiceGood'", TextView.class);
    tvChoiceGoodView = view;
    // tv_choice_good calls the no-argument onClick, which only finishes the activity; the other
    // four views share onClick(View) and its switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flll_cart, "field 'flllCart' and method 'onClick'");
    target.flllCart = Utils.castView(view, R.id.flll_cart, "field 'flllCart'", ImageView.class);
    flllCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GouWuCheActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvPrice = null;
    target.ivTopbarRight = null;
    target.tvTopbarCommit = null;
    target.ivChoice = null;
    target.llBottom = null;
    target.tvCommit = null;
    target.tvChoiceGood = null;
    target.llEmpty = null;
    target.rlTop = null;
    target.tvCount = null;
    target.flllCart = null;

    // Detaching the listeners drops the references that the views hold, through the anonymous
    // classes, to the activity.
    tvTopbarCommitView.setOnClickListener(null);
    tvTopbarCommitView = null;
    ivChoiceView.setOnClickListener(null);
    ivChoiceView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvChoiceGoodView.setOnClickListener(null);
    tvChoiceGoodView = null;
    flllCartView.setOnClickListener(null);
    flllCartView = null;
  }
}
