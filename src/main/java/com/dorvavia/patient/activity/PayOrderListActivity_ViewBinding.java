/*
 * Binds the views of the order payment screen into the matching fields of PayOrderListActivity and
 * routes clicks on four of them to its onClick handlers. The constructor looks up each view by id
 * under a root view, then casts it and assigns it to the activity field. Clickable views are also
 * kept in this binding's own fields so their listeners can be removed later. unbind() reverses all
 * of this and may run only once per binding.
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

/**
 * Holds the activity between construction and unbind(), and a null target marks the binding as
 * already cleared.
 */
public class PayOrderListActivity_ViewBinding implements Unbinder {
    private PayOrderListActivity target;

    /**
     * Only the views that got a click listener are kept here, because unbind() must reach them
     * again to detach those listeners after the activity's fields are nulled.
     */
    private View tvTopbarCommitView;
    private View tvCommitView;
    private View tvAddAddressView;
    private View llAddressView;

    @UiThread
    public PayOrderListActivity_ViewBinding(PayOrderListActivity target) {
        // Uses the window's decor view as the lookup root, so any id in the activity's whole view
        // tree can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayOrderListActivity_ViewBinding(PayOrderListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is of another class;
        // the quoted description names the field in that error.
        target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
        target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);

        // A single local variable is reused for each clickable view: look it up once, cast it into
        // the field, keep the raw view, then attach the listener.
        View viewCommit = Utils.findRequiredView(source, R.id.tv_topbar_commit, "field 'tvTopbarCommit' and method 'onClick'");
        target.tvTopbarCommit = Utils.castView(viewCommit, R.id.tv_topbar_commit, "field 'tvTopbarCommit'", TextView.class);
        tvTopbarCommitView = viewCommit;
        // ButterKnife's debouncing listener ignores a repeat tap that comes before the main
        // thread's next pass, so a double tap on commit fires only once.
        viewCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);

        viewCommit = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(viewCommit, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = viewCommit;
        viewCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);

        viewCommit = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onClick'");
        target.tvAddAddress = Utils.castView(viewCommit, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        tvAddAddressView = viewCommit;
        viewCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other three clickable views, this one calls the activity's
                // no-argument onClick overload, so that handler never receives the clicked view.
                target.onClick();
            }
        });

        target.llNoaddress = Utils.findRequiredViewAsType(source, R.id.ll_noaddress, "field 'llNoaddress'", LinearLayout.class);

        viewCommit = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
        target.llAddress = Utils.castView(viewCommit, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddressView = viewCommit;
        viewCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.etLiuyan = Utils.findRequiredViewAsType(source, R.id.et_liuyan, "field 'etLiuyan'", EditText.class);
        target.kdprice = Utils.findRequiredViewAsType(source, R.id.tv_kdprice, "field 'kdprice'", TextView.class);
        // The layout ids pp and ysfwf feed fields with different names, so renaming an id in the
        // layout must be matched here.
        target.kdPriceLayout = Utils.findRequiredViewAsType(source, R.id.pp, "field 'kdPriceLayout'", LinearLayout.class);
        target.serviceFeeLayout = Utils.findRequiredViewAsType(source, R.id.ysfwf, "field 'serviceFeeLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayOrderListActivity target = this.target;
        // Reading and then clearing target first makes a second unbind() fail fast instead of
        // nulling fields on an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the view tree after
        // teardown.
        target.ivTopbarBack = null;
        target.tvTopbarTitle = null;
        target.llMainTopbar = null;
        target.recyclview = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvTopbarCommit = null;
        target.tvPrice = null;
        target.tvCommit = null;
        target.llBottom = null;
        target.tvCount = null;
        target.tvTotalPrice = null;
        target.tvAddAddress = null;
        target.llNoaddress = null;
        target.llAddress = null;
        target.etLiuyan = null;
        target.kdprice = null;
        target.kdPriceLayout = null;
        target.serviceFeeLayout = null;

        // The anonymous listeners capture target, so each is detached before the stored view
        // reference is dropped.
        tvTopbarCommitView.setOnClickListener(null);
        tvTopbarCommitView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        tvAddAddressView.setOnClickListener(null);
        tvAddAddressView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
    }
}
