/*
 * Fills the six view fields of a MessageType from the inflated layout and empties them again. The
 * constructor finds each view by its id under source and casts it to the field type, failing with
 * an exception that names the field when one is missing. unbind must be called at most once: it
 * drops the fragment reference first, so a second call finds it null and throws. It then nulls
 * every bound field, so the fragment keeps no views after the binding is undone.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageType_ViewBinding implements Unbinder {
  private MessageType target;

  @UiThread
  public MessageType_ViewBinding(MessageType target, View source) {
    this.target = target;

    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclview2 = Utils.findRequiredViewAsType(source, R.id.recyclview2, "field 'recyclview2'", RecyclerView.class);
    target.recyclview1 = Utils.findRequiredViewAsType(source, R.id.recyclview1, "field 'recyclview1'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.llContent = null;
    target.recyclview2 = null;
    target.recyclview1 = null;
    target.smartrefresh = null;
    target.back = null;
  }
}
