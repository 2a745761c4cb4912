/*
 * Product detail screen: it reads an item id and type from the launching Intent, requests the
 * item's details and its reviews, and fills in the name, spec, price, image banner, detail images
 * and a short review list from the replies. Every network reply comes back through Sucess, which
 * checks the reply's class and hands it to the matching setter. The buttons send add-to-cart and
 * buy-now requests. A successful add-to-cart reply triggers a cart-count request whose reply
 * updates the badge, and the count is also refreshed on every resume. The id, type and
 * retail_price fields filled during loading are reused by every later request.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestOptions;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.example.library.tool.ToolUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.bean.PhotoBean;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.AntiShakeUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.EvaluateLookListAdapter;
import com.dorvavia.chat.bean.AddToCart;
import com.dorvavia.patient.bean.BuyNew;
import com.dorvavia.patient.bean.CartCount;
import com.dorvavia.patient.bean.CartList;
import com.dorvavia.patient.bean.MediaDetailBean;
import com.dorvavia.patient.bean.MediaPinLunList;
import com.dorvavia.patient.presenter.AddToCartPresenter;
import com.dorvavia.patient.presenter.EvaluatePresenter;
import com.dorvavia.patient.presenter.MediaDetailPresenter;
import com.dorvavia.patient.utils.PicassoImageloader4Banner;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaDetailActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_addtocart)
    TextView tvAddtocart;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.iv_cart_count)
    TextView ivCartCount;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.tv_pinluncount)
    TextView tvPinluncount;
    @BindView(R.id.ll_fl_gouwuche)
    FrameLayout llFlGouwuche;
    @BindView(R.id.ll_conn)
    LinearLayout llConn;
    /**
     * Shows the short review list; it is set to type 1 and attached in initView before any reply
     * can reach setLook.
     */
    private EvaluateLookListAdapter adapter;
    /**
     * First entry of the detail reply. It stays null until that reply arrives and is passed as-is
     * to the full review screen.
     */
    private MediaDetailBean.EntityBean entityBean;
    private String id;
    private String type;
    /**
     * Price kept as the raw server string so requests send it unformatted. It is null until
     * details load, so an earlier add-to-cart or buy-now sends null as the price.
     */
    private String retail_price;
    /**
     * When false, an add-to-cart reply also fetches the cart list, which leads on to the order
     * screen. The only assignment in this class sets it to true.
     */
    private boolean isGouWuChe = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_detail;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("商品详情", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        Intent intent = getIntent();
        // Both extras are expected. Type is compared with equals below, so a missing "type" extra
        // throws a NullPointerException.
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        adapter = new EvaluateLookListAdapter(this);
        adapter.setType(1);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
        // Items of type "3" hide the spec line.
        if (type.equals("3")) {
            tvGuige.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // The same map, holding token, medicinal_id and type, is handed to both the detail request
        // and the review request. The second token put writes the same value again.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("medicinal_id", id);
        map.put("type", type);
        MediaDetailPresenter mediaDetailPresenter = new MediaDetailPresenter(this);
        mediaDetailPresenter.getMediaDetail(map);

        map.put("token", UserUtils.token());
        // The review reply arrives as MediaPinLunList and is shown by setLook.
        EvaluatePresenter evaluatePresenter = new EvaluatePresenter(this);
        evaluatePresenter.mediaPinJiaList(map);
    }

    @Override
    protected void setListener() {


    }


    @Override
    public void Sucess(Object o) {
        // Replies that arrive while isViewBound is false are dropped, because every handler below
        // writes to bound views.
        if (!isViewBound) {
            return;
        }

        // These are independent ifs rather than else-if, so a reply object reaches every handler
        // whose type it matches.
        if (o instanceof MediaDetailBean) {
            setMediaDetail(o);
        }
        if (o instanceof AddToCart) {
            addtoCart(o);

        }
        if (o instanceof CartCount) {
            setCart(o);
        }
        if (o instanceof MediaPinLunList) {
            setLook(o);

        }
        if (o instanceof CartList) {
            setCartList(o);
        }
        if (o instanceof BuyNew) {
            setbuy(o);
        }
    }

    /**
     * Merges the two lists of a cart reply and hands the result to getGouWuCheId. Each yz entry is
     * copied field by field into a new DataBean: count goes to num, price to unit_price, name to
     * medicinal_name, and its type to both type and cfy_type. These copies come first, followed by
     * the entries of data.
     */
    private void setCartList(Object o) {
        CartList cartList = (CartList) o;
        CartList.EntityBean entity = cartList.getEntity();
        if (entity != null) {
            List<CartList.EntityBean.DataBean> data = entity.getData();
            List<CartList.EntityBean.YzBean> yz = entity.getYz();
            List<CartList.EntityBean.DataBean> dataBeans = new ArrayList<>();
            if (yz != null) {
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
            dataBeans.addAll(data);
            getGouWuCheId(dataBeans);
        }
    }

    /**
     * Shows the reply's message first. Only status 1 triggers a fresh cart count for this item,
     * while the cart-list fetch depends on isGouWuChe alone, not on status.
     */
    private void addtoCart(Object o) {
        if (o instanceof AddToCart) {
            AddToCart addToCart = (AddToCart) o;
            AddToCart entity = addToCart.getEntity();
            ToastUtils.showToast(this, entity.getMsg());
            if (addToCart.getStatus() == 1) {
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("medicinal_id", id);
                AddToCartPresenter addToCartPresenter = new AddToCartPresenter(this);
                addToCartPresenter.getCartCount(map);
            }
            if (!isGouWuChe) {
                getCartList();
            }
        }
    }

    /**
     * Only a status-1 reply is used. With status 1 but a null or empty entity list, the message is
     * toasted and the screen closes. Any other status leaves the screen unchanged.
     */
    private void setMediaDetail(Object o) {
        MediaDetailBean mediaDetailBean = (MediaDetailBean) o;
        if (mediaDetailBean.getStatus() == 1) {
            List<MediaDetailBean.EntityBean> entity = mediaDetailBean.getEntity();
            if (entity != null && entity.size() != 0) {
                entityBean = entity.get(0);
                tvName.setText(entityBean.getMedicinal_name());
                tvGuige.setText("规格:  " + entityBean.getMedicinal_spec() + "/" + entityBean.getPackage_unit());
                // The retail price is parsed as a double, formatted by ToolUtils.twoWei and given
                // a suffix. A non-numeric price throws NumberFormatException here.
                tvPrice.setText(ToolUtils.twoWei(Double.parseDouble(entityBean.getRetail_price())) + "元");
                retail_price = entityBean.getRetail_price();
                String detail_img = entityBean.getDetail_img();
                setDetail(detail_img);
                setBar(entityBean);
            } else {
                ToastUtils.showToast(this, mediaDetailBean.getMsg());
                finish();
            }

        }
    }

    /**
     * Builds one image view per '#'-separated URL in detail_img, appends them to llConn, then
     * loads each URL into its view and makes every view open the photo viewer. For "a#b", two
     * views are added: child 0 gets "a" and child 1 gets "b".
     */
    private void setDetail(String detail_img) {
        PhotoBean photoBean = new PhotoBean();
        List<String> list_img1 = new ArrayList<>();
        String[] split = detail_img.split("#");
        for (int i = 0; i < split.length; i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            param1.width = LinearLayout.LayoutParams.MATCH_PARENT; //宽
            param1.height = LinearLayout.LayoutParams.WRAP_CONTENT; //高
            param1.topMargin = DensityUtil.dp2px(this, 10); //顶部
            imageView.setLayoutParams(param1);
            if (llConn != null) {
                llConn.addView(imageView);
            }

        }

        // Children are looked up by index, so views match URLs only when llConn held no children
        // before the first loop.
        for (int i = 0; i < split.length; i++) {
            if (isViewBound) {
                ImageView imageView = (ImageView) llConn.getChildAt(i);
                String item_url = "" + split[i];
                RequestOptions options = new RequestOptions();
                list_img1.add(item_url);
                photoBean.setPhotos(list_img1);
                // Any tapped view opens the viewer with the same photoBean, not with the single
                // tapped URL.
                llConn.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/router/PhotoViewActivity")
                                .withSerializable("photo", photoBean).navigation();
                    }
                });
                GlideUtils.getInstance(this, item_url, imageView, R.mipmap.img_patient_detail_place);
            }

        }
    }

    /**
     * Splits broad_img on '#' into the banner's image list and also gives that list to the photo
     * bean opened on tap. For "x#y#z", the banner cycles through three images.
     */
    private void setBar(MediaDetailBean.EntityBean entityBean) {
        List<String> list_img = new ArrayList<>();
        List<String> list_img1 = new ArrayList<>();
        String[] split = entityBean.getBroad_img().split("#");
        PhotoBean photoBean = new PhotoBean();
        for (int i = 0; i < split.length; i++) {
            String item_url = "" + split[i];
            Log.i("ewewewew", item_url);
            list_img.add(item_url);
            photoBean.setPhotos(list_img);
        }

        banner.setImages(list_img);
        banner.setIndicatorGravity(6);
        banner.setBannerStyle(1);
        PicassoImageloader4Banner imageloader = new PicassoImageloader4Banner();
        imageloader.setPlaceHolder(R.mipmap.img_patient_detail_place);
        banner.setImageLoader(imageloader);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The tapped position is ignored; the viewer always receives the whole bean.
                ARouter.getInstance().build("/router/PhotoViewActivity")
                        .withSerializable("photo", photoBean).navigation();
            }
        });

        // Called last, after images, loader and click listener are in place.
        banner.start();
    }

    @Override
    public void Fail(Object message) {

    }


    @OnClick({R.id.tv_addtocart, R.id.tv_buy_now, R.id.ll_fl_gouwuche, R.id.ll_lookmore, R.id.tv_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_addtocart:
                if (!loginActivity()) {
                    // Reset before the request so its reply does not go on to the cart-list and
                    // order path.
                    isGouWuChe = true;
                    addtoCart();
                }
                break;
            // Sends one unit at the current retail price; the reply is a BuyNew handled by setbuy.
            case R.id.tv_buy_now://立即购买
                if (loginActivity()) {
                    break;
                }
                // A tap rejected by AntiShakeUtils ends the whole method, not only this case.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }

                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("medicinal_id", id);
                map.put("price", retail_price);
                map.put("num", 1);
                map.put("type", type);
                AddToCartPresenter buyNewPresenter = new AddToCartPresenter(this);
                buyNewPresenter.buynew(map);
                break;
            case R.id.ll_fl_gouwuche:
                if (loginActivity()) {
                    break;
                }
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                Intent intent1 = new Intent(this, GouWuCheActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_lookmore:
                Intent intentlook = new Intent(this, EvaluateLookListActivity.class);
                intentlook.putExtra("id", id);
                // This type extra is the int 1, not the string type field. entityBean is still
                // null if details have not loaded.
                intentlook.putExtra("type", 1);
                intentlook.putExtra("data1", entityBean);
                startActivity(intentlook);
                break;
            case R.id.tv_kefu:
                // Opens chat with a fixed doctor id and display name; every other extra is an
                // empty string.
                Intent intent4 = new Intent(this, ChatActivity.class);
                intent4.putExtra("doctor_id", "611");
                intent4.putExtra("patient_id", "");
                intent4.putExtra("news_id", "");
                intent4.putExtra("name", "客服");
                intent4.putExtra("newsId", "");
                intent4.putExtra("plan_id", "");
                intent4.putExtra("user_Id", "");
                intent4.putExtra("type", "");
                intent4.putExtra("planTime", "");

                startActivity(intent4);
                break;
        }
    }


    /**
     * Same parameters as the buy-now request but sent through getData. The reply is an AddToCart
     * handled by addtoCart(Object).
     */
    public void addtoCart() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("medicinal_id", id);
        map.put("price", retail_price);
        map.put("num", 1);
        map.put("type", type);
        AddToCartPresenter addToCartPresenter = new AddToCartPresenter(this);
        addToCartPresenter.getData(map);
    }


    /**
     * An empty or "0" count hides the badge and resets its text to "0". Any other string is shown
     * as-is, so "3" shows the badge with 3. A null entity leaves the badge unchanged.
     */
    private void setCart(Object o) {
        CartCount cartList = (CartCount) o;
        CartCount.EntityBean entity = cartList.getEntity();
        if (entity != null) {
            String fcfnum = entity.getNum();

            if (TextUtils.isEmpty(fcfnum) || TextUtils.equals(fcfnum, "0")) {
                ivCartCount.setVisibility(View.GONE);
                ivCartCount.setText("0");
            } else {
                ivCartCount.setVisibility(View.VISIBLE);
                ivCartCount.setText(fcfnum);
            }
        }
    }

    /**
     * Shows at most the first two reviews, appending them to the adapter. The label counts adapter
     * rows, not the total, so five reviews give a label count of 2. A second call would append
     * more rows.
     */
    private void setLook(Object o) {
        MediaPinLunList lookPingJia = (MediaPinLunList) o;
        List<MediaPinLunList.EntityBean> entity = lookPingJia.getEntity();
        if (entity != null) {
            if (entity.size() > 2) {
                adapter.addData(entity.subList(0, 2));
            } else {
                adapter.addData(entity);
            }
            tvPinluncount.setText("商品评价(" + adapter.getData().size() + "）");
        }
    }


    @Override
    protected void onResume() {
        // Refreshes the badge on every return to this screen. This map carries only the token,
        // unlike the add-to-cart path, which also sends medicinal_id.
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        AddToCartPresenter addToCartPresenter = new AddToCartPresenter(this);
        addToCartPresenter.getCartCount(map);
    }

    /**
     * The reply is a CartList handled by setCartList.
     */
    public void getCartList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        AddToCartPresenter presenter = new AddToCartPresenter(this);
        presenter.getCartList(map);
    }


    /**
     * Joins the ids of selected entries with '#' and opens the order list with the result.
     * Selected ids 7 and 9 give "7#9", and no selection gives an empty string. The local id
     * shadows the field.
     */
    public void getGouWuCheId(List<CartList.EntityBean.DataBean> dataBeans1) {
        String id = "";
        for (int i = 0; i < dataBeans1.size(); i++) {
            CartList.EntityBean.DataBean dataBean = dataBeans1.get(i);
            if (dataBean.isSelect()) {
                if (TextUtils.isEmpty(id)) {
                    id = dataBean.getId();
                } else {
                    id = id + "#" + dataBean.getId();
                }
            }
        }
        Intent intent = new Intent(this, PayOrderListActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * On status 1 this opens the cart screen; otherwise it shows the reply's message.
     */
    public void setbuy(Object o) {
        BuyNew buyNew = (BuyNew) o;


        if (buyNew.getStatus() == 1) {
            String id = buyNew.getId();
            Intent intent = new Intent(this, GouWuCheActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.showToast(this, buyNew.getMsg());
        }
    }

}
