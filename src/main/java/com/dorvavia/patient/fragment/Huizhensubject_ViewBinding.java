/*
 * Connects Huizhensubject's annotated fields to views in the inflated layout and routes taps on
 * the doctor, new-patient and booking views to its onClick. The constructor looks up each required
 * view by id and sets the fragment's fields. unbind() reverses this: it nulls those fields and
 * detaches the three click listeners, and it throws if it is called a second time.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class Huizhensubject_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private Huizhensubject target;

  /**
   * These view references are kept only so unbind() can remove their click listeners.
   */
  private View tvdoctorView;

  private View tvnewspatientView;

  private View tvyuyueView;

  @UiThread
  public Huizhensubject_ViewBinding(final Huizhensubject target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclview1, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_doctor, "field 'tvdoctor' and method 'onClick'");
    target.tvdoctor = Utils.castView(view, R.id.tv_doctor, "field 'tvdoctor'", LinearLayout.class);
    tvdoctorView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.doctorname = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorname'", TextView.class);
    target.lltime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'lltime'", LinearLayout.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
    target.tvlong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvlong'", TextView.class);
    target.etcontent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etcontent'", EditText.class);
    target.ethzmd = Utils.findRequiredViewAsType(source, R.id.et_hzmd, "field 'ethzmd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_news_patient, "field 'tvnewspatient' and method 'onClick'");
    target.tvnewspatient = Utils.castView(view, R.id.tv_news_patient, "field 'tvnewspatient'", TextView.class);
    tvnewspatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvfz = Utils.findRequiredViewAsType(source, R.id.fz, "field 'tvfz'", TextView.class);
    // The booking view gets a listener but no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "method 'onClick'");
    tvyuyueView = view;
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
    Huizhensubject target = this.target;
    // Throws on a second call instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclview = null;
    target.recyclerView1 = null;
    target.tvdoctor = null;
    target.doctorname = null;
    target.lltime = null;
    target.tvtime = null;
    target.tvlong = null;
    target.etcontent = null;
    target.ethzmd = null;
    target.tvnewspatient = null;
    target.tvfz = null;

    // Removing the listeners keeps these views from calling back into a fragment whose bindings
    // are cleared.
    tvdoctorView.setOnClickListener(null);
    tvdoctorView = null;
    tvnewspatientView.setOnClickListener(null);
    tvnewspatientView = null;
    tvyuyueView.setOnClickListener(null);
    tvyuyueView = null;
  }
}
