/*
 * Attaches the views of an OnLineYuYueVideoActivity to its fields, including an EditText, a
 * WebView and two RecyclerViews. It sends clicks on nine views to the activity's onClick handlers.
 * The constructor finds each view by id under a source view and casts it to the declared type. It
 * stores each clickable view in a private field so that unbind can detach the listener later.
 * unbind checks that it has not already run, drops the target reference, nulls all bound fields
 * and finally removes the nine listeners.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class OnLineYuYueVideoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and unbind uses that null as its guard against a second
   * call.
   */
  private OnLineYuYueVideoActivity target;

  /**
   * This and the eight View fields below keep the clickable views until unbind. Each one is
   * assigned in the constructor right before its listener is attached.
   */
  private View view2131296662;

  private View view2131296689;

  private View view2131296682;

  private View view2131296645;

  private View view2131296616;

  private View view2131297450;

  private View view2131297606;

  private View view2131296758;

  private View view2131296756;

  @UiThread
  public OnLineYuYueVideoActivity_ViewBinding(OnLineYuYueVideoActivity target) {
    // Searches the activity's whole window through its decor view. This only works once the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineYuYueVideoActivity_ViewBinding(final OnLineYuYueVideoActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    // A clickable view is found as a plain View first and cast afterwards. The same instance is
    // kept for unbind and gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onClick'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    view2131296662 = view;
    // The debouncing listener drops a click that arrives while a previous one is still in
    // progress. Because the anonymous class captures target, the view keeps the activity reachable
    // until unbind runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hands the clicked view to the shared onClick, so one handler can serve all of these
        // buttons.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onClick'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onClick'");
    target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_frist, "field 'ivFrist' and method 'onClick'");
    target.ivFrist = Utils.castView(view, R.id.iv_frist, "field 'ivFrist'", ImageView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field sits between the clickable bindings but only gets a lookup, with no listener.
    target.ztime = Utils.findRequiredViewAsType(source, R.id.tv_ztime, "field 'ztime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_agin, "field 'ivAgin' and method 'onClick'");
    target.ivAgin = Utils.castView(view, R.id.iv_agin, "field 'ivAgin'", ImageView.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclview1 = Utils.findRequiredViewAsType(source, R.id.recyclview1, "field 'recyclview1'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNowprice = Utils.findRequiredViewAsType(source, R.id.tv_nowprice, "field 'tvNowprice'", TextView.class);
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
        // This listener calls the no-argument onClick, whereas the other eight pass the clicked
        // view.
        target.onClick();
      }
    });
    target.tvCoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_coice_time, "field 'tvCoiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice_phone_time, "field 'llChoicePhoneTime' and method 'onClick'");
    target.llChoicePhoneTime = Utils.castView(view, R.id.ll_choice_phone_time, "field 'llChoicePhoneTime'", LinearLayout.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", LinearLayout.class);
    // The field names here differ from the ids: id cz is bound to cz_text and fz to fz_text. A
    // rename on either side must keep this pairing.
    target.cz_text = Utils.findRequiredViewAsType(source, R.id.cz, "field 'cz_text'", TextView.class);
    target.fz_text = Utils.findRequiredViewAsType(source, R.id.fz, "field 'fz_text'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    // The view with id tv_web must be a WebView, even though its id starts with tv, or the cast
    // fails.
    target.webWebNormal = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'webWebNormal'", WebView.class);
    target.tvtx = Utils.findRequiredViewAsType(source, R.id.tv_tx, "field 'tvtx'", LinearLayout.class);
    // No type is given here, so any View under tv_line is accepted and the field receives the
    // plain View.
    target.tvline = Utils.findRequiredView(source, R.id.tv_line, "field 'tvline'");
    target.tvtixing = Utils.findRequiredViewAsType(source, R.id.tv_tixing, "field 'tvtixing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineYuYueVideoActivity target = this.target;
    // Calling unbind again throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before anything else is what makes a repeat call fail the check above.
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.ivFrist = null;
    target.ztime = null;
    target.ivAgin = null;
    target.recyclview1 = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvNowprice = null;
    target.tvSubject = null;
    target.tvNewsPatient = null;
    target.recyclview = null;
    target.etContent = null;
    target.tvDate = null;
    target.tvYuyue = null;
    target.llChoicetime = null;
    target.tvCoiceTime = null;
    target.llChoicePhoneTime = null;
    target.etCount = null;
    target.radio = null;
    target.cz_text = null;
    target.fz_text = null;
    target.tvOldPrice = null;
    target.webWebNormal = null;
    target.tvtx = null;
    target.tvline = null;
    target.tvtixing = null;

    // Removing each listener releases the captured activity from the view, and then the stored
    // reference is cleared.
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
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
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
  }
}
