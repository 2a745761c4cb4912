/*
 * Shows a medicine delivery order screen: the delivery address, a list of prescribed medicines,
 * and a commit button that places the order and then moves on to payment or to an order list.
 * initView reads the intent extras and picks one of two modes by whether an "address" extra is
 * present. With it, the medicine rows come from the "data" extra; without it, they are copied out
 * of the "data1" extra. loadData then asks the server for the user's address list, and Sucess
 * receives both that list and the order reply. The id field is shared by setaddre, the address
 * picker result and commit, and it decides which address id is sent.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.bean.ReceiveMessageBean;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.YuYueSendMediaChuFangAdapter;
import com.dorvavia.patient.bean.AddressList;
import com.dorvavia.patient.bean.TuWenPay;
import com.dorvavia.patient.bean.YuYueZhenLiaoDetail;
import com.dorvavia.patient.presenter.AddressPresenter;
import com.dorvavia.patient.presenter.TuWenOrderPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/patient/YuYueSendMediaOrderActivity")
public class YuYueSendMediaOrderActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    /**
     * Adapter for the medicine rows, filled once in initView from whichever source the mode uses.
     */
    private YuYueSendMediaChuFangAdapter chuFangAdapter;
    /**
     * Detail passed as "data". It is read only when an address was passed too, for its row list
     * and its cf_num.
     */
    private YuYueZhenLiaoDetail.EntityBean entity;
    /**
     * Address passed as "address". Null selects the mode where medicines come from medArrBean and
     * an address id must be found or picked before commit.
     */
    private AddressList.EntityBean entityBean;
    /**
     * Address id to send. It stays null until setaddre finds a server address or the picker
     * returns one.
     */
    private String id;
    /**
     * Passed through unchanged to the payment screen.
     */
    private String from;
    /**
     * Passed as "data1". It is used only when no address was passed, for its medicine list and its
     * cf_num.
     */
    ReceiveMessageBean.EntityBean.DataBean.MedArrBean medArrBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yu_yue_send_media_order;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("预约寄药", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        Intent intent = getIntent();
        // Extras are cast without checks, so each must hold the matching Serializable type or be
        // absent. An absent extra gives null.
        entity = (YuYueZhenLiaoDetail.EntityBean) intent.getSerializableExtra("data");
        entityBean = (AddressList.EntityBean) intent.getSerializableExtra("address");
        medArrBean=(ReceiveMessageBean.EntityBean.DataBean.MedArrBean) intent.getSerializableExtra("data1");
        from = intent.getStringExtra("from");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        chuFangAdapter = new YuYueSendMediaChuFangAdapter(this);
        recyclerview.setAdapter(chuFangAdapter);
        // With an address passed, entity must also be present, since its data list is added with
        // no null check.
        if (entityBean != null) {
            // Name and phone are joined with no separator, so name "A" and tel "123" show as
            // "A123". The address line joins its four parts the same way.
            tvName.setText(entityBean.getName() + entityBean.getTel());
            address.setText(entityBean.getProvince() + entityBean.getCity() + entityBean.getArea() + entityBean.getAddress());
            chuFangAdapter.addData(entity.getData());
        } else {
            // Without an address, medArrBean and its med list must be present. Each med entry is
            // copied field by field into the row type the adapter takes, so an empty list shows no
            // rows.
            List<ReceiveMessageBean.EntityBean.DataBean.MedArrBean.MedBean> med = medArrBean.getMed();
            List<YuYueZhenLiaoDetail.EntityBean.DataBean> dataBeans = new ArrayList<>();
            for (int i = 0; i < med.size(); i++) {
                ReceiveMessageBean.EntityBean.DataBean.MedArrBean.MedBean self_mads = med.get(i);
                YuYueZhenLiaoDetail.EntityBean.DataBean dataBean = new YuYueZhenLiaoDetail.EntityBean.DataBean();
                dataBean.setCount_unit(self_mads.getCount_unit());
                dataBean.setMedicinal_id(self_mads.getMedicinal_id());
                dataBean.setMedicinal_name(self_mads.getMedicinal_name());
                dataBean.setNum(self_mads.getNum());
                dataBean.setMedicinal_spec(self_mads.getMedicinal_spec());
                dataBeans.add(dataBean);
            }
            chuFangAdapter.addData(dataBeans);
        }
    }


    @Override
    protected void loadData() {
        // The address list is fetched in both modes, and setaddre ignores it when an address was
        // passed.
        getaddre();
    }

    @Override
    protected void setListener() {

    }

    public void getaddre() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // The presenter reports back through this activity's Sucess or Fail, which is what the
        // NetWorkListener implementation is for.
        AddressPresenter hospitalTagPresenter = new AddressPresenter(this);
        hospitalTagPresenter.getData(map);
    }

    /**
     * Changes nothing when an address was passed in, or unless status is 1 and the list is
     * non-empty. In that case the first entry
     * becomes the shown address, and its id is the one commit sends when no address was passed in.
     */
    public void setaddre(Object addresslist) {
        AddressList addressList = (AddressList) addresslist;
        List<AddressList.EntityBean> entityList = addressList.getEntity();
        if (addressList.getStatus() == 1 && entityBean == null) {
            // An empty list leaves id null, so unless an address is picked, commit will show the
            // choose-address toast and send nothing.
            if (entityList.size() != 0) {
                id = entityList.get(0).getId();
                tvName.setText(entityList.get(0).getName() + entityList.get(0).getTel());
                address.setText(entityList.get(0).getProvince() + entityList.get(0).getCity() + entityList.get(0).getArea() + entityList.get(0).getAddress());
            }
        }
    }

    @OnClick({R.id.iv_more, R.id.tv_commit})
    public void onClick(View view) {
        // Both bound click targets share this method and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_more:
                Intent intent = new Intent(this, AddressListActivity.class);
                // Request code 101 is matched in onActivityResult to take the picked address.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * Sends token, cf_num and addre_id. A passed-in address's id is sent without any check,
     * unless an address was picked afterwards.
     * Otherwise an id from the server list or from the picker is required.
     */
    private void commit() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        if (entityBean != null) {
            map.put("cf_num", entity.getCf_num());
            map.put("addre_id", TextUtils.isEmpty(id) ? entityBean.getId() : id);
        } else {
            // Example: no address passed, an empty server list and no pick leave id empty, so the
            // toast shows and no request is made.
            if (TextUtils.isEmpty(id)) {
                ToastUtils.showToast(this, "请选择地址");
                return;
            }
            map.put("cf_num", medArrBean.getDia().getCf_num());
            map.put("addre_id", id);
        }
        // The presenter reports back through Sucess, whose TuWenPay branch opens the next screen.
        TuWenOrderPresenter tuWenOrderPresenter = new TuWenOrderPresenter(this);
        tuWenOrderPresenter.getData(map);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled pick changes nothing.
        if (requestCode == 101 && resultCode == -1) {
            // This local shadows the field entityBean, so the passed-in address field is left as
            // it was. data must be non-null here.
            AddressList.EntityBean entityBean = (AddressList.EntityBean) data.getSerializableExtra("data");
            tvName.setText(entityBean.getName() + entityBean.getTel());
            address.setText(entityBean.getProvince() + entityBean.getCity() + entityBean.getArea() + entityBean.getAddress());
            // Only id changes here. entityBean keeps the passed-in address, and in that mode commit
            // sends the picked id when one is set.
            id = entityBean.getId();
        }
    }

    @Override
    public void Sucess(Object o) {
        // Replies are handled only while isViewBound is true. The two type checks are independent,
        // so each reply type reaches only its own branch.
        if (isViewBound) {
            if (o instanceof TuWenPay) {
                TuWenPay tuWenPay = (TuWenPay) o;
                TuWenPay.EntityBean entity = tuWenPay.getEntity();
                // The server message is shown for both outcomes.
                ToastUtils.showToast(this, tuWenPay.getMsg());
                // Status 1 opens the payment screen for the returned plan id, and any other status
                // opens the order list instead. Either way this screen finishes.
                if (tuWenPay.getStatus() == 1) {
                    Intent intent = new Intent(this, PayMentActivity.class);
                    intent.putExtra("type", "8");
                    intent.putExtra("order_id", entity.getPlan_id());
                    intent.putExtra("from", from);
                    startActivity(intent);
                    finish();
                } else {

                    startActivity(BuyMediaOrderListActivity.class);
                    finish();
                }
            }
            if (o instanceof AddressList) {
                setaddre(o);
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }
}
