/*
 * Connects `HuiZhenPlan`'s `@BindView` fields to views under a root view, and routes taps on
 * `tv_pay` to its `onClick`. `unbind` reverses both steps and may be called only once.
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

public class HuiZhenPlan_ViewBinding implements Unbinder {
  private HuiZhenPlan target;

  /**
   * Held so that `unbind` can detach the click listener from the pay view.
   */
  private View view2131297471;

  @UiThread
  public HuiZhenPlan_ViewBinding(HuiZhenPlan target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiZhenPlan_ViewBinding(final HuiZhenPlan target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent from the layout or the
    // view has another type.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclerViewhuizhen = Utils.findRequiredViewAsType(source, R.id.recyclview_huizhen, "field 'recyclerViewhuizhen'", RecyclerView.class);
    target.tvpatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvpatient'", TextView.class);
    target.tvhzsj = Utils.findRequiredViewAsType(source, R.id.tv_hzsj, "field 'tvhzsj'", TextView.class);
    target.tvhzjg = Utils.findRequiredViewAsType(source, R.id.tv_hzjg, "field 'tvhzjg'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvnum'", TextView.class);
    target.tvzj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvzj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    view2131297471 = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, which limits duplicate
    // pay requests.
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
    HuiZhenPlan target = this.target;
    // Clearing `target` first makes a second `unbind` fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclerViewhuizhen = null;
    target.tvpatient = null;
    target.tvhzsj = null;
    target.tvhzjg = null;
    target.tvnum = null;
    target.tvzj = null;

    // The anonymous listener captures the activity, so it is removed to stop the pay view from
    // keeping the activity reachable.
    view2131297471.setOnClickListener(null);
    view2131297471 = null;
  }
}
