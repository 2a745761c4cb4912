/*
 * Connects MediaDetailActivity's annotated fields and its onClick method to the views of its
 * layout. The constructor looks up each view by id, fails when a required one is missing, and
 * assigns the typed view to the activity's field. For five clickable ids it installs a
 * DebouncingOnClickListener that forwards to target.onClick. unbind undoes all of this by nulling
 * the activity's fields and detaching those listeners, and it can run only once.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.youth.banner.Banner;

public class MediaDetailActivity_ViewBinding implements Unbinder {
  private MediaDetailActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. ll_lookmore and tv_kefu
   * have no activity field, only these references.
   */
  private View tvAddtocartView;
  private View tvBuyNowView;
  private View llFlGouwucheView;
  private View llLookmoreView;
  private View tvKefuView;

  @UiThread
  public MediaDetailActivity_ViewBinding(MediaDetailActivity target) {
    // Binds against the window's decor view, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaDetailActivity_ViewBinding(final MediaDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Ids bound to both a field and the click handler are looked up once, then cast, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.tv_addtocart, "field 'tvAddtocart' and method 'onClick'");
    target.tvAddtocart = Utils.castView(view, R.id.tv_addtocart, "field 'tvAddtocart'", TextView.class);
    tvAddtocartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClick'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCartCount = Utils.findRequiredViewAsType(source, R.id.iv_cart_count, "field 'ivCartCount'", TextView.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.tvPinluncount = Utils.findRequiredViewAsType(source, R.id.tv_pinluncount, "field 'tvPinluncount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fl_gouwuche, "field 'llFlGouwuche' and method 'onClick'");
    target.llFlGouwuche = Utils.castView(view, R.id.ll_fl_gouwuche, "field 'llFlGouwuche'", FrameLayout.class);
    llFlGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llConn = Utils.findRequiredViewAsType(source, R.id.ll_conn, "field 'llConn'", LinearLayout.class);
    // ll_lookmore and tv_kefu are wired only to onClick, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_lookmore, "method 'onClick'");
    llLookmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onClick'");
    tvKefuView = view;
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
    MediaDetailActivity target = this.target;
    // target is cleared first, so a second call finds null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.scrollView = null;
    target.llBottom = null;
    target.tvName = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvSaleCount = null;
    target.banner = null;
    target.tvAddtocart = null;
    target.tvBuyNow = null;
    target.ivCartCount = null;
    target.recyclview = null;
    target.tvPinluncount = null;
    target.llFlGouwuche = null;
    target.llConn = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    tvAddtocartView.setOnClickListener(null);
    tvAddtocartView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
    llFlGouwucheView.setOnClickListener(null);
    llFlGouwucheView = null;
    llLookmoreView.setOnClickListener(null);
    llLookmoreView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
  }
}
