/*
 * Binds the views of BuyMediaFragment's layout to its fields and routes clicks on five of them to
 * the fragment's onClick. unbind undoes all of it. The constructor finds each view by id in the
 * source view and fails if one is missing or has the wrong type. It also keeps its own references
 * to the clickable views so their listeners can be removed later. unbind can succeed only once; a
 * second call throws.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.youth.banner.Banner;

public class BuyMediaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and being null marks the binding as released.
   */
  private BuyMediaFragment target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View etSearchView;
  private View tvChufangMoreView;
  private View fcfMoreView;
  private View flCartView;
  private View tvSearchView;

  /**
   * Must run on the UI thread. findRequiredView throws with the quoted description when an id is
   * absent, and castView throws when the view is not the expected class, so a layout mismatch
   * fails here at bind time.
   */
  @UiThread
  public BuyMediaFragment_ViewBinding(final BuyMediaFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    etSearchView = view;
    // DebouncingOnClickListener lets only the first of several clicks that come in quick
    // succession reach the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.recyclview2 = Utils.findRequiredViewAsType(source, R.id.recyclview2, "field 'recyclview2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_chufang_more, "field 'tvChufangMore' and method 'onClick'");
    target.tvChufangMore = Utils.castView(view, R.id.tv_chufang_more, "field 'tvChufangMore'", TextView.class);
    tvChufangMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fcf_more, "field 'fcfMore' and method 'onClick'");
    target.fcfMore = Utils.castView(view, R.id.fcf_more, "field 'fcfMore'", TextView.class);
    fcfMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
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
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMediaFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llContent = null;
    target.banner = null;
    target.llLabel = null;
    target.recyclview2 = null;
    target.tvChufangMore = null;
    target.fcfMore = null;
    target.llChufang = null;
    target.llFchufang = null;
    target.tvCount = null;
    target.flCart = null;
    target.tvSearch = null;

    // Removing each listener drops the anonymous listener, and with it that listener's reference
    // to the fragment.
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
