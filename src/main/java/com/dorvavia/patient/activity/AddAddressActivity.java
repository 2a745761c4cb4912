/*
 * Lets the user enter a delivery address: blank for a new one, or filled from an address passed in
 * the intent for editing. The region comes from a separate province, city and area picker whose
 * result fills three fields. commit checks every input, builds one request map and hands it to
 * AddressPresenter, which answers through Sucess or Fail. A reply with status 1 returns RESULT_OK
 * to the caller and closes the screen.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.lljjcoder.style.citythreelist.CityBean;
import com.lljjcoder.style.citythreelist.ProvinceActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.AddressList;
import com.dorvavia.patient.bean.EditAddress;
import com.dorvavia.patient.presenter.AddressPresenter;

import java.util.HashMap;
import java.util.Map;

public class AddAddressActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_detail_address)
    EditText tvDetailAddress;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * 0 means adding a new address; any other value means editing the one passed as the data
     * extra.
     */
    private int type;
    /**
     * The region parts are kept apart from the shown text so they can be sent as separate request
     * fields. They start null when adding, and commit treats null as not chosen.
     */
    private String province;
    private String citiy;
    private String county;
    AddressList.EntityBean entityBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);

        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        if (type == 0) {
            setTitle("添加地址", tvTopbarTitle);
        } else {
            // Editing needs the caller to pass the address under data. Its region parts fill the
            // three fields, so commit passes without opening the picker again.
            entityBean = (AddressList.EntityBean) getIntent().getSerializableExtra("data");
            province = entityBean.getProvince();
            citiy = entityBean.getCity();
            county = entityBean.getArea();
            setTitle("修改地址", tvTopbarTitle);
            tvAddress.setText(entityBean.getProvince() + entityBean.getCity() + entityBean.getArea());
            etName.setText(entityBean.getName());
            etPhone.setText(entityBean.getTel());
            tvDetailAddress.setText(entityBean.getAddress());

        }
        setTopBar(40, llMainTopbar);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    public void commit() {
        // The checks run in form order and stop at the first empty field, each with its own toast,
        // so only a fully filled form reaches the network.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showToast(this, "请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showToast(this, "请填写联系人电话");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            ToastUtils.showToast(this, "请选择省份");
            return;
        }
        if (TextUtils.isEmpty(citiy)) {
            ToastUtils.showToast(this, "请选择城市");
            return;
        }
        if (TextUtils.isEmpty(county)) {
            ToastUtils.showToast(this, "请选择县或区");
            return;
        }

        if (TextUtils.isEmpty(tvDetailAddress.getText())) {
            ToastUtils.showToast(this, "请输入详细地址");
            return;
        }

        if (TextUtils.isEmpty(tvDetailAddress.getText().toString())) {
            ToastUtils.showToast(this, "请填写收货人详细地址");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("name", etName.getText().toString());
        map.put("province", province);
        map.put("city", citiy);
        map.put("area", county);
        map.put("address", tvDetailAddress.getText().toString());
        map.put("tel", etPhone.getText().toString());
        // The request type sets the mode: 2 with no id creates an address, and 1 with the edited
        // entity's id updates it. For example, editing id 7 sends type 1 and id 7.
        if (type == 0) {
            map.put("type", 2);
        } else {
            map.put("id", entityBean.getId());
            map.put("type", 1);

        }

        new AddressPresenter(this).updateAddress(map);
    }

    @OnClick({R.id.tv_commit, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commit();
                break;
            case R.id.tv_address:
                Intent intent = new Intent(this, ProvinceActivity.class);
                // Request code 1001 ties this launch to the check in onActivityResult.
                startActivityForResult(intent, 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1001 && resultCode == RESULT_OK) {

            // The stored region changes only on an OK result that carries data. A cancel leaves
            // the earlier choice in place.
            if (data == null) {
                return;
            }

            CityBean provinceBean = data.getParcelableExtra("province");
            CityBean cityBean = data.getParcelableExtra("city");
            CityBean areaBean = data.getParcelableExtra("area");
            // Picker names replace the region that commit sends. The label is spaced here, while
            // the edit prefill joins the parts with no spaces.
            province = provinceBean.getName();
            citiy = cityBean.getName();
            county = areaBean.getName();
            tvAddress.setText(province + "  " + citiy + "   " + county);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void Sucess(Object o) {
        // The message toast shows for any EditAddress reply. Only status 1 closes the screen, so
        // on any other status the user can fix the form and send it again.
        if (o instanceof EditAddress) {
            EditAddress editAddress = (EditAddress) o;
            ToastUtils.showToast(this, editAddress.getMsg());
            if (editAddress.getStatus() == 1) {

                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void Fail(Object message) {
        // Any failure shows the same general toast and leaves the form as typed.
        ToastUtils.showToast(this, "保存失败，请稍后重试");
    }
}
