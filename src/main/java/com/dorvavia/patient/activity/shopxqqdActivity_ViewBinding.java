/*
 * Connects shopxqqdActivity's fields to views by id and routes clicks on the six answer buttons
 * and tv_commit to its single onClick. Each clickable view is also kept in a field here so unbind
 * can remove its listener later. Lookups go through ButterKnife's Utils, which throws when a
 * required id is missing or its view has the wrong type. All the listeners are
 * DebouncingOnClickListener instances.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class shopxqqdActivity_ViewBinding implements Unbinder {
  private shopxqqdActivity target;

  /**
   * These view fields exist only so unbind can detach the click listeners set in the constructor.
   */
  private View view2131296545;

  private View view2131296544;

  private View view2131297120;

  private View view2131297119;

  private View view2131297243;

  private View view2131297242;

  private View view2131297333;

  @UiThread
  public shopxqqdActivity_ViewBinding(shopxqqdActivity target) {
    // With no explicit root, lookups start at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public shopxqqdActivity_ViewBinding(final shopxqqdActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview1 = Utils.findRequiredViewAsType(source, R.id.recyclview1, "field 'recyclview1'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView, cast
    // into the activity field with castView, stored here, and then given a listener.
    view = Utils.findRequiredView(source, R.id.firt_s, "field 'firt_s' and method 'onClick'");
    target.firt_s = Utils.castView(view, R.id.firt_s, "field 'firt_s'", RadioButton.class);
    view2131296545 = view;
    // Each listener forwards to the activity's one onClick, which tells the buttons apart by view
    // id; the debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.firt_f, "field 'firt_f' and method 'onClick'");
    target.firt_f = Utils.castView(view, R.id.firt_f, "field 'firt_f'", RadioButton.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_s, "field 'second_s' and method 'onClick'");
    target.second_s = Utils.castView(view, R.id.second_s, "field 'second_s'", RadioButton.class);
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_f, "field 'second_f' and method 'onClick'");
    target.second_f = Utils.castView(view, R.id.second_f, "field 'second_f'", RadioButton.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_s, "field 'third_s' and method 'onClick'");
    target.third_s = Utils.castView(view, R.id.third_s, "field 'third_s'", RadioButton.class);
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_f, "field 'third_f' and method 'onClick'");
    target.third_f = Utils.castView(view, R.id.third_f, "field 'third_f'", RadioButton.class);
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are bound as fields only and get no listener.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvphone'", EditText.class);
    target.etrenark = Utils.findRequiredViewAsType(source, R.id.et_renark, "field 'etrenark'", EditText.class);
    target.tvts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvts'", TextView.class);
    // tv_commit has no field in the activity, so it is looked up without a cast and kept only here
    // for its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view2131297333 = view;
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
    shopxqqdActivity target = this.target;
    // After a first unbind, target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclview1 = null;
    target.firt_s = null;
    target.firt_f = null;
    target.second_s = null;
    target.second_f = null;
    target.third_s = null;
    target.third_f = null;
    target.tvname = null;
    target.tvphone = null;
    target.etrenark = null;
    target.tvts = null;

    // The listeners are detached so the views no longer call into the activity after unbinding;
    // every one of these fields is set by the constructor, so none is null here on the first
    // unbind.
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
  }
}
