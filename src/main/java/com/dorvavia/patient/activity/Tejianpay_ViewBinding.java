/*
 * Fills Tejianpay's view fields from its layout by id and routes taps on tv_sub to
 * Tejianpay.onClick. The views are looked up when the constructor runs, so the activity's content
 * must already be set by then. unbind() reverses the work by clearing the fields and the listener,
 * and it can be called once.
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

public class Tejianpay_ViewBinding implements Unbinder {
  private Tejianpay target;

  /**
   * Kept so unbind() can detach the click listener, which holds a reference to the activity.
   */
  private View tvSubView;

  @UiThread
  public Tejianpay_ViewBinding(Tejianpay target) {
    // Searches from the window's decor view, so a view anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Tejianpay_ViewBinding(final Tejianpay target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view has another type. Layout ids and field types must therefore stay in step.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvprice'", TextView.class);
    target.tvpatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvpatient'", TextView.class);
    target.docname = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docname'", TextView.class);
    target.yyprice = Utils.findRequiredViewAsType(source, R.id.yyprice, "field 'yyprice'", TextView.class);
    target.wk = Utils.findRequiredViewAsType(source, R.id.wk, "field 'wk'", TextView.class);
    target.jiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'jiage'", LinearLayout.class);
    target.doc = Utils.findRequiredViewAsType(source, R.id.doc, "field 'doc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onClick'");
    tvSubView = view;
    // DebouncingOnClickListener drops further taps until the main thread has handled the first, so
    // a quick double tap calls onClick once.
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
    Tejianpay target = this.target;
    // target is nulled before the fields are cleared, so a second unbind() call fails here and
    // does not clear them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.llContent = null;
    target.tvname = null;
    target.tvprice = null;
    target.tvpatient = null;
    target.docname = null;
    target.yyprice = null;
    target.wk = null;
    target.jiage = null;
    target.doc = null;

    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
