/*
 * Binds the views of PeiZhiServerQuestionActivity into its fields and routes clicks on the five
 * option icons and the commit button to the activity's onClick. Each clickable view is looked up
 * once, then cast into its field when the activity has one. It is also kept in a private field of
 * this binding and given a DebouncingOnClickListener. unbind reverses all of this: it nulls the
 * activity's fields, removes each listener through the kept views, and may run only once.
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

public class PeiZhiServerQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding is already released.
   */
  private PeiZhiServerQuestionActivity target;

  /**
   * This field and the five below keep the clickable views so that unbind can detach their
   * listeners. For the commit button this is the only reference kept, because the activity has no
   * field for it.
   */
  private View view2131296662;

  private View view2131296689;

  private View view2131296682;

  private View view2131296637;

  private View view2131296633;

  private View view2131297333;

  @UiThread
  public PeiZhiServerQuestionActivity_ViewBinding(PeiZhiServerQuestionActivity target) {
    // Searches the whole decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can call its onClick.
   */
  @UiThread
  public PeiZhiServerQuestionActivity_ViewBinding(final PeiZhiServerQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
    target.etThree = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'etThree'", EditText.class);
    target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
    target.etFive = Utils.findRequiredViewAsType(source, R.id.et_five, "field 'etFive'", EditText.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    // The lookup and the cast are done as separate steps so the same uncast view can be kept and
    // given a listener. The description names both the field and the method for the error raised
    // when the ID is missing.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onClick'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    view2131296662 = view;
    // A DebouncingOnClickListener ignores a click that follows another one too quickly, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.iv_four, "field 'ivFour' and method 'onClick'");
    target.ivFour = Utils.castView(view, R.id.iv_four, "field 'ivFour'", ImageView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_five, "field 'ivFive' and method 'onClick'");
    target.ivFive = Utils.castView(view, R.id.iv_five, "field 'ivFive'", ImageView.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llChoice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    // The commit button is looked up only to attach its listener, so no cast is done.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view2131297333 = view;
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
    PeiZhiServerQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.etOne = null;
    target.etTwo = null;
    target.etThree = null;
    target.etFour = null;
    target.etFive = null;
    target.llMainTopbar = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.ivFour = null;
    target.ivFive = null;
    target.llBottom = null;
    target.llChoice = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.llFour = null;

    // Listeners are removed through the kept views, because the activity's fields were just nulled
    // and the commit button never had one. This releases the anonymous listeners that still
    // reference target.
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
  }
}
