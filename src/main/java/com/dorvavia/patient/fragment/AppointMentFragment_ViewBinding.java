/*
 * Connects an AppointMentFragment to the views under a root view and takes that link apart again.
 * The constructor finds each required view by id, casts it to its field type and stores it in the
 * fragment's fields. It also sends clicks on the search view and the top-bar action to the
 * fragment's onClick. Both clickable views are kept here so unbind can detach their listeners.
 * unbind works once: it nulls the target and every bound field, and a second call throws
 * IllegalStateException.
 */
package com.dorvavia.patient.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppointMentFragment_ViewBinding implements Unbinder {
  private AppointMentFragment target;

  /**
   * Search view, held so unbind can remove its click listener.
   */
  private View view2131297511;

  /**
   * Top-bar action view, held for the same reason.
   */
  private View view2131297562;

  @UiThread
  public AppointMentFragment_ViewBinding(final AppointMentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view fails at
    // bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_search1, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.tv_search1, "field 'etSearch'", TextView.class);
    view2131297511 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a double tap does not
    // start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclviewLeft = Utils.findRequiredViewAsType(source, R.id.recyclview_left, "field 'recyclviewLeft'", RecyclerView.class);
    target.recyclviewRight = Utils.findRequiredViewAsType(source, R.id.recyclview_right, "field 'recyclviewRight'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvtopbarcommit' and method 'onClick'");
    target.tvtopbarcommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvtopbarcommit'", TextView.class);
    view2131297562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointMentFragment target = this.target;
    // target is cleared on the first call, so the check turns a repeated unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvTopbarTitle = null;
    target.llContent = null;
    target.recyclviewLeft = null;
    target.recyclviewRight = null;
    target.smartrefresh = null;
    target.back = null;
    target.tvtopbarcommit = null;

    // Detaching listeners stops clicks from calling onClick on a fragment whose fields are now
    // null.
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
  }
}
