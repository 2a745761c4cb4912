/*
 * Connects a PaySucessActivity to the views of its layout through ButterKnife: the constructor
 * looks up each id, casts it, stores it in the activity's field, and for four views also attaches
 * a click listener that forwards to the activity's onClick. unbind reverses this. It nulls every
 * field, detaches the four listeners through views this class kept, and marks itself cleared so it
 * can only run once. The constructor must run before the activity touches any bound field, and
 * unbind must not be called twice.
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

public class PaySucessActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind runs. Setting it to null there is what makes a second
   * unbind throw.
   */
  private PaySucessActivity target;

  /**
   * The four clickable views are kept here because unbind has already nulled the activity's fields
   * by the time it removes their listeners.
   */
  private View topbarBackView;
  private View lookView;
  private View wjView;
  private View lookoneView;

  @UiThread
  public PaySucessActivity_ViewBinding(PaySucessActivity target) {
    // When no root is given, the window's decor view is used, so every id is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucessActivity_ViewBinding(PaySucessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The quoted text names the field
    // and method, so the failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_topbar_back, "field 'ivTopbarBack' and method 'onClick'");
    target.ivTopbarBack = Utils.castView(view, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    topbarBackView = view;
    // The debouncing listener drops a rapid repeat click. The anonymous class captures target, so
    // the view keeps a reference to the activity until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    // tv_look, tv_wj and tv_lookone follow the same pattern as the back button. All four call the
    // same target.onClick and pass the clicked view, so that one handler sees which view was
    // tapped.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onClick'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wj, "field 'tvwj' and method 'onClick'");
    target.tvwj = Utils.castView(view, R.id.tv_wj, "field 'tvwj'", TextView.class);
    wjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views that have no click handler are found and cast in one call, and no reference to them is
    // kept here.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarCommit = Utils.findRequiredViewAsType(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneOne = Utils.findRequiredViewAsType(source, R.id.tv_one_one, "field 'tvOneOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoTwo = Utils.findRequiredViewAsType(source, R.id.tv_two_two, "field 'tvTwoTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeThree = Utils.findRequiredViewAsType(source, R.id.tv_three_three, "field 'tvThreeThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourFour = Utils.findRequiredViewAsType(source, R.id.tv_four_four, "field 'tvFourFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lookone, "field 'tvLookone' and method 'onClick'");
    target.tvLookone = Utils.castView(view, R.id.tv_lookone, "field 'tvLookone'", TextView.class);
    lookoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llLookOne = Utils.findRequiredViewAsType(source, R.id.ll_look_one, "field 'llLookOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucessActivity target = this.target;
    // Fails fast on a repeated unbind, before anything is touched a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvLook = null;
    target.tvwj = null;
    target.tvOrder = null;
    target.tvDes = null;
    target.ivTopbarRight = null;
    target.tvTopbarCommit = null;
    target.tvOne = null;
    target.tvOneOne = null;
    target.tvTwo = null;
    target.tvTwoTwo = null;
    target.tvThree = null;
    target.tvThreeThree = null;
    target.tvFour = null;
    target.tvFourFour = null;
    target.tvLookone = null;
    target.llLookOne = null;

    // Detaching the listeners breaks the view-to-activity reference that each anonymous listener
    // holds.
    topbarBackView.setOnClickListener(null);
    topbarBackView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    wjView.setOnClickListener(null);
    wjView = null;
    lookoneView.setOnClickListener(null);
    lookoneView = null;
  }
}
