/*
 * Binds the views of the BuyMediaListActivity layout to that activity's fields and sends taps on
 * the cart frame, the only clickable binding, to its onClick method. The constructor resolves
 * every id under the source view and fails if any view is missing or of the wrong type. unbind
 * later nulls those fields, removes the cart listener and can succeed only once.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.router.view.WaveSideBar;
import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyMediaListActivity_ViewBinding implements Unbinder {
  private BuyMediaListActivity target;

  /**
   * Held only so unbind can remove the cart frame's click listener.
   */
  private View flCartView;

  @UiThread
  public BuyMediaListActivity_ViewBinding(BuyMediaListActivity target) {
    // Resolves ids under the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyMediaListActivity_ViewBinding(final BuyMediaListActivity target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llChoice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Lookup and cast are separate steps here because the raw view is also kept for the listener.
    view = Utils.findRequiredView(source, R.id.fl_cart, "field 'flCart' and method 'onClick'");
    target.flCart = Utils.castView(view, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
    flCartView = view;
    // The debouncing listener drops a tap that comes before the previous one has been released on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMediaListActivity target = this.target;
    // A null target means unbind already ran. A second call throws instead of touching views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.llChoice = null;
    target.recyclview = null;
    target.smartrefresh = null;
    target.tvCount = null;
    target.flCart = null;
    target.sideBar = null;
    target.ivTopbarBack = null;
    target.flLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.tvTopbarCommit = null;
    target.llMainTopbar = null;

    // Detaching the listener drops the view's reference to the activity, which the anonymous class
    // captured.
    flCartView.setOnClickListener(null);
    flCartView = null;
  }
}
