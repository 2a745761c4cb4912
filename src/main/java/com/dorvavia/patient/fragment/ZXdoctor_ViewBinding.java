/*
 * Binds the views of a ZXdoctor fragment from its inflated layout and sends clicks on two of them
 * to the fragment's onClick. The constructor looks up each required view by id and stores it in
 * the target's field. It keeps the two clickable views itself so that unbind can detach their
 * listeners. unbind clears every field and listener and can succeed only once per binding.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZXdoctor_ViewBinding implements Unbinder {
  private ZXdoctor target;

  /**
   * Kept only so unbind can remove the click listener set on this view, because the target's own
   * field is nulled first.
   */
  private View llchoicesubjectView;

  private View tvnameView;

  @UiThread
  public ZXdoctor_ViewBinding(final ZXdoctor target, View source) {
    this.target = target;

    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    View view;
    // The view is looked up once and used both for the typed field and for the listener, so the
    // description names both uses in case the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_choicesubject, "field 'llchoicesubject' and method 'onClick'");
    target.llchoicesubject = Utils.castView(view, R.id.ll_choicesubject, "field 'llchoicesubject'", LinearLayout.class);
    llchoicesubjectView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just handled, so a
    // quick double tap calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvsubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvsubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvname' and method 'onClick'");
    target.tvname = Utils.castView(view, R.id.tv_name, "field 'tvname'", TextView.class);
    tvnameView = view;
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
    ZXdoctor target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing views that
    // are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.smartrefresh = null;
    target.llchoicesubject = null;
    target.tvsubject = null;
    target.tvname = null;

    llchoicesubjectView.setOnClickListener(null);
    llchoicesubjectView = null;
    tvnameView.setOnClickListener(null);
    tvnameView = null;
  }
}
