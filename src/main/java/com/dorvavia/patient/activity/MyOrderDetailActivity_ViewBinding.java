/*
 * Connects MyOrderDetailActivity to its layout. The constructor finds each view by id, stores it
 * in the activity's matching field, and sends taps on the follow-up and book-again views to the
 * activity's onClick. unbind undoes this once, clearing the fields and both listeners so the views
 * no longer reference the activity.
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

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private MyOrderDetailActivity target;

  private View tvbcView;

  /**
   * Kept only so unbind can remove the listener, since the activity has no field for this view.
   */
  private View tvYuyueaginView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be attached
   * when this runs.
   */
  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so a layout mismatch shows up at bind time rather than at first use.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvYuyueTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_time, "field 'tvYuyueTime'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvXingzhi = Utils.findRequiredViewAsType(source, R.id.tv_xingzhi, "field 'tvXingzhi'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.recyclerViewanswer = Utils.findRequiredViewAsType(source, R.id.recyclview_answer, "field 'recyclerViewanswer'", RecyclerView.class);
    target.llAddquestion = Utils.findRequiredViewAsType(source, R.id.ll_addquestion, "field 'llAddquestion'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    // tv_bc is both a field and a click target: it is found once, cast to LinearLayout for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_bc, "field 'tvbc' and method 'onClick'");
    target.tvbc = Utils.castView(view, R.id.tv_bc, "field 'tvbc'", LinearLayout.class);
    tvbcView = view;
    // The debouncing listener drops repeated taps that arrive before the first one is handled,
    // then forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here, because the book-again view has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_yuyueagin, "method 'onClick'");
    tvYuyueaginView = view;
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
    MyOrderDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvOrder = null;
    target.tvCreateTime = null;
    target.tvYuyueTime = null;
    target.tvSubject = null;
    target.tvXingzhi = null;
    target.tvInfo = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCode = null;
    target.tvDes = null;
    target.recyclerViewanswer = null;
    target.llAddquestion = null;
    target.recyclview = null;
    target.tvbc = null;

    // Clearing the listeners drops the anonymous classes that hold the activity.
    tvbcView.setOnClickListener(null);
    tvbcView = null;
    tvYuyueaginView.setOnClickListener(null);
    tvYuyueaginView = null;
  }
}
