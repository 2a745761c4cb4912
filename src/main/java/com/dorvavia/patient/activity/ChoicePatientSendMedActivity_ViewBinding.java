/*
 * Connects ChoicePatientSendMedActivity's annotated view fields to views found under a root view,
 * and sends clicks on tv_next and tv_news_patient to target.onClick. unbind clears those fields
 * and listeners and can run only once per binding.
 */
package com.dorvavia.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class ChoicePatientSendMedActivity_ViewBinding implements Unbinder {
    private ChoicePatientSendMedActivity target;

    private View tvNextView;
    private View tvNewsPatientView;

    @UiThread
    public ChoicePatientSendMedActivity_ViewBinding(ChoicePatientSendMedActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoicePatientSendMedActivity_ViewBinding(final ChoicePatientSendMedActivity target, View source) {
        this.target = target;

        // The "Required" lookups fail with an exception naming the field when the id is missing or
        // the view has another type.
        target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
        target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        // Kept so unbind can detach the listener after the target's fields are cleared.
        tvNextView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
        target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
        // tv_news_patient has no field on the target. Only its click is bound, and the view is
        // kept so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.tv_news_patient, "method 'onClick'");
        tvNewsPatientView = view;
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
        ChoicePatientSendMedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above instead of nulling
        // fields twice.
        this.target = null;

        target.ivTopbarBack = null;
        target.tvTopbarTitle = null;
        target.llMainTopbar = null;
        target.recyclview = null;
        target.tvNext = null;
        target.etQuestion = null;
        target.llQuestion = null;
        target.tvName = null;
        target.llSubject = null;

        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvNewsPatientView.setOnClickListener(null);
        tvNewsPatientView = null;
    }
}
