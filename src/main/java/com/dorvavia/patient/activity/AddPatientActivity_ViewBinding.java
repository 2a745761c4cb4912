/*
 * Connects AddPatientActivity's annotated view fields to views found under a root view, and routes
 * the clicks of the confirm button and seven icons to the activity's onClick. Lookups use
 * findRequiredView or findRequiredViewAsType, whose message names the field and method when an id
 * is missing or has the wrong type. Every view that receives a click listener is also kept in a
 * private field so unbind can detach it later. All binding happens once in the constructor; unbind
 * then clears the activity's fields and the listeners, and can be called only once.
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

public class AddPatientActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it first, and a null value marks the bindings as already
   * cleared.
   */
  private AddPatientActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners.
   */
  private View view2131296645;

  private View view2131296616;

  private View view2131296662;

  private View view2131296689;

  private View view2131296682;

  private View view2131296637;

  private View view2131296633;

  private View view2131297458;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched.
   */
  @UiThread
  public AddPatientActivity_ViewBinding(AddPatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPatientActivity_ViewBinding(final AddPatientActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // Clickable views are found as plain Views first so the same reference can be cast into the
    // field and also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_frist, "field 'ivFrist' and method 'onClick'");
    target.ivFrist = Utils.castView(view, R.id.iv_frist, "field 'ivFrist'", ImageView.class);
    view2131296645 = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agin, "field 'ivAgin' and method 'onClick'");
    target.ivAgin = Utils.castView(view, R.id.iv_agin, "field 'ivAgin'", ImageView.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onClick'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onClick'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onClick'");
    target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_four, "field 'ivFour' and method 'onClick'");
    target.ivFour = Utils.castView(view, R.id.iv_four, "field 'ivFour'", ImageView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_five, "field 'ivFive' and method 'onClick'");
    target.ivFive = Utils.castView(view, R.id.iv_five, "field 'ivFive'", ImageView.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131297458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The age row is bound as a LinearLayout and its divider as a plain View, matching their
    // declared field types.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvage = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvage'", LinearLayout.class);
    target.tvageline = Utils.findRequiredView(source, R.id.tv_age_line, "field 'tvageline'");
    target.etage = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etage'", TextView.class);
  }

  /**
   * Clears the target reference before anything else, so a second call throws
   * IllegalStateException instead of detaching twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddPatientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivFrist = null;
    target.ivAgin = null;
    target.llMainTopbar = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.ivFour = null;
    target.ivFive = null;
    target.etName = null;
    target.etCode = null;
    target.phone = null;
    target.tvAddress = null;
    target.tvOk = null;
    target.llInfo = null;
    target.tvage = null;
    target.tvageline = null;
    target.etage = null;

    // Removing the listeners stops these views from calling onClick on the activity after
    // unbinding.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131297458.setOnClickListener(null);
    view2131297458 = null;
  }
}
