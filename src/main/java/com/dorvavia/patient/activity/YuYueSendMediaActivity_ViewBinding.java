/*
 * Looks up the views of a YuYueSendMediaActivity layout under a given root view and stores them in
 * the activity's fields. It also routes every click it wires to the activity's single onClick
 * method, which tells the views apart by id. The constructor does all lookups at once, and unbind
 * must then be called once to null the activity's fields and detach each listener. Each view that
 * gets a listener is also kept in a view field here, because unbind needs that reference to remove
 * the listener again. This includes the four clickable views that have no activity field.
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

public class YuYueSendMediaActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, which is how a second
   * unbind call is detected.
   */
  private YuYueSendMediaActivity target;

  /**
   * Each of these view fields holds one view that was given a click listener, so that unbind can
   * detach it. None is read anywhere else.
   */
  private View view2131297562;

  private View view2131297358;

  private View view2131297430;

  private View view2131297431;

  private View view2131297435;

  private View view2131297469;

  private View view2131297333;

  private View view2131296738;

  private View view2131296759;

  private View view2131297450;

  @UiThread
  public YuYueSendMediaActivity_ViewBinding(YuYueSendMediaActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueSendMediaActivity_ViewBinding(final YuYueSendMediaActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView or findRequiredViewAsType call fails at once, with the quoted
    // description in its message, when the id is not under source or the view has another type. A
    // layout change that drops or retypes one of these ids therefore breaks construction rather
    // than a later click.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    // A view that is both a field and a click target is found once, cast for the field, stored for
    // unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvtopbarcommit' and method 'onClick'");
    target.tvtopbarcommit = Utils.castView(view, R.id.tv_topbar_commit, "field 'tvtopbarcommit'", TextView.class);
    view2131297562 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous debounced click has
    // re-enabled itself on the main thread, so two quick taps usually run onClick once. The
    // listener keeps a reference to target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etReceiveName = Utils.findRequiredViewAsType(source, R.id.et_receive_name, "field 'etReceiveName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_doctor, "field 'tvDoctor' and method 'onClick'");
    target.tvDoctor = Utils.castView(view, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    view2131297358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvcf = Utils.findRequiredViewAsType(source, R.id.tv_cf, "field 'tvcf'", LinearLayout.class);
    target.etSendAddress = Utils.findRequiredViewAsType(source, R.id.et_send_address, "field 'etSendAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onClick'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    view2131297430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookone, "field 'tvlookone' and method 'onClick'");
    target.tvlookone = Utils.castView(view, R.id.tv_lookone, "field 'tvlookone'", TextView.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_med, "field 'tvmed' and method 'onClick'");
    target.tvmed = Utils.castView(view, R.id.tv_med, "field 'tvmed'", LinearLayout.class);
    view2131297435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclechufang = Utils.findRequiredViewAsType(source, R.id.recyclechufang, "field 'recyclechufang'", RecyclerView.class);
    target.tvChufang = Utils.findRequiredViewAsType(source, R.id.tv_chufang, "field 'tvChufang'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_patient, "field 'tvpatient' and method 'onClick'");
    target.tvpatient = Utils.castView(view, R.id.tv_patient, "field 'tvpatient'", TextView.class);
    view2131297469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShowAddress = Utils.findRequiredViewAsType(source, R.id.ll_show_address, "field 'llShowAddress'", LinearLayout.class);
    // The next four views get a listener but no activity field, so the view fields here are the
    // only references kept to them.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view2131297333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chufang, "method 'onClick'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news_patient, "method 'onClick'");
    view2131297450 = view;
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
    // Reading target into a local and clearing the field first makes a second unbind throw instead
    // of nulling a released activity's fields again.
    YuYueSendMediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views and their hierarchy be collected even while the
    // activity object itself is still referenced.
    target.ivTopbarBack = null;
    target.tvtopbarcommit = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.etName = null;
    target.etCode = null;
    target.etReceiveName = null;
    target.tvPhone = null;
    target.tvDoctor = null;
    target.tvcf = null;
    target.etSendAddress = null;
    target.tvLook = null;
    target.tvlookone = null;
    target.tvmed = null;
    target.tvAddress = null;
    target.recyclechufang = null;
    target.tvChufang = null;
    target.tvName = null;
    target.address = null;
    target.tvpatient = null;
    target.llShowAddress = null;

    // Removing each listener drops the captured reference that the anonymous listener holds to the
    // activity. Each view field is then nulled, so this binding holds no views either.
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131297358.setOnClickListener(null);
    view2131297358 = null;
    view2131297430.setOnClickListener(null);
    view2131297430 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297435.setOnClickListener(null);
    view2131297435 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
  }
}
