/*
 * Looks up the review screen's views by id under a root view, stores them in the activity's fields
 * and routes clicks on the submit button to the activity's onClick. Each lookup is required, so a
 * layout missing one of these ids, or holding a view of another type, fails at binding time. The
 * error message names the field given in the quoted description. The submit view is kept so unbind
 * can clear its listener after nulling the fields, and a second unbind throws.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * The submit view with its listener, kept only so unbind can detach it.
   */
  private View view2131297333;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    // The submit button is found once, cast to TextView for the field, and the same view gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297333 = view;
    // Debouncing drops a tap that follows too soon on the previous one, which helps keep a double
    // tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup is independent of the others, so this one can come after the click setup.
    target.ivChufangtype = Utils.findRequiredViewAsType(source, R.id.iv_chufangtype, "field 'ivChufangtype'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.tvTotalCount = null;
    target.tvTotalPrice = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.ratingbar = null;
    target.etContent = null;
    target.ivTopbarRight = null;
    target.tvCommit = null;
    target.ivChufangtype = null;

    // The anonymous listener captured the activity, so clearing it lets go of that reference.
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
  }
}
