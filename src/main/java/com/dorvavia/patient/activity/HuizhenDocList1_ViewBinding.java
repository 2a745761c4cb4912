/*
 * Butter Knife binding for HuizhenDocList1. It finds the activity's views by id, stores them in
 * the activity's fields, and sends clicks on the search box and the confirm button to onClick
 * through debounced listeners. unbind clears those fields and detaches both listeners, and it may
 * be called only once.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuizhenDocList1_ViewBinding implements Unbinder {
  private HuizhenDocList1 target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f09051a;

  private View view7f0904e7;

  @UiThread
  public HuizhenDocList1_ViewBinding(HuizhenDocList1 target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuizhenDocList1_ViewBinding(final HuizhenDocList1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_search1, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.tv_search1, "field 'etSearch'", EditText.class);
    view7f0904e7 = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    view7f09051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclviewLeft = Utils.findRequiredViewAsType(source, R.id.recyclview_left, "field 'recyclviewLeft'", RecyclerView.class);
    target.recyclviewRight = Utils.findRequiredViewAsType(source, R.id.recyclview_right, "field 'recyclviewRight'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuizhenDocList1 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvTopbarTitle = null;
    target.ivTopbarBack = null;
    target.llMainTopbar = null;
    target.tvTopbarCommit = null;
    target.recyclviewLeft = null;
    target.recyclviewRight = null;
    target.smartrefresh = null;

    // Detaching the listeners releases the references the anonymous listeners hold to the
    // activity.
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
  }
}
