/*
 * Binds QuestionActivity's view fields and click handling. The constructor resolves each id under
 * the source view, which defaults to the window's decor view. tv_money and tv_count are each
 * stored in a field and given a click listener, while tv_question only gets a listener. Every
 * listener forwards to the activity's onClick, which switches on the view id. unbind clears the
 * fields, removes the three listeners and drops the stored views.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  /**
   * These views are kept only so that unbind can remove the click listeners set on them.
   */
  private View tvMoneyView;
  private View tvCountView;
  private View tvQuestionView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.llTuwen = Utils.findRequiredViewAsType(source, R.id.ll_tuwen, "field 'llTuwen'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onClick'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    // DebouncingOnClickListener drops clicks that come too quickly one after another, so a double
    // tap does not start two screens or two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onClick'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    tvCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvmianfei = Utils.findRequiredViewAsType(source, R.id.tv_mianfei, "field 'tvmianfei'", LinearLayout.class);
    // tv_question has no field in the activity and is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'onClick'");
    tvQuestionView = view;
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
    QuestionActivity target = this.target;
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.llTuwen = null;
    target.tvMoney = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvmianfei = null;

    // Removing the listeners stops the views from holding the activity through the captured
    // target.
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvCountView.setOnClickListener(null);
    tvCountView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
  }
}
