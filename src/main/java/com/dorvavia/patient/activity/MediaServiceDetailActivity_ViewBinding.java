/*
 * Connects MediaServiceDetailActivity to its layout. The constructor looks up each view by id,
 * casts it to the field's declared type and stores it on the activity, and it attaches click
 * listeners to the three views whose taps go to the activity's onClick. Those three views are also
 * kept in this object's own fields so unbind can detach their listeners later. unbind may run
 * once: it clears the target reference, nulls every bound field and removes the listeners.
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

public class MediaServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MediaServiceDetailActivity target;

  /**
   * Holds the tv_topbar_commit view so unbind can remove its click listener.
   */
  private View view2131297562;

  /**
   * Holds the tv_fuzhi view so unbind can remove its click listener.
   */
  private View view2131297381;

  /**
   * Holds the tv_cx view so unbind can remove its click listener.
   */
  private View view2131297342;

  @UiThread
  public MediaServiceDetailActivity_ViewBinding(MediaServiceDetailActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaServiceDetailActivity_ViewBinding(final MediaServiceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent from the layout or the view is of another type.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvnumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvnumber'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvdh = Utils.findRequiredViewAsType(source, R.id.tv_dh, "field 'tvdh'", TextView.class);
    // Views with a click handler are found first as a plain View and then cast for the field, so
    // one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
    target.tvTopbarCommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    view2131297562 = view;
    // The debouncing listener suppresses rapid repeat taps before calling onClick with the tapped
    // view, whose id the activity switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuzhi, "field 'tvfuzhi' and method 'onClick'");
    target.tvfuzhi = Utils.castView(view, R.id.tv_fuzhi, "field 'tvfuzhi'", TextView.class);
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cx, "field 'tvcx' and method 'onClick'");
    target.tvcx = Utils.castView(view, R.id.tv_cx, "field 'tvcx'", TextView.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.recyclviewimage = Utils.findRequiredViewAsType(source, R.id.recyclviewimage, "field 'recyclviewimage'", RecyclerView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaServiceDetailActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvnumber = null;
    target.tvName = null;
    target.tvReceiveName = null;
    target.tvPhone = null;
    target.tvStaus = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvReceiveTime = null;
    target.tvAddress = null;
    target.tvdh = null;
    target.tvTopbarCommit = null;
    target.tvfuzhi = null;
    target.tvcx = null;
    target.recyclview = null;
    target.recyclviewimage = null;
    target.llImage = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
  }
}
