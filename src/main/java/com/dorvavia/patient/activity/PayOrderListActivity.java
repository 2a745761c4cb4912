/*
 * Runs the order checkout screen. It reads order and prescription details from the launching
 * intent and asks OrderPayPresenter for the order contents and the courier company list; both
 * replies come back through Sucess. The current address and the courier spinner choice set the
 * shipping fee, which the spinner listener adds to the item total, plus 30 when way is "1". The
 * address is either the first one in the order reply or one returned by AddressListActivity under
 * request code 1000. Submitting is throttled to once per second and sends the order; a status-1
 * reply posts "closemedia", opens PayMentActivity and closes this screen.
 */
package com.dorvavia.patient.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.PayOrderListAdapter;
import com.dorvavia.patient.bean.AddressList;
import com.dorvavia.patient.bean.KDGSLIST;
import com.dorvavia.patient.bean.OrderCommit;
import com.dorvavia.patient.bean.OrderPayInfo;
import com.dorvavia.patient.presenter.OrderPayPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the NetWorkListener for every presenter it creates, so all network replies arrive in
 * Sucess or Fail on this instance.
 */
public class PayOrderListActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private PayOrderListAdapter orderListAdapter;
    /**
     * Minimum gap in milliseconds between accepted submit taps; for example, taps at 5000 and 5600
     * ms give a 600 ms gap, so the second is ignored.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the last accepted submit time is shared by every instance of this activity, not
     * reset per screen.
     */
    private static long lastClickTime;
    /**
     * Order id from the intent, sent as "id" both when loading the order and when submitting it.
     */
    String id = "";
    @BindView(R.id.et_liuyan)
    EditText etLiuyan;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.ll_noaddress)
    LinearLayout llNoaddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    private List<OrderPayInfo.EntityBean.AddressBean> addressBean;
    /**
     * Delivery mode; initView overwrites it from the intent and falls back to "2" when empty; "1"
     * shows the service fee row and adds 30 to the displayed total.
     */
    private String way = "2";
    private String doctor_id="";
    private String patient_id;
    private String diagnosis;
    private String pic;
    private String yyhis;
    private String patient_name;
    private String tel;
    private String username;
    private String addressid;
    private String provice;
    private String city;
    private String area;
    private String address;
    private String k_name;
    private String kdgs;
    /**
     * Shipping fee; stays 0.0 until a courier is picked, and is 0.0 for the "到付" case.
     */
    private Double kdfy = 0.0;
    /**
     * Static spinner contents: courier names in reply order with the placeholder prompt in the
     * last slot.
     */
    private static String[] courierNames = new String[0];
    private Spinner spinner;
    private ArrayAdapter<String> adapter;
    /**
     * Collects courier names from the courier reply; setkdgs appends to it without clearing.
     */
    ArrayList<String> arrayList = new ArrayList<>();

    /**
     * Full courier records, searched by name in the spinner listener to find id, fee flags and
     * prices.
     */
    private List<KDGSLIST.EntityBean> entityBeans;
    /**
     * Province of the chosen address, matched against courier price regions when the fee is worked
     * out.
     */
    private String dq;
    /**
     * Item total from the order reply, read by the spinner listener when it builds the payable
     * amount.
     */
    private Double t_price;
    /**
     * Number of couriers, which is also the index of the placeholder entry in courierNames.
     */
    private int size;
    @BindView(R.id.tv_kdprice)
    TextView kdprice;
    @BindView(R.id.pp)
    LinearLayout kdPriceLayout;
    @BindView(R.id.ysfwf)
    LinearLayout serviceFeeLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order_list;
    }

    @Override
    protected void initView() {
        // Any of these extras may be absent and come back null; only way, doctor_id and patient_id
        // get defaults below.
        id = getIntent().getStringExtra("id");
        way = getIntent().getStringExtra("way");
        patient_id = getIntent().getStringExtra("patient_id");
        doctor_id = getIntent().getStringExtra("doctor_id");
        yyhis = getIntent().getStringExtra("yyhis");
        diagnosis = getIntent().getStringExtra("diagnosis");
        pic = getIntent().getStringExtra("pic");
        patient_name = getIntent().getStringExtra("patient_name");


        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("订单结算", tvTopbarTitle);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llMainTopbar);
        tvTopbarCommit.setText("更换地址");
        tvTopbarCommit.setVisibility(View.VISIBLE);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        orderListAdapter = new PayOrderListAdapter(this);
        recyclview.setAdapter(orderListAdapter);
        spinner = (Spinner) findViewById(R.id.Spinner01);
        // Registration lets Event receive the "closemedia" message, including the one this screen
        // posts after a successful submit.
        EventBus.getDefault().register(this);
        if (TextUtils.isEmpty(way)){
            way="2";
        }
        if (TextUtils.isEmpty(doctor_id)){
            doctor_id="";
        }
        if (TextUtils.isEmpty(patient_id)){
            patient_id="";
        }
        // The service fee row is shown exactly when the listener adds the fixed 30.
        if (way.equals("1")){
            serviceFeeLayout.setVisibility(View.VISIBLE);
        } else {
            serviceFeeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // The two requests are independent and their replies may arrive in either order; Sucess
        // dispatches each by type.
        getOrderList();
        getKdgslist();
    }

    private void getOrderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("id", id);
        Log.i("eewewwe",id);
        new OrderPayPresenter(this).getData(map);
    }

    private void getKdgslist() {
        Map<String, Object> map = new HashMap<>();
        new OrderPayPresenter(this).getkdgs(map);

    }

    /**
     * Builds the spinner array as courier names followed by the prompt. For example, three
     * couriers give an array of length 4 with the prompt at index 3, and size becomes 3.
     */
    private void setkdgs(Object message) {
        KDGSLIST orderCommit = (KDGSLIST) message;
        List<KDGSLIST.EntityBean> entityBean = orderCommit.getEntity();
        entityBeans = entityBean;
        if (orderCommit != null) {

            for (int i = 0; i < orderCommit.getEntity().size(); i++) {
                String name = orderCommit.getEntity().get(i).getName();
                Log.i("kdgsname", name);
                arrayList.add(name);
            }

            size = arrayList.size();
            String[] array = new String[size + 1];
            array[size] = "请选择快递公司";
            for (int i = 0; i <size; i++) {
                array[i] = arrayList.get(i);
            }
            courierNames = array;
        }
        Log.i("arraylist", "" + courierNames);

        //将可选内容与ArrayAdapter连接起来
        adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, courierNames);

        //设置下拉列表的风格
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);

        //将adapter 添加到spinner中
        spinner.setAdapter(adapter);

        // Preselects the prompt so no courier is chosen by default; if the listener is already
        // attached, it is notified of this placeholder selection.
        spinner.setSelection(size, true);

        spinner.setVisibility(View.VISIBLE);

    }


    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object message) {
        // Replies are dropped while isViewBound is false; otherwise each is routed by runtime
        // type, so one callback serves the order, courier and submit requests.
        if (!isViewBound) return;
        if (message instanceof OrderPayInfo) {
            setCart(message);
        }
        if (message instanceof OrderCommit) {
            setOrderCommit(message);

        }
        if (message instanceof KDGSLIST) {
            setkdgs(message);
        }
    }

    /**
     * Shows the server message. On status 1 it posts "closemedia" and opens payment. The screen
     * finishes for any non-null reply, including a failed status.
     */
    private void setOrderCommit(Object message) {
        OrderCommit orderCommit = (OrderCommit) message;

        if (orderCommit != null) {
            ToastUtils.showToast(this, orderCommit.getMsg());

            if (orderCommit.getStatus() == 1) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessage("closemedia");
                EventBus.getDefault().post(messageEvent);

                // cf "0" and "1" open PayMentActivity the same way with the order id and type "8";
                // any other cf opens nothing and the screen still finishes.
                if (orderCommit.getEntity().getCf().equals("0")) {
                    Log.i("cecece","cecece");
                    Intent intent = new Intent(this, PayMentActivity.class);
                    intent.putExtra("order_id", orderCommit.getEntity().getOrder_id());
                    intent.putExtra("type", "8");
                    startActivity(intent);
                } else if (orderCommit.getEntity().getCf().equals("1")) {
                    Intent intent = new Intent(this, PayMentActivity.class);
                    intent.putExtra("order_id", orderCommit.getEntity().getOrder_id());
                    intent.putExtra("type", "8");
                    startActivity(intent);

                }
            }
            finish();
        }
    }

    private void setCart(Object message) {
        OrderPayInfo cartList = (OrderPayInfo) message;
        OrderPayInfo.EntityBean entity = cartList.getEntity();
        if (entity != null) {
            List<OrderPayInfo.EntityBean.ShopMedBean> shop_med = entity.getShop_med();
            entity.getYz();
            List<OrderPayInfo.EntityBean.AddressBean> address = entity.getAddress();
            this.addressBean = address;
            // Fills the address fields and attaches the spinner listener before the price is set;
            // order items are appended to the adapter afterwards.
            setAddress(address);
            setPrice(entity);
            if (shop_med != null) {
                orderListAdapter.addData(shop_med);
            }
        }
    }

    /**
     * Stores the item total for later sums and shows the item count and subtotal.
     */
    private void setPrice(OrderPayInfo.EntityBean entity) {
        t_price = entity.getTotal_price();
        tvCount.setText("共" + entity.getSp_num() + "件商品  小计：");
        tvTotalPrice.setText("" + entity.getTotal_price());

    }

    /**
     * An empty or null list shows the add-address panel and leaves addressid unset, so commit
     * blocks submission. Otherwise the first address fills both the views and the fields that
     * commit sends.
     */
    private void setAddress(List<OrderPayInfo.EntityBean.AddressBean> address1) {
        if (address1 == null || address1.size() == 0) {
            llAddress.setVisibility(View.GONE);
            llNoaddress.setVisibility(View.VISIBLE);
        } else {
            OrderPayInfo.EntityBean.AddressBean addressBean1 = address1.get(0);
            tvName.setText(addressBean1.getName());
            tvPhone.setText(addressBean1.getTel());
            tvAddress.setText(addressBean1.getProvince() + addressBean1.getCity() + addressBean1.getArea() + addressBean1.getAddress());
            dq = addressBean1.getProvince();
            provice = addressBean1.getProvince();
            city = addressBean1.getCity();
            area = addressBean1.getArea();
            address = addressBean1.getAddress() + "";
            username = addressBean1.getName();
            tel = addressBean1.getTel();
            addressid = addressBean1.getId();
            // The listener is attached only once an address is known, because fee selection
            // depends on dq.
            spinner.setOnItemSelectedListener(new SpinnerSelectedListener());
        }

    }

    @Override
    public void Fail(Object message) {

    }

    /**
     * Turns a spinner choice into kdgs, k_name and kdfy, then rewrites the payable total; it
     * relies on entityBeans and t_price already being filled by the two replies.
     */
    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Compares the chosen name with every courier record; each match sets the courier id,
            // name and fee.
            for (int i = 0; i < entityBeans.size(); i++) {
                if (courierNames[position].equals(entityBeans.get(i).getName())) {
                    String df = entityBeans.get(i).getDf();
                    kdgs = entityBeans.get(i).getId();
                    k_name=entityBeans.get(i).getName();
                    kdPriceLayout.setVisibility(View.VISIBLE);
                    // df "1" shows the "到付" label with a zero fee; commit checks that label text
                    // to send 0.
                    if (df.equals("1")) {
                        kdprice.setText("到付");
                        kdfy = 0.0;
                    } else {
                        String pydq = entityBeans.get(i).getPydq();
                        Log.i("偏远地区", pydq);
                        String pyprice = entityBeans.get(i).getPyprice();
                        String bsprice = entityBeans.get(i).getBsprice();
                        String wdprice = entityBeans.get(i).getWdprice();
                        Log.i("收件地址", dq);
                        // Remote-area price applies when pydq contains the province, otherwise the
                        // Beijing price when the province contains "北京", otherwise the default
                        // price; for example, pyprice "20" gives a fee of 20.0.
                        if (pydq.indexOf(dq) != -1) {
                            kdprice.setText(pyprice);
                            kdfy=Double.parseDouble(pyprice);
                        } else if (dq.indexOf("北京") != -1) {
                            kdprice.setText(bsprice);
                            kdfy=Double.parseDouble(bsprice);
                        } else {
                            kdprice.setText(wdprice);
                            kdfy=Double.parseDouble(wdprice);
                        }

                    }

                }else if (courierNames[position].equals("请选择快递公司")){
                    kdprice.setText("请选择快递公司");
                    k_name="请选择快递公司";
                }

            }
            // For example, t_price 100.0 and kdfy 12.0 show "142.0元" when way is "1" and "112.0元"
            // otherwise; the two Doubles are added before the string is joined.
            if (way.equals("1")){

                tvPrice.setText(t_price+kdfy+ 30 +"元");
            }else {
                tvPrice.setText(t_price+kdfy+"元");
            }
            tvTotalPrice.setText( "" + String.valueOf(t_price));
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }

    }

    @OnClick({R.id.ll_address, R.id.tv_commit, R.id.tv_topbar_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_topbar_commit:
                // Request code 1000 is the one onActivityResult accepts for a returned address.
                startActivity(AddressListActivity.class, 1000);

                break;
            case R.id.tv_commit:
                Log.i("33333", "33333");
                // Accepts the tap only if at least MIN_CLICK_DELAY_TIME has passed since the last
                // accepted one, so repeated taps cannot send duplicate orders.
                long curClickTime = System.currentTimeMillis();
                Log.i("lastClickTime1", "" + curClickTime);
                Log.i("lastClickTime", "" + lastClickTime);
                Log.i("lastClickTime2", "" + (curClickTime - lastClickTime));
                if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                    lastClickTime = curClickTime;
                    Log.i("lastClickTime", "进入");
                    commit();
                } else {
                    Log.i("5555", "55555");
                }
                break;
            case R.id.ll_address:
                startActivity(AddressListActivity.class, 1000);
                break;
        }
    }

    /**
     * Takes the address chosen in AddressListActivity from the "data" extra and replaces every
     * address field that commit sends.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            AddressList.EntityBean entityBean = (AddressList.EntityBean) data.getSerializableExtra("data");
            tvAddress.setText(entityBean.getProvince() + entityBean.getCity() + entityBean.getArea() + entityBean.getAddress());
            dq = entityBean.getProvince();
            tvName.setText(entityBean.getName());
            tvPhone.setText(entityBean.getTel());
            llNoaddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            provice = entityBean.getProvince();
            city = entityBean.getCity();
            area = entityBean.getArea();
            addressid = entityBean.getId();
            tel = entityBean.getTel();
            address = entityBean.getAddress() + "";
            username = entityBean.getName();
            // Resets the courier to the prompt because the fee depends on the new province, so the
            // user must choose a courier again.
            spinner.setSelection(size,true);
            k_name="请选择快递公司";
            spinner.setOnItemSelectedListener(new SpinnerSelectedListener());
            tvTotalPrice.setText( "" + t_price);
        }
        super.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Checks in order: an address id is present, then a courier other than the prompt is chosen;
     * only then does it build and send the order map.
     */
    public void commit() {
        if (TextUtils.isEmpty(addressid)) {
            ToastUtils.showToast(this, "请选择收货地址");
        } else {
            String ww=kdprice.getText().toString();
            if (!TextUtils.isEmpty(k_name)){
                if (k_name.equals("请选择快递公司")){
                    ToastUtils.showToast(this,"请选择快递公司");
                }else {
                    if (ww.equals("到付")){
                        kdfy=0.0;
                    }else {
                        // The fee is read back from the shown price label, so that label must hold
                        // the numeric price set by the spinner listener.
                        kdfy= Double.parseDouble(kdprice.getText().toString());
                    }

                    Map<String, Object> map = new HashMap<>();
                    Log.i("id", id);
                    Log.i("username",id);
                    Log.i("tel",tel);
                    Log.i("province",provice);
                    Log.i("city",city);
                    Log.i("area",area);
                    Log.i("way",way);
                    Log.i("patient_id",patient_id);
                    Log.i("doctor_id",doctor_id);
                    map.put("token", UserUtils.token());
                    map.put("id", id);
                    map.put("username", username);
                    map.put("tel",tel);
                    map.put("province",provice);
                    map.put("city",city);
                    map.put("area",area);
                    map.put("way",way);
                    map.put("patient_id",patient_id);
                    map.put("doctor_id",doctor_id);
                    map.put("kdgs", kdgs);
                    // Optional intent values are added only when non-empty; the address-related
                    // fields are always put.
                    if (!TextUtils.isEmpty(patient_name)){
                        map.put("patient_name", patient_name);
                    }
                    if (!TextUtils.isEmpty(diagnosis)){
                        map.put("diagnosis", diagnosis);
                    }
                    map.put("kdfy", kdfy);

                    if (!TextUtils.isEmpty(pic)){
                        map.put("pic", pic);
                    }

                    if (!TextUtils.isEmpty(address)){
                        map.put("address", address);
                    }
                    if (!TextUtils.isEmpty(yyhis)){
                        map.put("yyhis", yyhis);
                    }
                    // The buyer's note is sent as "bz"; the reply returns to Sucess as an
                    // OrderCommit.
                    map.put("bz",etLiuyan.getText().toString());
                    new OrderPayPresenter(this).commit(map);
                }
            }else {
                ToastUtils.showToast(this,"请选择快递公司");
            }
        }
    }

    @OnClick(R.id.tv_add_address)
    public void onClick() {
        // Uses the same request code as the other address entry points, so onActivityResult
        // handles the result.
        startActivity(AddressListActivity.class, 1000);
    }

    /**
     * Any "closemedia" message closes this screen, whether posted here after a successful submit
     * or elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("closemedia")) {
            Log.i("finish", "finish2");
            finish();
        }
    }
}
