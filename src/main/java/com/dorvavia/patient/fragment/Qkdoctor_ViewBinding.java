/*
 * Binds Qkdoctor's view fields to layout views by id and routes taps on the department row and the
 * name field to target.onClick. The constructor fills every field from the given source view.
 * unbind nulls those fields and detaches both listeners, and it may run only once.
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

public class Qkdoctor_ViewBinding implements Unbinder {
  private Qkdoctor target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View llchoicesubjectView;

  private View tvnameView;

  @UiThread
  public Qkdoctor_ViewBinding(Qkdoctor target, View source) {
    this.target = target;

    View view;
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    // The view is looked up once as a plain View so the same instance is both cast into the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_choicesubject, "field 'llchoicesubject' and method 'onClick'");
    target.llchoicesubject = Utils.castView(view, R.id.ll_choicesubject, "field 'llchoicesubject'", LinearLayout.class);
    llchoicesubjectView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvsubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvsubject'", TextView.class);
    // The name field is bound the same way as the department row, so it is both a field and a
    // click target.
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
    Qkdoctor target = this.target;
    // The first unbind clears target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.smartrefresh = null;
    target.llchoicesubject = null;
    target.tvsubject = null;
    target.tvname = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold a
    // callback into the fragment.
    llchoicesubjectView.setOnClickListener(null);
    llchoicesubjectView = null;
    tvnameView.setOnClickListener(null);
    tvnameView = null;
  }
}
