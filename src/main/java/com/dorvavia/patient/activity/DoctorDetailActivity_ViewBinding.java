/*
 * Connects a DoctorDetailActivity to the views in its layout. The constructor looks up each view
 * by resource id under a root view, casts it to the type of the matching field and stores it on
 * the activity. It also gives eleven of those views a debounced click listener, and every one of
 * those listeners forwards the click to the activity's single onClick method. Those eleven views
 * are kept in this object's own fields so that unbind can remove their listeners. unbind may run
 * only once: it nulls every bound field on the activity, and a second call throws
 * IllegalStateException.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class DoctorDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private DoctorDetailActivity target;

  /**
   * This field and the other ...View fields below keep the views that received click listeners.
   * They are separate from the activity's own fields because unbind nulls those first and still
   * needs these references to detach the listeners.
   */
  private View ljzxView;

  private View tvGuanzhuView;

  private View llZxView;

  private View llCareView;

  private View tvMoreView;

  private View tvyuyueView;

  private View tuwenView;

  private View shipinView;

  private View yinpinView;

  private View tvtelyyView;

  private View tvtelbView;

  /**
   * Uses the window's decor view as the search root. Every bound id must therefore be inside the
   * activity's window hierarchy, so the content view has to be set before this runs.
   */
  @UiThread
  public DoctorDetailActivity_ViewBinding(DoctorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. If an id is missing or its view has the wrong type, Butter
   * Knife throws IllegalStateException, and the description string for that lookup names the field
   * in the message. Fields assigned before the failure stay set on the activity, and views later
   * in the order get no listener.
   */
  @UiThread
  public DoctorDetailActivity_ViewBinding(final DoctorDetailActivity target, View source) {
    this.target = target;

    // A plain lookup: the view is stored on the activity field and gets no listener.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvzxfw = Utils.findRequiredViewAsType(source, R.id.tv_zxfw, "field 'tvzxfw'", LinearLayout.class);
    target.tvmenzhen = Utils.findRequiredViewAsType(source, R.id.tv_menzhen, "field 'tvmenzhen'", LinearLayout.class);
    target.tvJKFW = Utils.findRequiredViewAsType(source, R.id.tv_JKFW, "field 'tvJKFW'", LinearLayout.class);
    target.jkfw = Utils.findRequiredViewAsType(source, R.id.tv_jkfw, "field 'jkfw'", TextView.class);
    // For clickable views the raw view is found first. That single instance is then cast into the
    // activity field, kept in ljzxView and given the listener. Its description names both the
    // field and onClick, so an error message points at both uses.
    View view = Utils.findRequiredView(source, R.id.ljzx, "field 'ljzx' and method 'onClick'");
    target.ljzx = Utils.castView(view, R.id.ljzx, "field 'ljzx'", TextView.class);
    ljzxView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click from any
    // debounced view is still awaiting its posted re-enable, so a rapid double tap reaches onClick
    // only once. All eleven listeners call the same onClick, so the activity has to tell the
    // sources apart from the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTW = Utils.findRequiredViewAsType(source, R.id.tv_TW, "field 'tvTW'", LinearLayout.class);
    target.tvYP = Utils.findRequiredViewAsType(source, R.id.tv_YP, "field 'tvYP'", LinearLayout.class);
    target.tvSP = Utils.findRequiredViewAsType(source, R.id.tv_SP, "field 'tvSP'", LinearLayout.class);
    target.tvtwzx = Utils.findRequiredViewAsType(source, R.id.tv_tuwen, "field 'tvtwzx'", TextView.class);
    target.tvyinpin = Utils.findRequiredViewAsType(source, R.id.tv_yinpin, "field 'tvyinpin'", TextView.class);
    target.tvclassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvclassname'", TextView.class);
    target.tvshipin = Utils.findRequiredViewAsType(source, R.id.tv_shipin, "field 'tvshipin'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvHospical = Utils.findRequiredViewAsType(source, R.id.tv_hospical, "field 'tvHospical'", TextView.class);
    // The local view variable is reused for each clickable view. Each anonymous listener uses only
    // target and its own argument p0, never view, so reassigning view does not change listeners
    // already attached.
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onClick'");
    target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx, "field 'llZx' and method 'onClick'");
    target.llZx = Utils.castView(view, R.id.ll_zx, "field 'llZx'", LinearLayout.class);
    llZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_care, "field 'llCare' and method 'onClick'");
    target.llCare = Utils.castView(view, R.id.ll_care, "field 'llCare'", LinearLayout.class);
    llCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups can sit between the clickable ones. The order here only affects which error
    // appears first when more than one view is missing.
    target.tvZhuanzhenPrice = Utils.findRequiredViewAsType(source, R.id.tv_zhuanzhen_price, "field 'tvZhuanzhenPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGuanzhu = Utils.findRequiredViewAsType(source, R.id.iv_guanzhu, "field 'ivGuanzhu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "field 'tvyuyue' and method 'onClick'");
    target.tvyuyue = Utils.castView(view, R.id.tv_yuyue, "field 'tvyuyue'", TextView.class);
    tvyuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuwen, "field 'tuwen' and method 'onClick'");
    target.tuwen = Utils.castView(view, R.id.tuwen, "field 'tuwen'", TextView.class);
    tuwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipin, "field 'shipin' and method 'onClick'");
    target.shipin = Utils.castView(view, R.id.shipin, "field 'shipin'", TextView.class);
    shipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinpin, "field 'yinpin' and method 'onClick'");
    target.yinpin = Utils.castView(view, R.id.yinpin, "field 'yinpin'", TextView.class);
    yinpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvcompany'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", LinearLayout.class);
    target.dd = Utils.findRequiredViewAsType(source, R.id.dd, "field 'dd'", LinearLayout.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvphone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_telyy, "field 'tvtelyy' and method 'onClick'");
    target.tvtelyy = Utils.castView(view, R.id.tv_telyy, "field 'tvtelyy'", TextView.class);
    tvtelyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvtel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvtel'", LinearLayout.class);
    target.tvtelf = Utils.findRequiredViewAsType(source, R.id.tv_telf, "field 'tvtelf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_telb, "field 'tvtelb' and method 'onClick'");
    target.tvtelb = Utils.castView(view, R.id.tv_telb, "field 'tvtelb'", TextView.class);
    tvtelbView = view;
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
    DoctorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, both the plain lookups and the
    // clickable views, so the activity no longer holds any view from the released layout.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.tvzxfw = null;
    target.tvmenzhen = null;
    target.tvJKFW = null;
    target.jkfw = null;
    target.ljzx = null;
    target.tvTW = null;
    target.tvYP = null;
    target.tvSP = null;
    target.tvtwzx = null;
    target.tvyinpin = null;
    target.tvclassname = null;
    target.tvshipin = null;
    target.llMainTopbar = null;
    target.tablayout = null;
    target.pager = null;
    target.ivAvator = null;
    target.tvName = null;
    target.tvSubject = null;
    target.tvHospical = null;
    target.tvGuanzhu = null;
    target.llZx = null;
    target.llCare = null;
    target.tvZhuanzhenPrice = null;
    target.tvTime = null;
    target.tvDes = null;
    target.tvMore = null;
    target.ivGuanzhu = null;
    target.tvyuyue = null;
    target.tuwen = null;
    target.shipin = null;
    target.yinpin = null;
    target.tvcompany = null;
    target.time = null;
    target.dd = null;
    target.tvphone = null;
    target.tvtelyy = null;
    target.tvtel = null;
    target.tvtelf = null;
    target.tvtelb = null;

    // Listeners are removed through the saved View fields, because the matching activity fields
    // were nulled above. Setting a null listener also drops the anonymous listener, and with it
    // that listener's reference to the activity.
    ljzxView.setOnClickListener(null);
    ljzxView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    llZxView.setOnClickListener(null);
    llZxView = null;
    llCareView.setOnClickListener(null);
    llCareView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvyuyueView.setOnClickListener(null);
    tvyuyueView = null;
    tuwenView.setOnClickListener(null);
    tuwenView = null;
    shipinView.setOnClickListener(null);
    shipinView = null;
    yinpinView.setOnClickListener(null);
    yinpinView = null;
    tvtelyyView.setOnClickListener(null);
    tvtelyyView = null;
    tvtelbView.setOnClickListener(null);
    tvtelbView = null;
  }
}
