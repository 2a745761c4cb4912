/*
 * Attaches the views of an OnLineYuYueActivity to its fields and sends clicks on five of them to
 * the activity's onClick handlers, then undoes all of it in unbind. The constructor looks up each
 * view by id under a source view and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field, so that unbind can take the listener off again. unbind may
 * run only once: it drops the target reference first, then nulls every bound field, then detaches
 * each stored listener.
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

public class OnLineYuYueActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and that null is what marks the binding
   * as released.
   */
  private OnLineYuYueActivity target;

  /**
   * This and the four View fields below each keep one clickable view, so that unbind can remove
   * its listener. Each is set once in the constructor and nulled in unbind.
   */
  private View view2131296645;

  private View view2131296616;

  private View view2131297450;

  private View view2131297606;

  private View view2131296758;

  @UiThread
  public OnLineYuYueActivity_ViewBinding(OnLineYuYueActivity target) {
    // Uses the window's decor view as the lookup root, so the whole window is searched. The
    // activity's content must already be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineYuYueActivity_ViewBinding(final OnLineYuYueActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    // A clickable view is first found as a plain View and only then cast. That way the same
    // instance can be stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_frist, "field 'ivFrist' and method 'onClick'");
    target.ivFrist = Utils.castView(view, R.id.iv_frist, "field 'ivFrist'", ImageView.class);
    view2131296645 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap reaches the handler once. The anonymous class captures
    // target, so the view holds a reference to the activity until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, which lets a single onClick handler serve several
        // buttons.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agin, "field 'ivAgin' and method 'onClick'");
    target.ivAgin = Utils.castView(view, R.id.iv_agin, "field 'ivAgin'", ImageView.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding only get a lookup and a cast, and nothing needs to be stored
    // for them.
    target.recyclview1 = Utils.findRequiredViewAsType(source, R.id.recyclview1, "field 'recyclview1'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNowprice = Utils.findRequiredViewAsType(source, R.id.tv_nowprice, "field 'tvNowprice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_news_patient, "field 'tvNewsPatient' and method 'onClick'");
    target.tvNewsPatient = Utils.castView(view, R.id.tv_news_patient, "field 'tvNewsPatient'", TextView.class);
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "field 'tvYuyue' and method 'onClick'");
    target.tvYuyue = Utils.castView(view, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    view2131297606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choicetime, "field 'llChoicetime' and method 'onClick'");
    target.llChoicetime = Utils.castView(view, R.id.ll_choicetime, "field 'llChoicetime'", LinearLayout.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other four listeners, this one calls the no-argument onClick, so the handler
        // never sees which view was clicked.
        target.onClick();
      }
    });
    target.addres = Utils.findRequiredViewAsType(source, R.id.addres, "field 'addres'", LinearLayout.class);
    target.tvdd = Utils.findRequiredViewAsType(source, R.id.tv_dd, "field 'tvdd'", TextView.class);
    target.tvlx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvlx'", TextView.class);
    target.tvcz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'tvcz'", TextView.class);
    target.tvfz = Utils.findRequiredViewAsType(source, R.id.tv_fz, "field 'tvfz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineYuYueActivity target = this.target;
    // A second call to unbind lands here and throws, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other step, and this is what makes a repeat call fail
    // the check above.
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.ivFrist = null;
    target.ivAgin = null;
    target.recyclview1 = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvNowprice = null;
    target.tvOldPrice = null;
    target.tvSubject = null;
    target.tvNewsPatient = null;
    target.recyclview = null;
    target.etContent = null;
    target.tvDate = null;
    target.tvYuyue = null;
    target.llChoicetime = null;
    target.addres = null;
    target.tvdd = null;
    target.tvlx = null;
    target.tvcz = null;
    target.tvfz = null;

    // Removing each listener breaks the link from the view to the captured activity. The stored
    // reference is nulled afterwards.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
  }
}
