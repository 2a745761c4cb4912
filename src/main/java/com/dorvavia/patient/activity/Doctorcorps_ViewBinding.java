/*
 * Looks up the team screen's seven view fields by id under a root view and routes clicks on the
 * logo to the activity's onClick. The logo view is kept in a field so unbind can detach its
 * listener after nulling the target's fields. Calling unbind a second time throws.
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

public class Doctorcorps_ViewBinding implements Unbinder {
  private Doctorcorps target;

  /**
   * Holds the logo view with the click listener, so unbind can remove it without another lookup.
   */
  private View view2131296894;

  @UiThread
  public Doctorcorps_ViewBinding(Doctorcorps target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Doctorcorps_ViewBinding(final Doctorcorps target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclerView'", RecyclerView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvname'", TextView.class);
    // The logo is both a field and a click source, so it is found once as a plain View, cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.logo, "field 'tvlogo' and method 'onClick'");
    target.tvlogo = Utils.castView(view, R.id.logo, "field 'tvlogo'", ImageView.class);
    view2131296894 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on the previous one, so a
    // fast double tap does not open the viewer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvcontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Doctorcorps target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.recyclerView = null;
    target.tvname = null;
    target.tvlogo = null;
    target.tvcontent = null;

    // The anonymous listener captured target, so removing it lets go of the activity.
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
  }
}
