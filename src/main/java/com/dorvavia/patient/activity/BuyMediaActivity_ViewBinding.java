/*
 * Binds the views of a BuyMediaActivity layout to the activity's fields and sends taps on five of
 * them to the activity's single onClick method. The constructor looks up each required view by id
 * under the source view and casts it to the field's type. It also keeps its own reference to every
 * clickable view so that unbind can detach its listener later. unbind nulls the activity's fields
 * and those references, and it can succeed only once per binding.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.youth.banner.Banner;

public class BuyMediaActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private BuyMediaActivity target;

  /**
   * The view fields below are kept only so unbind can clear their click listeners. The activity
   * fields that point at the same views are nulled separately.
   */
  private View etSearchView;

  private View tvChufangMoreView;

  private View fcfMoreView;

  private View flCartView;

  private View tvSearchView;

  @UiThread
  public BuyMediaActivity_ViewBinding(BuyMediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyMediaActivity_ViewBinding(final BuyMediaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this description string, when the
    // id is absent. A layout missing any of these ids therefore stops binding here.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    etSearchView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its previous click has
    // been released on the main thread. Rapid double taps therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, because no raw reference
    // is needed for unbinding.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.recyclview2 = Utils.findRequiredViewAsType(source, R.id.recyclview2, "field 'recyclview2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_chufang_more, "field 'tvChufangMore' and method 'onClick'");
    target.tvChufangMore = Utils.castView(view, R.id.tv_chufang_more, "field 'tvChufangMore'", TextView.class);
    tvChufangMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fcf_more, "field 'fcfMore' and method 'onClick'");
    target.fcfMore = Utils.castView(view, R.id.fcf_more, "field 'fcfMore'", TextView.class);
    fcfMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChufang = Utils.findRequiredViewAsType(source, R.id.ll_chufang, "field 'llChufang'", LinearLayout.class);
    target.llFchufang = Utils.findRequiredViewAsType(source, R.id.ll_fchufang, "field 'llFchufang'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_cart, "field 'flCart' and method 'onClick'");
    target.flCart = Utils.castView(view, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
    flCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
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
    // Copying to a local lets the field be cleared before the activity's views are nulled. A
    // second call then finds null and throws.
    BuyMediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llContent = null;
    target.banner = null;
    target.ivTopbarBack = null;
    target.llLabel = null;
    target.recyclview2 = null;
    target.tvChufangMore = null;
    target.fcfMore = null;
    target.llChufang = null;
    target.llFchufang = null;
    target.tvCount = null;
    target.flCart = null;
    target.tvSearch = null;

    // Removing each listener drops the view's reference to the activity, which the anonymous class
    // captured.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvChufangMoreView.setOnClickListener(null);
    tvChufangMoreView = null;
    fcfMoreView.setOnClickListener(null);
    fcfMoreView = null;
    flCartView.setOnClickListener(null);
    flCartView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
