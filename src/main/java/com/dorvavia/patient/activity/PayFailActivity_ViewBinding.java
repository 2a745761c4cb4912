/*
 * Connects PayFailActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id inside a source view, stores it in the activity, and attaches click
 * listeners to tv_look and tv_pay that forward to onClick. unbind reverses this by nulling the
 * fields and removing the listeners. It can run only once per binding.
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

public class PayFailActivity_ViewBinding implements Unbinder {
  private PayFailActivity target;

  private View viewTvLook;

  private View viewTvPay;

  @UiThread
  public PayFailActivity_ViewBinding(PayFailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFailActivity_ViewBinding(final PayFailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted text names the field in that error.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneOne = Utils.findRequiredViewAsType(source, R.id.tv_one_one, "field 'tvOneOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoTwo = Utils.findRequiredViewAsType(source, R.id.tv_two_two, "field 'tvTwoTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeThree = Utils.findRequiredViewAsType(source, R.id.tv_three_three, "field 'tvThreeThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourFour = Utils.findRequiredViewAsType(source, R.id.tv_four_four, "field 'tvFourFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onClick'");
    viewTvLook = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // onClick twice. Both buttons forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    viewTvPay = view;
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
    PayFailActivity target = this.target;
    // A second unbind throws, because target is cleared on the next line before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvOrder = null;
    target.tvDes = null;
    target.tvOne = null;
    target.tvOneOne = null;
    target.tvTwo = null;
    target.tvTwoTwo = null;
    target.tvThree = null;
    target.tvThreeThree = null;
    target.tvFour = null;
    target.tvFourFour = null;

    // Removing the listeners stops the button views from keeping a reference to the cleared
    // activity through the anonymous listeners.
    viewTvLook.setOnClickListener(null);
    viewTvLook = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
