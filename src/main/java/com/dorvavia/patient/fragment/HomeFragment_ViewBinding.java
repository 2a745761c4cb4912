/*
 * Connects a HomeFragment to the views of its layout and to its click handling. The constructor
 * looks up each view by id under the given root, checks it against the field's type and stores it
 * on the fragment. It then gives fourteen of those views a debounced listener that passes every
 * click to the fragment's single onClick method. The clickable views are also kept in this
 * object's own fields, because unbind needs them to detach the listeners after the fragment's
 * fields are cleared. The constructor and unbind are a pair run on the UI thread: one bind, then
 * at most one unbind.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.router.view.CircleTextView;
import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; the first unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Each of these fourteen fields holds one view that got a click listener in the constructor,
   * whether or not the fragment also keeps that view in a field; unbind reads them to remove the
   * listeners.
   */
  private View view2131297511;

  private View view2131296880;

  private View view2131296767;

  private View view2131296878;

  private View view2131296743;

  private View view2131296820;

  private View view2131296877;

  private View view2131296835;

  private View view2131297417;

  private View view2131296845;

  private View view2131296871;

  private View view2131296784;

  private View view2131296789;

  private View view2131296874;

  /**
   * Runs every lookup in order and stops at the first failure: a missing id or a view of the wrong
   * type throws IllegalStateException whose message includes the description string, and the
   * fragment is left partly bound.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this one view serves both; it is
    // used only in the error message.
    view = Utils.findRequiredView(source, R.id.tv_search1, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.tv_search1, "field 'etSearch'", TextView.class);
    view2131297511 = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable it posted after the previous click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the constructor's final parameter captured here, so the listener keeps a
        // reference to the fragment until unbind removes the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zixun, "field 'llZixun' and method 'onClick'");
    target.llZixun = Utils.castView(view, R.id.ll_zixun, "field 'llZixun'", LinearLayout.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views found with findRequiredViewAsType are only stored on the fragment; they get no
    // listener and no field in this object.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvpointkf = Utils.findRequiredViewAsType(source, R.id.tv_point_kf, "field 'tvpointkf'", TextView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", CircleTextView.class);
    target.tvPointjk = Utils.findRequiredViewAsType(source, R.id.tv_pointjk, "field 'tvPointjk'", CircleTextView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_doctorgroup, "field 'llDoctorgroup' and method 'onClick'");
    target.llDoctorgroup = Utils.castView(view, R.id.ll_doctorgroup, "field 'llDoctorgroup'", LinearLayout.class);
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yueyuejy, "field 'llYueyuejy' and method 'onClick'");
    target.llYueyuejy = Utils.castView(view, R.id.ll_yueyuejy, "field 'llYueyuejy'", LinearLayout.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baoxian, "field 'llBaoxian' and method 'onClick'");
    target.llBaoxian = Utils.castView(view, R.id.ll_baoxian, "field 'llBaoxian'", LinearLayout.class);
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private_doctor, "field 'llPrivateDoctor' and method 'onClick'");
    target.llPrivateDoctor = Utils.castView(view, R.id.ll_private_doctor, "field 'llPrivateDoctor'", LinearLayout.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ylzt, "field 'llYlzt' and method 'onClick'");
    target.llYlzt = Utils.castView(view, R.id.ll_ylzt, "field 'llYlzt'", LinearLayout.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangcheng, "field 'llshangcheng' and method 'onClick'");
    target.llshangcheng = Utils.castView(view, R.id.ll_shangcheng, "field 'llshangcheng'", LinearLayout.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBanner3 = Utils.findRequiredViewAsType(source, R.id.tv_banner3, "field 'mTvBanner3'", TextBannerView.class);
    target.shangcheng = Utils.findRequiredViewAsType(source, R.id.shangcheng, "field 'shangcheng'", ImageView.class);
    target.textsc = Utils.findRequiredViewAsType(source, R.id.textsc, "field 'textsc'", TextView.class);
    // The view with id tv_kefu goes into the moveIv field as an ImageView, so the layout must
    // declare an ImageView or a subclass of it there.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'moveIv' and method 'onClick'");
    target.moveIv = Utils.castView(view, R.id.tv_kefu, "field 'moveIv'", ImageView.class);
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last five clickable views only need a listener, so no fragment field is set and only
    // this object keeps them.
    view = Utils.findRequiredView(source, R.id.ll_tesefw, "method 'onClick'");
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wode, "method 'onClick'");
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huizhenfuw, "method 'onClick'");
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiankangfuwu, "method 'onClick'");
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiaoxi, "method 'onClick'");
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the binding once; a second call throws instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the binding already counts as cleared
    // even if a later step fails.
    this.target = null;

    // Nulling the fragment's fields lets the views be released while the fragment itself lives on;
    // all twenty-one bound fields are cleared.
    target.etSearch = null;
    target.llZixun = null;
    target.llContent = null;
    target.banner = null;
    target.tvpointkf = null;
    target.smartrefresh = null;
    target.tvPoint = null;
    target.tvPointjk = null;
    target.tvTopbarTitle = null;
    target.ivTopbarRight = null;
    target.back = null;
    target.llDoctorgroup = null;
    target.llYueyuejy = null;
    target.llBaoxian = null;
    target.llPrivateDoctor = null;
    target.llYlzt = null;
    target.llshangcheng = null;
    target.mTvBanner3 = null;
    target.shangcheng = null;
    target.textsc = null;
    target.moveIv = null;

    // Removing each listener drops its captured reference to the fragment, and nulling the field
    // means this object no longer holds the view.
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
