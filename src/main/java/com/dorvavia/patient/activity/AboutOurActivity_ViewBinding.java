/*
 * Puts the about screen's views into the activity's fields and gives its two rows click listeners,
 * each of which calls the activity's onClick. The constructor finds every view under a root view
 * and fails at once if one is missing or has the wrong type. It keeps the clickable views so
 * unbind can remove their listeners and null all the injected fields.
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

public class AboutOurActivity_ViewBinding implements Unbinder {
  private AboutOurActivity target;

  private View view2131296788;

  private View view2131296761;

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be in place or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutOurActivity_ViewBinding(final AboutOurActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_jianjie, "field 'llJianjie' and method 'onClick'");
    target.llJianjie = Utils.castView(view, R.id.ll_jianjie, "field 'llJianjie'", LinearLayout.class);
    view2131296788 = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // a double tap does not open the contact screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_connect, "field 'llConnect' and method 'onClick'");
    target.llConnect = Utils.castView(view, R.id.ll_connect, "field 'llConnect'", LinearLayout.class);
    view2131296761 = view;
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
    AboutOurActivity target = this.target;
    // A second unbind throws rather than run again, since the target and the views were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.llJianjie = null;
    target.llConnect = null;

    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
  }
}
