/*
 * Binds the recyclerView view from source into the Tree's recyclerView field; unbind nulls that
 * field and the stored target, so calling unbind twice throws IllegalStateException.
 */
package com.dorvavia.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

/**
 * ButterKnife binding, written by hand in the form of the generated ones.
 */
public class Tree_ViewBinding implements Unbinder {
  private Tree target;

  @UiThread
  public Tree_ViewBinding(final Tree target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.recyclerView is missing from source or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
