/*
 * Butter Knife binder that fills PrivateDoctorQuestionActivity's view fields by id and wires its
 * click handlers. The one-argument constructor searches the activity's decor view. Each of the
 * eight option images is stored in its field and given a debounced listener that calls
 * onClick(View). tv_commit has no field; its listener calls the no-argument onClick() that submits
 * the form. unbind clears the fields and listeners and may run only once.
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

public class PrivateDoctorQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null target marks the bindings as cleared.
   */
  private PrivateDoctorQuestionActivity target;

  /**
   * Each clickable view is kept here, separate from the activity's fields, so unbind can remove
   * its listener; tvCommitView has no matching field in the activity.
   */
  private View ivTwoOneView;
  private View ivTwoTwoView;
  private View ivTwoThreeView;
  private View ivTwoFourView;
  private View ivFourOneView;
  private View ivFourTwoView;
  private View ivFourThreeView;
  private View ivFourFourView;
  private View tvCommitView;

  @UiThread
  public PrivateDoctorQuestionActivity_ViewBinding(PrivateDoctorQuestionActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateDoctorQuestionActivity_ViewBinding(final PrivateDoctorQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is absent or the view has another type.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
    // The view is found once and then cast, so the same instance gets both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_two_one, "field 'ivTwoOne' and method 'onClick'");
    target.ivTwoOne = Utils.castView(view, R.id.iv_two_one, "field 'ivTwoOne'", ImageView.class);
    ivTwoOneView = view;
    // Butter Knife's debouncer ignores further clicks until the main thread runs its next posted
    // message, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two_two, "field 'ivTwoTwo' and method 'onClick'");
    target.ivTwoTwo = Utils.castView(view, R.id.iv_two_two, "field 'ivTwoTwo'", ImageView.class);
    ivTwoTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two_three, "field 'ivTwoThree' and method 'onClick'");
    target.ivTwoThree = Utils.castView(view, R.id.iv_two_three, "field 'ivTwoThree'", ImageView.class);
    ivTwoThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two_four, "field 'ivTwoFour' and method 'onClick'");
    target.ivTwoFour = Utils.castView(view, R.id.iv_two_four, "field 'ivTwoFour'", ImageView.class);
    ivTwoFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etThree = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'etThree'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_four_one, "field 'ivFourOne' and method 'onClick'");
    target.ivFourOne = Utils.castView(view, R.id.iv_four_one, "field 'ivFourOne'", ImageView.class);
    ivFourOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_four_two, "field 'ivFourTwo' and method 'onClick'");
    target.ivFourTwo = Utils.castView(view, R.id.iv_four_two, "field 'ivFourTwo'", ImageView.class);
    ivFourTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_four_three, "field 'ivFourThree' and method 'onClick'");
    target.ivFourThree = Utils.castView(view, R.id.iv_four_three, "field 'ivFourThree'", ImageView.class);
    ivFourThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_four_four, "field 'ivFourFour' and method 'onClick'");
    target.ivFourFour = Utils.castView(view, R.id.iv_four_four, "field 'ivFourFour'", ImageView.class);
    ivFourFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFive = Utils.findRequiredViewAsType(source, R.id.et_five, "field 'etFive'", EditText.class);
    // Only a listener is bound here; the no-argument onClick() runs the validation and submission.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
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
    PrivateDoctorQuestionActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it holds no view references after unbinding.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.etOne = null;
    target.ivTwoOne = null;
    target.ivTwoTwo = null;
    target.ivTwoThree = null;
    target.ivTwoFour = null;
    target.etThree = null;
    target.ivFourOne = null;
    target.ivFourTwo = null;
    target.ivFourThree = null;
    target.ivFourFour = null;
    target.etFive = null;

    // The listeners capture target, so each is removed before the view reference is dropped.
    ivTwoOneView.setOnClickListener(null);
    ivTwoOneView = null;
    ivTwoTwoView.setOnClickListener(null);
    ivTwoTwoView = null;
    ivTwoThreeView.setOnClickListener(null);
    ivTwoThreeView = null;
    ivTwoFourView.setOnClickListener(null);
    ivTwoFourView = null;
    ivFourOneView.setOnClickListener(null);
    ivFourOneView = null;
    ivFourTwoView.setOnClickListener(null);
    ivFourTwoView = null;
    ivFourThreeView.setOnClickListener(null);
    ivFourThreeView = null;
    ivFourFourView.setOnClickListener(null);
    ivFourFourView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
