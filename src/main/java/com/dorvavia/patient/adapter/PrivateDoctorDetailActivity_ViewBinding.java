/*
 * Connects the @BindView fields of PrivateDoctorDetailActivity to their views and clears them
 * again. The constructor looks up each view by id under a root view and casts it to the field's
 * type; unbind nulls every field and works only once per binding.
 */
package com.dorvavia.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavia.patient.R;

public class PrivateDoctorDetailActivity_ViewBinding implements Unbinder {
    private PrivateDoctorDetailActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    @UiThread
    public PrivateDoctorDetailActivity_ViewBinding(PrivateDoctorDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivateDoctorDetailActivity_ViewBinding(PrivateDoctorDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is missing from the layout or the view is of another type.
        target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvServerXiangmu = Utils.findRequiredViewAsType(source, R.id.tv_server_xiangmu, "field 'tvServerXiangmu'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.llAddquestion = Utils.findRequiredViewAsType(source, R.id.ll_addquestion, "field 'llAddquestion'", LinearLayout.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateDoctorDetailActivity target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once the fields are nulled, any later use of them in the activity throws
        // NullPointerException.
        target.ivTopbarBack = null;
        target.tvTopbarTitle = null;
        target.llMainTopbar = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvServerXiangmu = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvCode = null;
        target.llAddquestion = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvFive = null;
        target.tvMoney = null;
    }
}
