/*
 * Shows the cart: each onResume requests the cart list through AddToCartPresenter, and Sucess
 * routes the CartList reply to setCart, which merges prescription entries and plain cart entries
 * into GouWuCheAdapter and recalculates the total. Selection lives on the adapter's DataBean
 * flags, which the select-all toggle, setPrice, delete and the submit button all read or write.
 * The top-bar button switches the bottom button between submit mode and delete mode through its
 * label text alone. The submit path joins the selected ids with '#' before opening the next
 * screen. EventBus is registered in initView and unregistered in onDestroy, so a "commitsucess"
 * message closes the screen.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.tool.ToolUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.GouWuCheAdapter;
import com.dorvavia.patient.bean.CartCount;
import com.dorvavia.patient.bean.CartList;
import com.dorvavia.patient.bean.DeleteCart;
import com.dorvavia.patient.bean.OrderCommit;
import com.dorvavia.patient.presenter.AddToCartPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as NetWorkListener for the list, count and order-commit replies; delete passes its own
 * anonymous listener, so DeleteCart replies never reach this class's Sucess.
 */
public class GouWuCheActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.iv_choice)
    ImageView ivChoice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_choice_good)
    TextView tvChoiceGood;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.flll_cart)
    ImageView flllCart;
    private GouWuCheAdapter adapter;
    /**
     * Id string from the launching Intent; setPrice uses containsId to keep any entry whose
     * medicinal id appears in it as a whole token selected and counted.
     */
    private String medicinal_id;
    /**
     * Intent extra; the value "1" shows the cart badge, requests its count and makes the submit
     * path forward name and tel.
     */
    private String way;
    private String name;
    private String tel;
    /**
     * doctor_id and patient_id are only forwarded as extras to the screens opened from onClick.
     */
    private String doctor_id;
    private String patient_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gou_wu_che;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy; Event needs this to receive the
        // commit-success message.
        EventBus.getDefault().register(this);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("购物车", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        tvTopbarCommit.setText("编辑");
        tvTopbarCommit.setVisibility(View.VISIBLE);
        adapter = new GouWuCheAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
        way = getIntent().getStringExtra("way");
        doctor_id = getIntent().getStringExtra("doctor_id");
        patient_id = getIntent().getStringExtra("patient_id");
        name = getIntent().getStringExtra("name");
        tel = getIntent().getStringExtra("tel");
        medicinal_id = getIntent().getStringExtra("medicinal_id");

        // Passed to the adapter only when present, so a missing or empty extra leaves the
        // adapter's value unset.
        if (!TextUtils.isEmpty(medicinal_id)) {
            Log.i("medicinal_id", medicinal_id);
            adapter.setMedicinal_id(medicinal_id);
        }
        // Only way "1" shows flllCart; the count reply then decides in setCart1 whether it stays
        // visible.
        if (!TextUtil.isEmpty(way)) {
            if (way.equals("1")) {
                flllCart.setVisibility(View.VISIBLE);
                getCartCount();
            }
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        // Each selection change inside the adapter calls back here so the total in tvPrice follows
        // it.
        adapter.setListener(new GouWuCheAdapter.onChoiceListener() {
            @Override
            public void choice() {
                setPrice();
            }
        });


    }

    /**
     * Sends only the user token; the CartCount reply arrives in Sucess and is handled by setCart1.
     */
    public void getCartCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());


        new AddToCartPresenter(this).getCartCount(map);
    }

    /**
     * Shows the badge with the server count unless it is empty or "0", in which case it hides
     * flllCart and resets the text to "0"; a null entity leaves both views as they were.
     */
    private void setCart1(Object result) {
        CartCount cartList = (CartCount) result;
        CartCount.EntityBean entity = cartList.getEntity();
        if (entity != null) {
            String fcfnum = entity.getNum();
            if (!TextUtils.isEmpty(fcfnum) && !TextUtils.equals(fcfnum, "0")) {
                flllCart.setVisibility(View.VISIBLE);
                tvCount.setText(fcfnum);
            } else {
                flllCart.setVisibility(View.GONE);
                tvCount.setText("0");
            }
        }

    }


    /**
     * Recomputes the total from scratch over all adapter entries, adding num times unit_price for
     * each selected one; both strings are parsed here, so a non-numeric value throws
     * NumberFormatException. Example: unit_price "12.5" with num "2" adds 25.0.
     */
    private void setPrice() {
        double price = 0.0;

        List<CartList.EntityBean.DataBean> dataBeans = adapter.getData();
        for (int i = 0; i < dataBeans.size(); i++) {
            CartList.EntityBean.DataBean dataBean = dataBeans.get(i);
            // With medicinal_id set, matching entries are also marked selected as a side effect,
            // so they stay selected and counted even after the select-all toggle clears every
            // flag.
            if (!TextUtils.isEmpty(medicinal_id)) {
                // Items listed in medicinal_id are always selected
                boolean result = containsId(medicinal_id, dataBean.getMedicinal_id());

                if (result) {

                    dataBean.setSelect(true);
                    double unit_price = Double.parseDouble(dataBean.getUnit_price());
                    int num = Integer.parseInt(dataBean.getNum());
                    price += (num * unit_price);
                } else if (dataBean.isSelect()) {
                    double unit_price = Double.parseDouble(dataBean.getUnit_price());
                    int num = Integer.parseInt(dataBean.getNum());
                    price += (num * unit_price);
                }

            } else {
                if (dataBean.isSelect()) {
                    double unit_price = Double.parseDouble(dataBean.getUnit_price());
                    int num = Integer.parseInt(dataBean.getNum());
                    price += (num * unit_price);
                }
            }
        }
        tvPrice.setText(ToolUtils.twoWei(price) + "元");
    }

    /**
     * Whole-token search: a hit counts only if the characters on both sides are string boundaries
     * or neither letters nor digits; otherwise the search retries from the next index. Example:
     * ids "12,345" with id "34" hits at 3 but is followed by '5', the search from 4 finds nothing,
     * so false; ids "12#34" gives true. A null or empty id returns false before ids is read.
     */
    private static boolean containsId(String ids, String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        int from = 0;
        int at;
        while ((at = ids.indexOf(id, from)) != -1) {
            int end = at + id.length();
            boolean startOk = at == 0 || !Character.isLetterOrDigit(ids.charAt(at - 1));
            boolean endOk = end == ids.length() || !Character.isLetterOrDigit(ids.charAt(end));
            if (startOk && endOk) {
                return true;
            }
            // Advancing by one rather than by id.length() still finds occurrences that overlap a
            // rejected one.
            from = at + 1;
        }
        return false;
    }

    @Override
    public void Sucess(Object result) {
        // Replies arriving after the views are unbound are dropped; otherwise the result's class
        // picks the handler, and other types are ignored.
        if (isViewBound) {
            if (result instanceof CartList) {
                setCart(result);
            }
            if (result instanceof OrderCommit) {
                setOrderCommit(result);
            }
            if (result instanceof CartCount) {
                setCart1(result);
            }
        }
    }

    private void setOrderCommit(Object result) {
        OrderCommit orderCommit = (OrderCommit) result;
        // Status 1 opens PayOrderListActivity with only way; any other status shows the server's
        // message.
        if (orderCommit.getStatus() == 1) {

            Intent intent = new Intent(this, PayOrderListActivity.class);
            intent.putExtra("way", way);
            startActivity(intent);
        } else {
            ToastUtils.showToast(this, orderCommit.getMsg());

        }

    }

    private void setCart(Object result) {
        CartList cartList = (CartList) result;
        CartList.EntityBean entity = cartList.getEntity();
        if (entity != null) {
            List<CartList.EntityBean.DataBean> data = entity.getData();
            List<CartList.EntityBean.YzBean> yz = entity.getYz();
            // Clearing first keeps repeated onResume reloads from appending duplicate entries.
            adapter.cleanData();
            List<CartList.EntityBean.DataBean> dataBeans = new ArrayList<>();
            if (yz != null) {

                // Convert prescription items into cart entries
                for (int i = 0; i < yz.size(); i++) {
                    CartList.EntityBean.YzBean yzBean = yz.get(i);
                    CartList.EntityBean.DataBean dataBean = new CartList.EntityBean.DataBean();
                    dataBean.setNum(yzBean.getCount());
                    dataBean.setAdd_time(yzBean.getAdd_time());
                    dataBean.setMedicinal_id(yzBean.getMedicinal_id());
                    dataBean.setUser_id(yzBean.getUser_id());
                    dataBean.setUnit_price(yzBean.getPrice());
                    dataBean.setState(yzBean.getState());
                    dataBean.setType(yzBean.getType());
                    dataBean.setMedicinal_name(yzBean.getName());
                    dataBean.setMain_img(yzBean.getMain_img());
                    dataBean.setId(yzBean.getId());
                    dataBean.setCfy_type(yzBean.getType());
                    dataBeans.add(dataBean);
                }
            }

            // Prescription-derived entries are added before the plain cart entries, so they are
            // listed first.
            adapter.addData(dataBeans);
            adapter.addData(data);
            setPrice();
            // The select-all icon starts selected after every load, whatever the entries' own
            // flags are.
            ivChoice.setSelected(true);
            // An empty result hides the list header and the edit button and shows llEmpty instead.
            if (adapter.getData().size() != 0) {
                rlTop.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                tvTopbarCommit.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.GONE);
                tvTopbarCommit.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }

    @OnClick({R.id.tv_topbar_commit, R.id.iv_choice, R.id.tv_commit, R.id.flll_cart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_topbar_commit:
                // Mode is kept only in the label text: the edit label switches the bottom button
                // to delete and this button to done; any other label switches both back.
                String s = tvTopbarCommit.getText().toString();

                if (s.equals("编辑")) {
                    tvCommit.setText("删除");

                    tvTopbarCommit.setText("完成");
                } else {
                    tvCommit.setText("提交订单");

                    tvTopbarCommit.setText("编辑");
                }

                break;
            case R.id.iv_choice:

                // Flips every entry's flag according to the icon's current state, then refreshes
                // the list and total; setPrice re-marks entries listed in medicinal_id, so those
                // remain in the total after deselect-all.
                adapter.setMedicinal_id(medicinal_id);
                List<CartList.EntityBean.DataBean> dataBeans = adapter.getData();
                if (ivChoice.isSelected()) {
                    for (int i = 0; i < dataBeans.size(); i++) {
                        CartList.EntityBean.DataBean dataBean = dataBeans.get(i);
                        dataBean.setSelect(false);
                    }
                    ivChoice.setSelected(false);
                } else {
                    for (int i = 0; i < dataBeans.size(); i++) {
                        CartList.EntityBean.DataBean dataBean = dataBeans.get(i);
                        dataBean.setSelect(true);
                    }
                    ivChoice.setSelected(true);
                }

                adapter.notifyDataSetChanged();
                setPrice();
                break;
            case R.id.tv_commit:

                // In delete mode the label routes to delete(); otherwise the selected entries' ids
                // and cfy_type values are joined with '#' in the same order, e.g. ids 7 and 9 with
                // types 1 and 0 give "7#9" and "1#0".
                String s1 = tvCommit.getText().toString();
                if (s1.equals("删除")) {
                    delete();
                } else {
                    String id = "";
                    String cfy_type = "";
                    List<CartList.EntityBean.DataBean> dataBeans1 = adapter.getData();

                    for (int i = 0; i < dataBeans1.size(); i++) {
                        CartList.EntityBean.DataBean dataBean = dataBeans1.get(i);

                        if (dataBean.isSelect()) {
                            if (TextUtils.isEmpty(id)) {
                                id = dataBean.getId();
                                cfy_type = dataBean.getCfy_type();
                            } else {
                                id = id + "#" + dataBean.getId();
                                cfy_type = cfy_type + "#" + dataBean.getCfy_type();
                            }
                        }
                    }
                    // Nothing selected shows a toast and opens no screen.
                    if (TextUtils.isEmpty(id)) {
                        ToastUtils.showToast(this, "请至少选择一件商品");
                        return;
                    }
                    if (!TextUtils.isEmpty(cfy_type)) {
                        // The test is by character, so any joined type string containing the digit
                        // 1 goes to shopxqqdActivity; name and tel go along only when way is "1".
                        if (cfy_type.indexOf("1") != -1) {
                            Intent intent = new Intent(this, shopxqqdActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("way", way);
                            intent.putExtra("doctor_id", doctor_id);
                            intent.putExtra("patient_id", patient_id);
                            if (!TextUtils.isEmpty(way)) {
                                if (way.equals("1")) {
                                    intent.putExtra("name", name);
                                    intent.putExtra("tel", tel);
                                }
                            }
                            startActivity(intent);

                        } else {
                            Intent intent = new Intent(this, PayOrderListActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("way", way);
                            intent.putExtra("doctor_id", doctor_id);
                            intent.putExtra("patient_id", patient_id);
                            startActivity(intent);

                        }
                    } else {
                        // Reached when cfy_type stays empty, as with a single selected entry that
                        // has no type; the ids go straight to PayOrderListActivity.
                        Intent intent = new Intent(this, PayOrderListActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("way", way);
                        intent.putExtra("doctor_id", doctor_id);
                        intent.putExtra("patient_id", patient_id);
                        startActivity(intent);

                    }

                }

                break;
            case R.id.flll_cart:
                // Opens AddMediaActivity with the doctor, patient and way extras; the icon is
                // shown only for way "1".
                Intent intent = new Intent(this, AddMediaActivity.class);
                intent.putExtra("doctor_id", doctor_id);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("way", way);
                startActivity(intent);
                break;
        }
    }

    /**
     * Joins the selected ids with '#' as the submit path does and sends them for deletion; on
     * status 1 it empties the adapter and calls onResume directly to fetch the list again, which
     * rebuilds the entries and the total.
     */
    public void delete() {
        List<CartList.EntityBean.DataBean> dataBeans = adapter.getData();

        String id = "";
        for (int i = 0; i < dataBeans.size(); i++) {
            CartList.EntityBean.DataBean dataBean = dataBeans.get(i);
            if (dataBean.isSelect()) {
                if (TextUtils.isEmpty(id)) {
                    id = dataBean.getId();
                } else {
                    id = id + "#" + dataBean.getId();

                }
            }
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast(this, "请至少选择一件商品");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("id", id);
        Log.i("weewwewe", id);

        new AddToCartPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object result) {
                // Checked again because this reply can arrive after the screen's views are gone.
                if (isViewBound) {
                    if (result instanceof DeleteCart) {
                        DeleteCart deleteCart = (DeleteCart) result;
                        if (deleteCart.getStatus() == 1) {
                            adapter.cleanData();
                            onResume();
                        }
                    }
                }

            }

            @Override
            public void Fail(Object message) {

            }
        }).delete(map);


    }

    /**
     * Bound to tv_choice_good; closes the screen without sending any request.
     */
    @OnClick(R.id.tv_choice_good)
    public void onClick() {
        finish();
    }

    /**
     * Delivered on the main thread, so finish runs there whatever thread posted the event; any
     * other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("commitsucess")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reloading on every resume refreshes the cart after returning from the order or add screens,
     * and it is also the reload path delete relies on.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());


        new AddToCartPresenter(this).getCartList(map);


    }
}
