/*
 * Puts the address form's views into the activity and sends clicks on the commit button and the
 * region label to its onClick. Each view is found by id and checked for its type, so a layout
 * change that drops or retypes one fails when binding instead of later. The two clickable views
 * are kept so unbind can remove their listeners after it clears every injected field.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View view2131297333;

  private View view2131297287;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'tvDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297333 = view;
    // Debouncing stops a quick double tap from sending the form twice before the first click is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131297287 = view;
    // The region label uses the same handler, so onClick tells the two views apart by id.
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
    AddAddressActivity target = this.target;
    // Unbinding twice throws, since every reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.etName = null;
    target.etPhone = null;
    target.tvDetailAddress = null;
    target.tvCommit = null;
    target.tvAddress = null;

    // Listeners are removed through the kept views, because the injected fields were nulled above
    // and no longer reach them.
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
  }
}
