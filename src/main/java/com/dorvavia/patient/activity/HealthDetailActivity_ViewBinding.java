/*
 * Binds views of a HealthDetailActivity layout to the activity's fields, wires six clickable views
 * to its onClick method, and undoes all of it in unbind. The constructor looks up each id under
 * the given root view. Most views go straight into target fields, and the six clickable ones are
 * also kept in private fields here. unbind must be called at most once, after construction: it
 * nulls every target field and detaches the six listeners through those private references.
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

public class HealthDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private HealthDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the target holds the same view as
   * tv_commit.
   */
  private View tvTopbarCommitView;

  private View ivShipinView;

  private View ivYinpinView;

  private View ivTuwenView;

  private View tvYuyueView;

  private View tvNewsPatientView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole view tree.
   */
  @UiThread
  public HealthDetailActivity_ViewBinding(HealthDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthDetailActivity_ViewBinding(final HealthDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if the
    // id is absent or the view is not of the given class. A layout change that drops any of these
    // ids therefore fails here, at binding time.
    target.shipin = Utils.findRequiredViewAsType(source, R.id.shipin, "field 'shipin'", TextView.class);
    target.yinpin = Utils.findRequiredViewAsType(source, R.id.yinpin, "field 'yinpin'", TextView.class);
    target.tuwen = Utils.findRequiredViewAsType(source, R.id.tuwen, "field 'tuwen'", TextView.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", ImageView.class);
    target.tvdoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvdoctor'", TextView.class);
    target.tvclassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvclassname'", TextView.class);
    target.tvsubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvsubject'", TextView.class);
    target.tvhospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvhospital'", TextView.class);
    target.tvshanchang = Utils.findRequiredViewAsType(source, R.id.tv_shanchang, "field 'tvshanchang'", TextView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // Looked up untyped first so the same View can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tv_commit'", TextView.class);
    tvTopbarCommitView = view;
    // DebouncingOnClickListener ignores rapid repeat taps and passes the tapped view on, so the
    // shared onClick receives it as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    // iv_shipin, iv_yinpin and iv_tuwen follow the same pattern as tv_topbar_commit: a typed field
    // on the target plus a listener forwarding to the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_shipin, "field 'ivshipin' and method 'onClick'");
    target.ivshipin = Utils.castView(view, R.id.iv_shipin, "field 'ivshipin'", ImageView.class);
    ivShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yinpin, "field 'ivyinpin' and method 'onClick'");
    target.ivyinpin = Utils.castView(view, R.id.iv_yinpin, "field 'ivyinpin'", ImageView.class);
    ivYinpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tuwen, "field 'ivtuwen' and method 'onClick'");
    target.ivtuwen = Utils.castView(view, R.id.iv_tuwen, "field 'ivtuwen'", ImageView.class);
    ivTuwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llshipin = Utils.findRequiredViewAsType(source, R.id.ll_shipin, "field 'llshipin'", LinearLayout.class);
    target.llyinpin = Utils.findRequiredViewAsType(source, R.id.ll_yinpin, "field 'llyinpin'", LinearLayout.class);
    target.lltuwen = Utils.findRequiredViewAsType(source, R.id.ll_tuwen, "field 'lltuwen'", LinearLayout.class);
    target.lixian = Utils.findRequiredViewAsType(source, R.id.lixian, "field 'lixian'", TextView.class);
    // tv_yuyue and tv_news_patient get no field on the target; they are looked up only to attach
    // the listener and are kept here solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "method 'onClick'");
    tvYuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news_patient, "method 'onClick'");
    tvNewsPatientView = view;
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
    // Reads and clears this.target before touching anything else, so a repeated unbind throws
    // instead of nulling fields twice.
    HealthDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the activity stops referencing views from this
    // layout.
    target.shipin = null;
    target.yinpin = null;
    target.tuwen = null;
    target.ivTopbarBack = null;
    target.tvhead = null;
    target.tvdoctor = null;
    target.tvclassname = null;
    target.tvsubject = null;
    target.tvhospital = null;
    target.tvshanchang = null;
    target.tvTopbarTitle = null;
    target.tv_commit = null;
    target.llMainTopbar = null;
    target.recyclview = null;
    target.ivshipin = null;
    target.ivyinpin = null;
    target.ivtuwen = null;
    target.llshipin = null;
    target.llyinpin = null;
    target.lltuwen = null;
    target.lixian = null;

    // Listeners are removed through the views saved here, which covers tv_yuyue and
    // tv_news_patient, since the target never held them.
    tvTopbarCommitView.setOnClickListener(null);
    tvTopbarCommitView = null;
    ivShipinView.setOnClickListener(null);
    ivShipinView = null;
    ivYinpinView.setOnClickListener(null);
    ivYinpinView = null;
    ivTuwenView.setOnClickListener(null);
    ivTuwenView = null;
    tvYuyueView.setOnClickListener(null);
    tvYuyueView = null;
    tvNewsPatientView.setOnClickListener(null);
    tvNewsPatientView = null;
  }
}
