/*
 * Fills TelyyActivity's view fields from its layout by id, including the two EditText inputs, and
 * routes taps on tv_yuyue to TelyyActivity.onClick. unbind() clears the fields and detaches that
 * listener, and a second call throws.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class TelyyActivity_ViewBinding implements Unbinder {
  private TelyyActivity target;

  /**
   * Held so unbind() can remove its click listener, which drops the listener's reference to the
   * activity.
   */
  private View tvYuyueView;

  @UiThread
  public TelyyActivity_ViewBinding(TelyyActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelyyActivity_ViewBinding(final TelyyActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvdoctorname = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvdoctorname'", TextView.class);
    target.tvclassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvclassname'", TextView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    // The patient name and phone views must be EditText in the layout. A plain TextView there
    // fails the type check with an IllegalStateException naming the field.
    target.tvpatientname = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvpatientname'", EditText.class);
    target.tvtel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvtel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "method 'onClick'");
    tvYuyueView = view;
    // Taps arriving before the main thread has handled the first are dropped, so a burst of taps
    // sends one booking request.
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
    TelyyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call hit the check above.
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvdoctorname = null;
    target.tvclassname = null;
    target.tvname = null;
    target.tvpatientname = null;
    target.tvtel = null;

    tvYuyueView.setOnClickListener(null);
    tvYuyueView = null;
  }
}
