package com.dorvavia.patient.fragment;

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
import com.example.router.view.CircleTextView;

/**
 * ButterKnife binding, written by hand in the form of the generated ones.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View viewtvset;

  private View viewtvlogin;

  private View viewllmoney;

  private View viewlltwzx;

  private View viewllpzfw;

  private View viewllzljl;

  private View viewllzxjl;

  private View viewllplan;

  private View viewlladdquestion;

  private View viewllcare;

  private View viewivavator;

  private View viewllorder;

  private View viewllzixunrecorder;

  private View viewlltejian;

  private View viewllbanben;

  private View viewlladdressmanage;

  private View viewllsendmediaservice;

  private View viewllorderlist;

  private View viewllanswer;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llMediaOrder = Utils.findRequiredViewAsType(source, R.id.ll_media_order, "field 'llMediaOrder'", LinearLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.weidu = Utils.findRequiredViewAsType(source, R.id.weidu, "field 'weidu'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", CircleTextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
    viewtvset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewtvlogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'onClick'");
    viewllmoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_twzx, "field 'llTwzx' and method 'onClick'");
    target.llTwzx = Utils.castView(view, R.id.ll_twzx, "field 'llTwzx'", LinearLayout.class);
    viewlltwzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pzfw, "field 'llPzfw' and method 'onClick'");
    target.llPzfw = Utils.castView(view, R.id.ll_pzfw, "field 'llPzfw'", LinearLayout.class);
    viewllpzfw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zljl, "field 'llZljl' and method 'onClick'");
    target.llZljl = Utils.castView(view, R.id.ll_zljl, "field 'llZljl'", LinearLayout.class);
    viewllzljl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxjl, "method 'onClick'");
    viewllzxjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plan, "method 'onClick'");
    viewllplan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addquestion, "field 'llAddquestion' and method 'onClick'");
    target.llAddquestion = Utils.castView(view, R.id.ll_addquestion, "field 'llAddquestion'", LinearLayout.class);
    viewlladdquestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_care, "field 'llCare' and method 'onClick'");
    target.llCare = Utils.castView(view, R.id.ll_care, "field 'llCare'", LinearLayout.class);
    viewllcare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avator, "field 'ivAvator' and method 'onClick'");
    target.ivAvator = Utils.castView(view, R.id.iv_avator, "field 'ivAvator'", ImageView.class);
    viewivavator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onClick'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    viewllorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zixun_recorder, "field 'llZixunRecorder' and method 'onClick'");
    target.llZixunRecorder = Utils.castView(view, R.id.ll_zixun_recorder, "field 'llZixunRecorder'", LinearLayout.class);
    viewllzixunrecorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tejian, "method 'onClick'");
    viewlltejian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_banben, "method 'onClick'");
    viewllbanben = view;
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
    view = Utils.findRequiredView(source, R.id.ll_sendmedia_service, "field 'll_sendmedia_service' and method 'onClick'");
    target.ll_sendmedia_service = Utils.castView(view, R.id.ll_sendmedia_service, "field 'll_sendmedia_service'", LinearLayout.class);
    viewllsendmediaservice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_list, "method 'onClick'");
    viewllorderlist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer, "method 'onClick'");
    viewllanswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.ivAvator = null;
    target.tvPhone = null;
    target.llContent = null;
    target.llTwzx = null;
    target.llPzfw = null;
    target.llMediaOrder = null;
    target.llZljl = null;
    target.llZixunRecorder = null;
    target.ll_sendmedia_service = null;
    target.llAddquestion = null;
    target.version = null;
    target.weidu = null;
    target.llCare = null;
    target.tvPoint = null;
    target.llOrder = null;
    target.money = null;

    viewtvset.setOnClickListener(null);
    viewtvset = null;
    viewtvlogin.setOnClickListener(null);
    viewtvlogin = null;
    viewllmoney.setOnClickListener(null);
    viewllmoney = null;
    viewlltwzx.setOnClickListener(null);
    viewlltwzx = null;
    viewllpzfw.setOnClickListener(null);
    viewllpzfw = null;
    viewllzljl.setOnClickListener(null);
    viewllzljl = null;
    viewllzxjl.setOnClickListener(null);
    viewllzxjl = null;
    viewllplan.setOnClickListener(null);
    viewllplan = null;
    viewlladdquestion.setOnClickListener(null);
    viewlladdquestion = null;
    viewllcare.setOnClickListener(null);
    viewllcare = null;
    viewivavator.setOnClickListener(null);
    viewivavator = null;
    viewllorder.setOnClickListener(null);
    viewllorder = null;
    viewllzixunrecorder.setOnClickListener(null);
    viewllzixunrecorder = null;
    viewlltejian.setOnClickListener(null);
    viewlltejian = null;
    viewllbanben.setOnClickListener(null);
    viewllbanben = null;
    viewlladdressmanage.setOnClickListener(null);
    viewlladdressmanage = null;
    viewllsendmediaservice.setOnClickListener(null);
    viewllsendmediaservice = null;
    viewllorderlist.setOnClickListener(null);
    viewllorderlist = null;
    viewllanswer.setOnClickListener(null);
    viewllanswer = null;
  }
}
