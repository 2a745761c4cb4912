/*
 * Connects a DoctorDetailDateFragment to the views of its inflated layout and later releases them.
 * The constructor looks up each required id under the source view and stores the result in the
 * fragment's package-visible fields. It also routes clicks on the ll_chat view to the fragment's
 * onClick, and unbind undoes all of this. The fragment and the ll_chat view are the only state
 * kept here, and unbind needs both, so unbind succeeds only once after construction.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

/**
 * Implements Butter Knife's Unbinder so the owner can keep this object and call unbind when the
 * views go away. Because it writes straight into the fragment's fields from another class, those
 * fields cannot be private.
 */
public class DoctorDetailDateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DoctorDetailDateFragment target;

  /**
   * Keeps the ll_chat view after binding so that unbind can remove the click listener set on it.
   * It is the only view this class holds on to.
   */
  private View view2131296751;

  /**
   * Declared for the UI thread. Each lookup searches source. If an id is absent or its view has
   * the wrong class, Butter Knife's Utils throws an IllegalStateException whose message includes
   * the quoted description. The constructor then stops at that entry, and every field after it
   * stays unset.
   */
  @UiThread
  public DoctorDetailDateFragment_ViewBinding(final DoctorDetailDateFragment target, View source) {
    this.target = target;

    View view;
    // ll_chat is both a field and a click target, so it is found as a plain View first and cast
    // separately. That lets the same View reference receive the listener and be remembered.
    view = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onClick'");
    // castView checks that the view is a LinearLayout, so the fragment's llChat field must accept
    // that type.
    target.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    view2131296751 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable, posted after each
    // accepted click, has run on the main thread. A rapid double tap on ll_chat therefore reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter rather than this.target, so the listener keeps
        // reaching the fragment even after unbind clears the field. Only removing the listener in
        // unbind stops that. The clicked view is passed on, so onClick can tell which view fired.
        target.onClick(p0);
      }
    });
    // Twenty-one TextViews follow, in seven groups named One to Seven, each with Morning,
    // Afternoon and Night entries. findRequiredViewAsType does the lookup and the type check in a
    // single call.
    target.tvOneMorning = Utils.findRequiredViewAsType(source, R.id.tv_one_morning, "field 'tvOneMorning'", TextView.class);
    target.tvOneAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_one_afternoon, "field 'tvOneAfternoon'", TextView.class);
    target.tvOneNight = Utils.findRequiredViewAsType(source, R.id.tv_one_night, "field 'tvOneNight'", TextView.class);
    target.tvTwoMorning = Utils.findRequiredViewAsType(source, R.id.tv_two_morning, "field 'tvTwoMorning'", TextView.class);
    target.tvTwoAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_two_afternoon, "field 'tvTwoAfternoon'", TextView.class);
    target.tvTwoNight = Utils.findRequiredViewAsType(source, R.id.tv_two_night, "field 'tvTwoNight'", TextView.class);
    target.tvThreeMorning = Utils.findRequiredViewAsType(source, R.id.tv_three_morning, "field 'tvThreeMorning'", TextView.class);
    target.tvThreeAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_three_afternoon, "field 'tvThreeAfternoon'", TextView.class);
    target.tvThreeNight = Utils.findRequiredViewAsType(source, R.id.tv_three_night, "field 'tvThreeNight'", TextView.class);
    target.tvFourMorning = Utils.findRequiredViewAsType(source, R.id.tv_four_morning, "field 'tvFourMorning'", TextView.class);
    target.tvFourAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_four_afternoon, "field 'tvFourAfternoon'", TextView.class);
    target.tvFourNight = Utils.findRequiredViewAsType(source, R.id.tv_four_night, "field 'tvFourNight'", TextView.class);
    target.tvFiveMorning = Utils.findRequiredViewAsType(source, R.id.tv_five_morning, "field 'tvFiveMorning'", TextView.class);
    target.tvFiveAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_five_afternoon, "field 'tvFiveAfternoon'", TextView.class);
    target.tvFiveNight = Utils.findRequiredViewAsType(source, R.id.tv_five_night, "field 'tvFiveNight'", TextView.class);
    target.tvSixMorning = Utils.findRequiredViewAsType(source, R.id.tv_six_morning, "field 'tvSixMorning'", TextView.class);
    target.tvSixAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_six_afternoon, "field 'tvSixAfternoon'", TextView.class);
    target.tvSixNight = Utils.findRequiredViewAsType(source, R.id.tv_six_night, "field 'tvSixNight'", TextView.class);
    target.tvSevenMorning = Utils.findRequiredViewAsType(source, R.id.tv_seven_morning, "field 'tvSevenMorning'", TextView.class);
    target.tvSevenAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_seven_afternoon, "field 'tvSevenAfternoon'", TextView.class);
    target.tvSevenNight = Utils.findRequiredViewAsType(source, R.id.tv_seven_night, "field 'tvSevenNight'", TextView.class);
    // Each of the same twenty-one slots also gets an ImageView with the iv prefix and a container
    // with the ll prefix, bound as iv/ll pairs.
    target.ivOneMorning = Utils.findRequiredViewAsType(source, R.id.iv_one_morning, "field 'ivOneMorning'", ImageView.class);
    // These ll_ containers are checked against RelativeLayout, while ll_chat is checked against
    // LinearLayout. A view of any other class under one of these ids makes the cast throw at bind
    // time.
    target.llOneMorning = Utils.findRequiredViewAsType(source, R.id.ll_one_morning, "field 'llOneMorning'", RelativeLayout.class);
    target.ivOneAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_one_afternoon, "field 'ivOneAfternoon'", ImageView.class);
    target.llOneAfternoon = Utils.findRequiredViewAsType(source, R.id.ll_one_afternoon, "field 'llOneAfternoon'", RelativeLayout.class);
    target.ivOneNight = Utils.findRequiredViewAsType(source, R.id.iv_one_night, "field 'ivOneNight'", ImageView.class);
    target.llOneNight = Utils.findRequiredViewAsType(source, R.id.ll_one_night, "field 'llOneNight'", RelativeLayout.class);
    target.ivTwoMorning = Utils.findRequiredViewAsType(source, R.id.iv_two_morning, "field 'ivTwoMorning'", ImageView.class);
    target.llTwoMorning = Utils.findRequiredViewAsType(source, R.id.ll_two_morning, "field 'llTwoMorning'", RelativeLayout.class);
    target.ivTwoAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_two_afternoon, "field 'ivTwoAfternoon'", ImageView.class);
    target.llTwoAfternoon = Utils.findRequiredViewAsType(source, R.id.ll_two_afternoon, "field 'llTwoAfternoon'", RelativeLayout.class);
    target.ivTwoNight = Utils.findRequiredViewAsType(source, R.id.iv_two_night, "field 'ivTwoNight'", ImageView.class);
    target.llTwoNight = Utils.findRequiredViewAsType(source, R.id.ll_two_night, "field 'llTwoNight'", RelativeLayout.class);
    target.ivThreeMorning = Utils.findRequiredViewAsType(source, R.id.iv_three_morning, "field 'ivThreeMorning'", ImageView.class);
    target.llThreeMorning = Utils.findRequiredViewAsType(source, R.id.ll_three_morning, "field 'llThreeMorning'", RelativeLayout.class);
    target.ivThreeAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_three_afternoon, "field 'ivThreeAfternoon'", ImageView.class);
    target.llThreeAfternoon = Utils.findRequiredViewAsType(source, R.id.ll_three_afternoon, "field 'llThreeAfternoon'", RelativeLayout.class);
    target.ivThreeNight = Utils.findRequiredViewAsType(source, R.id.iv_three_night, "field 'ivThreeNight'", ImageView.class);
    target.llThreeNight = Utils.findRequiredViewAsType(source, R.id.ll_three_night, "field 'llThreeNight'", RelativeLayout.class);
    target.ivFourMorning = Utils.findRequiredViewAsType(source, R.id.iv_four_morning, "field 'ivFourMorning'", ImageView.class);
    target.llFourMorning = Utils.findRequiredViewAsType(source, R.id.ll_four_morning, "field 'llFourMorning'", RelativeLayout.class);
    target.ivFourAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_four_afternoon, "field 'ivFourAfternoon'", ImageView.class);
    target.llFourAfternoon = Utils.findRequiredViewAsType(source, R.id.ll_four_afternoon, "field 'llFourAfternoon'", RelativeLayout.class);
    target.ivFourNight = Utils.findRequiredViewAsType(source, R.id.iv_four_night, "field 'ivFourNight'", ImageView.class);
    target.llFourNight = Utils.findRequiredViewAsType(source, R.id.ll_four_night, "field 'llFourNight'", RelativeLayout.class);
    target.ivFiveMorning = Utils.findRequiredViewAsType(source, R.id.iv_five_morning, "field 'ivFiveMorning'", ImageView.class);
    target.llFiveMorning = Utils.findRequiredViewAsType(source, R.id.ll_five_morning, "field 'llFiveMorning'", RelativeLayout.class);
    target.ivFiveAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_five_afternoon, "field 'ivFiveAfternoon'", ImageView.class);
    target.llFiveAfternoon = Utils.findRequiredViewAsType(source, R.id.ll_five_afternoon, "field 'llFiveAfternoon'", RelativeLayout.class);
    target.ivFiveNight = Utils.findRequiredViewAsType(source, R.id.iv_five_night, "field 'ivFiveNight'", ImageView.class);
    target.llFiveNight = Utils.findRequiredViewAsType(source, R.id.ll_five_night, "field 'llFiveNight'", RelativeLayout.class);
    target.ivSixMorning = Utils.findRequiredViewAsType(source, R.id.iv_six_morning, "field 'ivSixMorning'", ImageView.class);
    target.llSixMorning = Utils.findRequiredViewAsType(source, R.id.ll_six_morning, "field 'llSixMorning'", RelativeLayout.class);
    target.ivSixAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_six_afternoon, "field 'ivSixAfternoon'", ImageView.class);
    target.llSixAfternoon = Utils.findRequiredViewAsType(source, R.id.ll_six_afternoon, "field 'llSixAfternoon'", RelativeLayout.class);
    target.ivSixNight = Utils.findRequiredViewAsType(source, R.id.iv_six_night, "field 'ivSixNight'", ImageView.class);
    target.llSixNight = Utils.findRequiredViewAsType(source, R.id.ll_six_night, "field 'llSixNight'", RelativeLayout.class);
    target.ivSevenMorning = Utils.findRequiredViewAsType(source, R.id.iv_seven_morning, "field 'ivSevenMorning'", ImageView.class);
    target.llSevenMorning = Utils.findRequiredViewAsType(source, R.id.ll_seven_morning, "field 'llSevenMorning'", RelativeLayout.class);
    target.ivSevenAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_seven_afternoon, "field 'ivSevenAfternoon'", ImageView.class);
    target.llSevenAfternoon = Utils.findRequiredViewAsType(source, R.id.ll_seven_afternoon, "field 'llSevenAfternoon'", RelativeLayout.class);
    target.ivSevenNight = Utils.findRequiredViewAsType(source, R.id.iv_seven_night, "field 'ivSevenNight'", ImageView.class);
    target.llSevenNight = Utils.findRequiredViewAsType(source, R.id.ll_seven_night, "field 'llSevenNight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still has the fragment
    // to write to.
    DoctorDetailDateFragment target = this.target;
    // A repeated call finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, marking this binding as used up.
    this.target = null;

    // Nulls all sixty-four fields the constructor set, in the same order. Any field added to the
    // constructor needs a matching line here, or the fragment keeps pointing at the old view.
    target.llChat = null;
    target.tvOneMorning = null;
    target.tvOneAfternoon = null;
    target.tvOneNight = null;
    target.tvTwoMorning = null;
    target.tvTwoAfternoon = null;
    target.tvTwoNight = null;
    target.tvThreeMorning = null;
    target.tvThreeAfternoon = null;
    target.tvThreeNight = null;
    target.tvFourMorning = null;
    target.tvFourAfternoon = null;
    target.tvFourNight = null;
    target.tvFiveMorning = null;
    target.tvFiveAfternoon = null;
    target.tvFiveNight = null;
    target.tvSixMorning = null;
    target.tvSixAfternoon = null;
    target.tvSixNight = null;
    target.tvSevenMorning = null;
    target.tvSevenAfternoon = null;
    target.tvSevenNight = null;
    target.ivOneMorning = null;
    target.llOneMorning = null;
    target.ivOneAfternoon = null;
    target.llOneAfternoon = null;
    target.ivOneNight = null;
    target.llOneNight = null;
    target.ivTwoMorning = null;
    target.llTwoMorning = null;
    target.ivTwoAfternoon = null;
    target.llTwoAfternoon = null;
    target.ivTwoNight = null;
    target.llTwoNight = null;
    target.ivThreeMorning = null;
    target.llThreeMorning = null;
    target.ivThreeAfternoon = null;
    target.llThreeAfternoon = null;
    target.ivThreeNight = null;
    target.llThreeNight = null;
    target.ivFourMorning = null;
    target.llFourMorning = null;
    target.ivFourAfternoon = null;
    target.llFourAfternoon = null;
    target.ivFourNight = null;
    target.llFourNight = null;
    target.ivFiveMorning = null;
    target.llFiveMorning = null;
    target.ivFiveAfternoon = null;
    target.llFiveAfternoon = null;
    target.ivFiveNight = null;
    target.llFiveNight = null;
    target.ivSixMorning = null;
    target.llSixMorning = null;
    target.ivSixAfternoon = null;
    target.llSixAfternoon = null;
    target.ivSixNight = null;
    target.llSixNight = null;
    target.ivSevenMorning = null;
    target.llSevenMorning = null;
    target.ivSevenAfternoon = null;
    target.llSevenAfternoon = null;
    target.ivSevenNight = null;
    target.llSevenNight = null;

    // Detaches the debounced listener, which holds the fragment through its captured parameter.
    // Nulling the field alone would leave that link on the view.
    view2131296751.setOnClickListener(null);
    // Drops this binding's own reference to the view once the listener is gone.
    view2131296751 = null;
  }
}
