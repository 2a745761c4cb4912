/*
 * Binds SettingActivity's profile text fields and row views, and routes every row tap to one of
 * its onClick methods. Three rows are both stored on the activity and made clickable, the rest
 * only receive clicks. unbind clears every field the constructor set, then removes each listener
 * through the view references kept here.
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

/**
 * ButterKnife binding, written by hand in the form of the generated ones.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View viewllback;

  private View viewappversion;

  private View viewlladdressmanage;

  private View viewllpatientmanaage;

  private View viewllupdatesex;

  private View viewllnameupdate;

  private View viewllupdatephone;

  private View viewllnickupdate;

  private View viewllupdateadress;

  private View viewllworkupdate;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view of the window is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the layout lacks the id or the view has another type.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewllback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back row calls the no-argument onClick, while every other row calls onClick(View) so
        // the handler can branch on the id.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_version, "method 'onClick'");
    viewappversion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_manage, "method 'onClick'");
    viewlladdressmanage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient_manaage, "method 'onClick'");
    viewllpatientmanaage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_sex, "method 'onClick'");
    viewllupdatesex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // One lookup serves both the stored field and the click binding; castView checks that the row
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_name_update, "field 'llNameUpdate' and method 'onClick'");
    target.llNameUpdate = Utils.castView(view, R.id.ll_name_update, "field 'llNameUpdate'", LinearLayout.class);
    viewllnameupdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_phone, "method 'onClick'");
    viewllupdatephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick_update, "field 'llNickUpdate' and method 'onClick'");
    target.llNickUpdate = Utils.castView(view, R.id.ll_nick_update, "field 'llNickUpdate'", LinearLayout.class);
    viewllnickupdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_adress, "method 'onClick'");
    viewllupdateadress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work_update, "field 'llWorkUpdate' and method 'onClick'");
    target.llWorkUpdate = Utils.castView(view, R.id.ll_work_update, "field 'llWorkUpdate'", LinearLayout.class);
    viewllworkupdate = view;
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
    SettingActivity target = this.target;
    // A second unbind throws; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.tvBack = null;
    target.llMainTopbar = null;
    target.version = null;
    target.tvPhone = null;
    target.tvNickname = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAddress = null;
    target.tvWork = null;
    // The three rows bound as both field and listener are cleared here, and their listeners are
    // removed below.
    target.llNickUpdate = null;
    target.llNameUpdate = null;
    target.llWorkUpdate = null;

    // With the listeners removed, no click can reach the activity after its fields are nulled.
    viewllback.setOnClickListener(null);
    viewllback = null;
    viewappversion.setOnClickListener(null);
    viewappversion = null;
    viewlladdressmanage.setOnClickListener(null);
    viewlladdressmanage = null;
    viewllpatientmanaage.setOnClickListener(null);
    viewllpatientmanaage = null;
    viewllupdatesex.setOnClickListener(null);
    viewllupdatesex = null;
    viewllnameupdate.setOnClickListener(null);
    viewllnameupdate = null;
    viewllupdatephone.setOnClickListener(null);
    viewllupdatephone = null;
    viewllnickupdate.setOnClickListener(null);
    viewllnickupdate = null;
    viewllupdateadress.setOnClickListener(null);
    viewllupdateadress = null;
    viewllworkupdate.setOnClickListener(null);
    viewllworkupdate = null;
  }
}
