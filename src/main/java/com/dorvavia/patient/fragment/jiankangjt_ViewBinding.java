/*
 * Binds the list, refresh layout and search text view of a jiankangjt fragment, and forwards
 * debounced clicks on the text view to its onClick. The clickable view is also kept in tvnameView,
 * so unbind can still remove its listener after it has cleared the target's fields. unbind throws
 * if the binding was already cleared.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class jiankangjt_ViewBinding implements Unbinder {
  private jiankangjt target;

  /**
   * A separate reference is needed because unbind nulls target.tvname before it detaches the
   * listener.
   */
  private View tvnameView;

  @UiThread
  public jiankangjt_ViewBinding(final jiankangjt target, View source) {
    this.target = target;

    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    View view;
    // Looked up once as a plain View so it can fill the typed field and also own the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvname' and method 'onClick'");
    target.tvname = Utils.castView(view, R.id.tv_name, "field 'tvname'", TextView.class);
    tvnameView = view;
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
    jiankangjt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the exception above.
    this.target = null;

    target.recyclview = null;
    target.smartrefresh = null;
    target.tvname = null;

    // Removing the listener breaks its link to the fragment, since the anonymous listener holds
    // the target.
    tvnameView.setOnClickListener(null);
    tvnameView = null;
  }
}
