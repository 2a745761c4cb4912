/*
 * Binds the title, type-name and description TextViews plus the options RecyclerView of a checkbox
 * item layout to a CheckViewHolder, and releases them on unbind. Views are resolved by id from the
 * source view and cast to each field's declared type. After unbind the holder's view fields are
 * null, so the holder must not be bound again through this object.
 */
package com.dorvavia.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class EditInterrogationAdapter$CheckViewHolder_ViewBinding implements Unbinder {
  private EditInterrogationAdapter.CheckViewHolder target;

  @UiThread
  public EditInterrogationAdapter$CheckViewHolder_ViewBinding(
      EditInterrogationAdapter.CheckViewHolder target, View source) {
    this.target = target;

    // The lookup throws when the id is absent from the inflated layout or names a view of another
    // class. The string argument only labels the field in that error.
    target.tvquestiontypename = Utils.findRequiredViewAsType(source, R.id.tv_question_type_name, "field 'tvquestiontypename'", TextView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.tvQuestionDes = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'tvQuestionDes'", TextView.class);
    target.recyclerviewsingle = Utils.findRequiredViewAsType(source, R.id.recyclerviewsingle, "field 'recyclerviewsingle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInterrogationAdapter.CheckViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvquestiontypename = null;
    target.tvQuestionTitle = null;
    target.tvQuestionDes = null;
    target.recyclerviewsingle = null;
  }
}
