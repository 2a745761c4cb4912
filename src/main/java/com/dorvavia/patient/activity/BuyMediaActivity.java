/*
 * Medicine shop home screen. loadData requests a banner and the home medicine data, and Sucess
 * sends each response, by its class, to code that fills the banner, the list adapter and two fixed
 * grids of featured items. The cart badge count is requested in onResume when a token exists,
 * after each successful add-to-cart, and on "login" or "del" EventBus events. "logout" hides the
 * badge. Category labels, the two "more" links and the search fields open list, search and detail
 * screens.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.HomeBuyMediaListAdapter;
import com.dorvavia.chat.bean.AddToCart;
import com.dorvavia.patient.bean.CartCount;
import com.dorvavia.patient.bean.HomeBar;
import com.dorvavia.patient.bean.MediaDetailListHome;
import com.dorvavia.patient.presenter.AddToCartPresenter;
import com.dorvavia.patient.presenter.HomeBannerPresenter;
import com.dorvavia.patient.presenter.MediaHomePresenter;
import com.dorvavia.patient.utils.PicassoImageloader4Banner;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyMediaActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fcf_more)
    TextView fcfMore;
    @BindView(R.id.tv_chufang_more)
    TextView tvChufangMore;
    @BindView(R.id.ll_chufang)
    LinearLayout llChufang;
    @BindView(R.id.ll_fchufang)
    LinearLayout llFchufang;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recyclview2)
    RecyclerView recyclview2;
    @BindView(R.id.fl_cart)
    FrameLayout flCart;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;

    @Override
    protected int getLayoutId() {
        return R.layout.patient_fragment_buymedia;
    }

    /**
     * Created in initView; setMediaList passes it the data list from the home response, and its
     * add-to-cart callback leads to addtoCart.
     */
    private HomeBuyMediaListAdapter listAdapter;

    @Override
    protected void initView() {

        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        this.setBack(ivTopbarBack);

        this.setTopBar(40, llContent);
        // 设置一个加号的点击事件

        listAdapter = new HomeBuyMediaListAdapter(this);
        recyclview2.setLayoutManager(new LinearLayoutManager(this));
        recyclview2.setAdapter(listAdapter);

        // The add proceeds only when loginActivity() returns false; otherwise nothing is sent from
        // here.
        listAdapter.setAddCartListener(new HomeBuyMediaListAdapter.addCartListener() {
            @Override
            public void addCart(MediaDetailListHome.EntityBean.DataBean dataBean) {
                if (!loginActivity()) {
                    addtoCart(dataBean);
                }
            }
        });

        this.etSearch.setHint("请输入您要搜索的药品");
        // Registered for sticky events, so EventBus delivers the last posted MessageEvent to Event
        // right away as well as later posts.
        EventBus.getDefault().register(this);


    }


    /**
     * Always requests quantity 1 at the item's retail price. The reply comes back to Sucess as
     * AddToCart, and a status of 1 there triggers a fresh cart count.
     */
    public void addtoCart(MediaDetailListHome.EntityBean.DataBean dataBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("medicinal_id", dataBean.getId());
        map.put("price", dataBean.getRetail_price());
        map.put("num", 1);
        map.put("type", dataBean.getType());
        new AddToCartPresenter(this).getData(map);
    }

    @Override
    protected void loadData() {
        Log.i("buymedia", "buymedia");
        getBanner();
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // The banner request goes out first, but the two responses arrive separately; Sucess
        // checks each type on its own, so either order works.
        new MediaHomePresenter(this).getData(map);


    }

    @Override
    protected void setListener() {


        // Each label child opens the list screen with its position plus one as the id: the first
        // label sends "1", the third sends "3".
        for (int i = 0; i < this.llLabel.getChildCount(); i++) {
            // A copy is needed because the lambda can capture only effectively final locals, and
            // the loop counter keeps changing.
            int finalI = i;
            this.llLabel.getChildAt(i).setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + (finalI + 1));
                startActivity(BuyMediaListActivity.class, bundle);
            });
        }


    }

    public void foo() {
        Log.i("ggggg", "gggggg");

    }

    /**
     * The reply arrives in Sucess as HomeBar and is handed to setHomeBar.
     */
    public void getBanner() {
        Log.i("barmed", "barmed");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type_id", "21");
        new HomeBannerPresenter(this).getData(map);
    }


    private void setMediaList(Object o) {
        MediaDetailListHome mediaDetailList = (MediaDetailListHome) o;
        MediaDetailListHome.EntityBean listHomeEntity = mediaDetailList.getEntity();
        // A null entity skips the list and both grids, leaving whatever they showed before.
        if (listHomeEntity != null) {
            List<MediaDetailListHome.EntityBean.DataBean> listHome = listHomeEntity.getData();
            this.listAdapter.addData(listHome);


            List<MediaDetailListHome.EntityBean.CfyBean> cfy = listHomeEntity.getCfy();
            List<MediaDetailListHome.EntityBean.FcfyBean> fcfy = listHomeEntity.getFcfy();
            setChuFang(cfy);
            setFChuFang(fcfy);

        }


    }

    /**
     * Expects llFchufang's children 0 and 2 to be rows of item cells, each cell a LinearLayout
     * holding a TextView then an ImageView, and skips any other kind of child. In row one, cell 0
     * shows entry 0 and every other cell shows entry 1. In row two, cells 0, 2 and 4 show entries
     * 2, 3 and 4, so the list needs at least five entries. Row-one clicks pass type "2" to
     * MediaDetailActivity, while row-two clicks pass the entry's own type.
     */
    private void setFChuFang(List<MediaDetailListHome.EntityBean.FcfyBean> cfy) {
        LinearLayout ll_one = (LinearLayout) llFchufang.getChildAt(0);
        LinearLayout ll_two = (LinearLayout) llFchufang.getChildAt(2);

        for (int i = 0; i < ll_one.getChildCount(); i++) {
            if (ll_one.getChildAt(i) instanceof LinearLayout) {
                LinearLayout ll_chid = (LinearLayout) ll_one.getChildAt(i);
                TextView tv_child = (TextView) ll_chid.getChildAt(0);
                ImageView iv_child = (ImageView) ll_chid.getChildAt(1);
                if (i == 0) {
                    tv_child.setText(cfy.get(i).getMedicinal_name());
                    GlideUtils.getInstance(this, cfy.get(i).getMain_img(), iv_child, null);

                } else {
                    tv_child.setText(cfy.get(1).getMedicinal_name());
                    GlideUtils.getInstance(this, cfy.get(1).getMain_img(), iv_child, null);

                }
                // Both copies hold the same index; the click handler uses finalI to choose between
                // entry 0 and entry 1.
                int finalI1 = i;
                int finalI = i;
                ll_chid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BuyMediaActivity.this, MediaDetailActivity.class);

                        if (finalI == 0) {
                            intent.putExtra("id", cfy.get(finalI1).getId());

                        } else {
                            intent.putExtra("id", cfy.get(1).getId());

                        }

                        intent.putExtra("type", "2");
                        startActivity(intent);
                    }
                });


            }

        }
        for (int i = 0; i < ll_two.getChildCount(); i++) {
            if (ll_two.getChildAt(i) instanceof LinearLayout) {
                LinearLayout ll_chid = (LinearLayout) ll_two.getChildAt(i);
                TextView tv_child = (TextView) ll_chid.getChildAt(0);
                ImageView iv_child = (ImageView) ll_chid.getChildAt(1);
                // Only cell positions 0, 2 and 4 are mapped to an entry; any other position leaves
                // this null.
                MediaDetailListHome.EntityBean.FcfyBean fcfyBean = null;
                if (i == 0) {
                    fcfyBean = cfy.get(2);

                } else if (i == 2) {
                    fcfyBean = cfy.get(3);

                } else if (i == 4) {
                    fcfyBean = cfy.get(4);

                }
                MediaDetailListHome.EntityBean.FcfyBean finalCfyBean = fcfyBean;

                ll_chid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BuyMediaActivity.this, MediaDetailActivity.class);
                        intent.putExtra("id", finalCfyBean.getId());
                        intent.putExtra("type", finalCfyBean.getType());
                        startActivity(intent);
                    }
                });

                tv_child.setText(fcfyBean.getMedicinal_name());
                GlideUtils.getInstance(this, fcfyBean.getMain_img(), iv_child, null);
            }
        }
    }


    /**
     * Uses the same row and cell layout as setFChuFang, applied to llChufang with CfyBean entries:
     * entries 0 and 1 go in row one and entries 2 to 4 in row two. The difference is that row-one
     * clicks pass each entry's own type instead of a fixed value.
     */
    private void setChuFang(List<MediaDetailListHome.EntityBean.CfyBean> cfy) {

        LinearLayout ll_one = (LinearLayout) llChufang.getChildAt(0);
        LinearLayout ll_two = (LinearLayout) llChufang.getChildAt(2);

        for (int i = 0; i < ll_one.getChildCount(); i++) {
            if (ll_one.getChildAt(i) instanceof LinearLayout) {
                LinearLayout ll_chid = (LinearLayout) ll_one.getChildAt(i);
                TextView tv_child = (TextView) ll_chid.getChildAt(0);
                ImageView iv_child = (ImageView) ll_chid.getChildAt(1);
                Log.i("logi", i + "");
                if (i == 0) {
                    tv_child.setText(cfy.get(i).getMedicinal_name());
                    Log.i("Main_img", cfy.get(i).getMain_img());
                    GlideUtils.getInstance(this, cfy.get(i).getMain_img(), iv_child, null);

                } else {
                    tv_child.setText(cfy.get(1).getMedicinal_name());
                    Log.i("Main_img", cfy.get(i).getMain_img());
                    GlideUtils.getInstance(this, cfy.get(1).getMain_img(), iv_child, null);

                }
                // One copy is enough here because the handler uses it both to pick the entry and,
                // through the shared expression, the type.
                int finalI = i;
                ll_chid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BuyMediaActivity.this, MediaDetailActivity.class);

                        if (finalI == 0) {
                            intent.putExtra("id", cfy.get(finalI).getId());

                        } else {
                            intent.putExtra("id", cfy.get(1).getId());

                        }
                        // The type is read from the same entry as the id: entry 0 for child 0,
                        // entry 1 for any other child.
                        intent.putExtra("type", cfy.get(finalI == 0 ? 0 : 1).getType());
                        startActivity(intent);
                    }
                });


            }

        }
        Log.i("bslksy", "bslskymed");
        for (int i = 0; i < ll_two.getChildCount(); i++) {
            Log.i("llTwo", ll_two.getChildCount() + "");
            if (ll_two.getChildAt(i) instanceof LinearLayout) {
                LinearLayout ll_chid = (LinearLayout) ll_two.getChildAt(i);
                TextView tv_child = (TextView) ll_chid.getChildAt(0);
                ImageView iv_child = (ImageView) ll_chid.getChildAt(1);
                // As in setFChuFang, cells 0, 2 and 4 map to entries 2, 3 and 4, and other
                // positions get no entry.
                MediaDetailListHome.EntityBean.CfyBean cfyBean = null;
                if (i == 0) {
                    cfyBean = cfy.get(2);

                } else if (i == 2) {
                    cfyBean = cfy.get(3);

                } else if (i == 4) {
                    cfyBean = cfy.get(4);

                }
                MediaDetailListHome.EntityBean.CfyBean finalCfyBean = cfyBean;

                ll_chid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BuyMediaActivity.this, MediaDetailActivity.class);
                        intent.putExtra("id", finalCfyBean.getId());
                        intent.putExtra("type", finalCfyBean.getType());
                        startActivity(intent);
                    }
                });

                tv_child.setText(cfyBean.getMedicinal_name());
                Log.i("Main_img", cfyBean.getMain_img());
                GlideUtils.getInstance(this, cfyBean.getMain_img(), iv_child, null);

            }
        }

    }


    /**
     * Opening the cart is gated on loginActivity() returning false, and both search views open
     * SearchMediaActivity with type "0".
     */
    @OnClick({R.id.fcf_more, R.id.tv_search, R.id.fl_cart, R.id.tv_chufang_more, R.id.et_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fcf_more:
                Bundle bundle = new Bundle();
                // Id "2" matches what the second label opens, and "1" below matches the first.
                bundle.putString("id", "2");
                startActivity(BuyMediaListActivity.class, bundle);
                break;
            case R.id.tv_chufang_more:
                bundle = new Bundle();
                bundle.putString("id", "1");
                startActivity(BuyMediaListActivity.class, bundle);
                break;
            case R.id.fl_cart:
                if (!loginActivity()) {
                    startActivity(GouWuCheActivity.class);
                }

                break;
            case R.id.tv_search:
            case R.id.et_search:
                Intent intent = new Intent(this, SearchMediaActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
        }
    }

    /**
     * A null entity leaves the badge as it was. A num such as "3" shows fl_cart with "3", while an
     * empty or "0" num hides the whole cart frame and resets the text to "0".
     */
    private void setCart(Object o) {
        CartCount cartCount = (CartCount) o;
        CartCount.EntityBean count = cartCount.getEntity();
        if (count != null) {
            String num = count.getNum();
            if (!TextUtils.isEmpty(num) && !TextUtils.equals(num, "0")) {
                this.flCart.setVisibility(View.VISIBLE);
                this.tvCount.setText(num);
            } else {
                this.flCart.setVisibility(View.GONE);
                this.tvCount.setText("0");
            }
        }
    }

    /**
     * Picture URLs are collected in entity order. The banner is set up and started only when
     * status is 1, with images loaded through PicassoImageloader4Banner.
     */
    private void setHomeBar(Object o) {
        HomeBar homeBar = (HomeBar) o;
        List<String> list_banner = new ArrayList<>();
        List<HomeBar.EntityBean> list_banner_img = homeBar.getEntity();
        List<String> list_banner_link = new ArrayList<>();

        if (homeBar.getStatus() == 1) {
            for (int i = 0; i < list_banner_img.size(); i++) {
                String item_url = list_banner_img.get(i).getPic();
                list_banner.add(item_url);
                String linkUrl = list_banner_img.get(i).getThelink();
                list_banner_link.add(linkUrl);

            }

            this.banner.setImages(list_banner);

            this.banner.setIndicatorGravity(6);
            this.banner.setBannerStyle(1);
            this.banner.setImageLoader(new PicassoImageloader4Banner());

            this.banner.start();
        }
    }


    @Override
    public void Sucess(Object o) {

        // Each instanceof check stands alone, so one handler can serve all four request types, and
        // an object of any other type is ignored.
        if (isViewBound) {
            if (o instanceof MediaDetailListHome) {
                Log.i("uuuu", "uuuu");
                setMediaList(o);
            }


            if (o instanceof CartCount) {
                setCart(o);
            }

            if (o instanceof AddToCart) {
                AddToCart addToCart = (AddToCart) o;
                // Only status 1 refreshes the count; the new count returns as a CartCount and goes
                // to setCart.
                if (addToCart.getStatus() == 1) {
                    getCartCount();
                }
            }
            if (o instanceof HomeBar) {
                setHomeBar(o);
            }
        }
    }


    @Override
    public void onResume() {

        // The count request is skipped when there is no token, so a logged-out user keeps the
        // badge state already shown.
        if (!TextUtils.isEmpty(UserUtils.token())) {

            getCartCount();
        }
        super.onResume();

    }

    /**
     * Runs on the main thread because it changes views. "logout" only hides the cart, while
     * "login" and "del" request a fresh count.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {

        if (TextUtils.equals(event.message, "logout")) {
            this.flCart.setVisibility(View.GONE);
        } else if (TextUtils.equals(event.message, "login")) {

            getCartCount();
        } else if (event.getMessage().equals("del")) {
            Log.i("删除成功3", "删除成功3");

            getCartCount();
        }
    }


    @Override
    public void Fail(Object message) {

    }


    /**
     * Sends only the token; the count comes back to Sucess as a CartCount and updates the badge
     * through setCart.
     */
    public void getCartCount() {
        Log.i("删除成功2", "删除成功2");

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new AddToCartPresenter(this).getCartCount(map);

    }


}
