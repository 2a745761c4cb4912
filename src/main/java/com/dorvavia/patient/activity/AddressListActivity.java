/*
 * Lists the user's addresses in a RecyclerView and lets them add a new one. loadData sends the
 * stored token through AddressPresenter. A successful AddressList reply appends its entries to
 * AddressListAdapter, and failures are ignored. The bottom bar opens AddAddressActivity with
 * request code 200. A RESULT_OK return for that code clears the adapter before reloading, so
 * entries are not listed twice.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.AddressListAdapter;
import com.dorvavia.patient.bean.AddressList;
import com.dorvavia.patient.presenter.AddressPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private AddressListAdapter addressListAdapter;
    /**
     * Value of the "flag" extra, 0 when absent. It is handed unchanged to the adapter.
     */
    private int flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new AddressPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        flag = getIntent().getIntExtra("flag", 0);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("更换地址", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        addressListAdapter = new AddressListAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(addressListAdapter);
        addressListAdapter.setFlag(flag);
    }

    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            if (o instanceof AddressList) {
                setAddress(o);
            }
        }

    }

    private void setAddress(Object o) {
        AddressList addressList = (AddressList) o;
        List<AddressList.EntityBean> entity = addressList.getEntity();
        // A reply with a null entity list leaves the adapter as it is.
        if (entity != null) {
            addressListAdapter.addData(entity);
        }
    }

    @Override
    public void Fail(Object message) {

    }

    @OnClick(R.id.ll_bottom)
    public void onClick() {

        startActivity(AddAddressActivity.class, 200);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful return from the add screen refreshes the list; cancelling keeps the
        // current entries.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            addressListAdapter.cleanData();
            loadData();

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
