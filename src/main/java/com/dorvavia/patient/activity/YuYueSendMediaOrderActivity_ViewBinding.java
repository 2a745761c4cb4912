/*
 * Looks up the eight views that YuYueSendMediaOrderActivity reads through fields under a given
 * root, and sends clicks on the commit text and the more icon to its onClick. unbind must then run
 * once to null those fields and detach both listeners.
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

public class YuYueSendMediaOrderActivity_ViewBinding implements Unbinder {
  private YuYueSendMediaOrderActivity target;

  /**
   * The two clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view2131297333;

  private View view2131296657;

  @UiThread
  public YuYueSendMediaOrderActivity_ViewBinding(YuYueSendMediaOrderActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueSendMediaOrderActivity_ViewBinding(final YuYueSendMediaOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately, naming the field in its message, if the id is missing or the
    // view has another type.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297333 = view;
    // Clicks pass through a debouncing listener, and the listener holds target until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296657 = view;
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
    // The null check makes a second unbind throw rather than touch an activity that was already
    // released.
    YuYueSendMediaOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvName = null;
    target.address = null;
    target.recyclerview = null;
    target.tvCommit = null;
    target.ivMore = null;

    // Detaching the listeners drops their captured reference to the activity.
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
  }
}
