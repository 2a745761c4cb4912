/*
 * Builds the medicine-shopping tab. loadData requests a banner and a home product list through
 * presenters, and the cart count is requested later, in onResume and after EventBus events. Every
 * presenter answers through Sucess or Fail. Sucess dispatches each reply by its runtime type to
 * fill the banner, the product list and two fixed grids of featured items, or to refresh the cart
 * badge after a successful add-to-cart. The cart badge is a floating view that can be dragged: its
 * touch listener keeps it inside the screen size captured in loadData and turns short presses into
 * clicks.
 */
package com.dorvavia.patient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.BuyMediaListActivity;
import com.dorvavia.patient.activity.GouWuCheActivity;
import com.dorvavia.patient.activity.MediaDetailActivity;
import com.dorvavia.patient.activity.SearchMediaActivity;
import com.dorvavia.patient.adapter.HomeBuyMediaListAdapter;
import com.dorvavia.chat.bean.AddToCart;
import com.dorvavia.patient.bean.CartCount;
import com.dorvavia.patient.bean.HomeBar;
import com.dorvavia.patient.bean.HomeBar1;
import com.dorvavia.patient.bean.MediaDetailListHome;
import com.dorvavia.patient.presenter.AddToCartPresenter;
import com.dorvavia.patient.presenter.HomeBannerPresenter;
import com.dorvavia.patient.presenter.MediaHomePresenter;
import com.dorvavia.patient.utils.PicassoImageloader4Banner;
import com.youth.banner.Banner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买药品
 */

public class BuyMediaFragment extends BaseFragment implements NetWorkListener {

    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.recyclview2)
    RecyclerView recyclview2;
    @BindView(R.id.tv_chufang_more)
    TextView tvChufangMore;
    @BindView(R.id.fcf_more)
    TextView fcfMore;

    @BindView(R.id.ll_chufang)
    LinearLayout llChufang;

    @BindView(R.id.ll_fchufang)
    LinearLayout llFchufang;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.fl_cart)
    FrameLayout flCart;

    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Created in initView. It receives the product rows from setMediaList and reports add-to-cart
     * taps back through the listener set there.
     */
    private HomeBuyMediaListAdapter listAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_buymedia;
    }

    /**
     * Both requests answer asynchronously in Sucess. The screen size must be read before the touch
     * listener is attached, because the drag clamp uses screenWidth and screenHeight.
     */
    @Override
    public void loadData() {
        getBanner();
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token()); //用户登录凭证
        new MediaHomePresenter(this).getData(map);

        // 获取屏幕的高和宽
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        // Subtracting 50 raw pixels stops a dragged cart's bottom edge 50 pixels above the screen
        // bottom, for example at 1870 on a 1920-pixel-tall screen.
        screenHeight =dm.heightPixels - 50;

        flCart.setOnTouchListener(movingEventListener);
    }


    /**
     * Right-hand limit in pixels for dragging the cart. It stays zero until loadData runs.
     */
    private int screenWidth;

    /**
     * Lower limit for dragging the cart, already reduced by 50 pixels in loadData.
     */
    private int screenHeight;

    /**
     * The reply arrives in Sucess as a CartCount and is shown by setCart.
     */
    public void getCartCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token()); //用户登录凭证
        new AddToCartPresenter(this).getCartCount(map);
    }

    /**
     * Asks for banner entries with a fixed type_id of "21". The reply arrives in Sucess as
     * HomeBar1.
     */
    public void getBanner() {
        Log.i("barmed", "barmed");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token()); //用户登录凭证
        map.put("type_id", "21");
        new HomeBannerPresenter(this).getData1(map);
    }

    /**
     * Sets up the product list and registers the fragment with EventBus. That registration is what
     * lets Event receive the login, logout and del messages.
     */
    @Override
    public void initView(View view) {
        setTopBar(49, llContent);
        listAdapter = new HomeBuyMediaListAdapter(getActivity());
        recyclview2.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview2.setAdapter(listAdapter);
        listAdapter.setAddCartListener(new HomeBuyMediaListAdapter.addCartListener() {
            @Override
            public void addCart(MediaDetailListHome.EntityBean.DataBean dataBean) {
                // The item is added only when loginActivity() returns false.
                if (!loginActivity()) {
                    addtoCart(dataBean);
                }
            }
        });
        etSearch.setHint("请输入您要搜索的药品");
        EventBus.getDefault().register(this);
    }

    /**
     * Adds one unit of the tapped item at its retail price, along with its id and type. An
     * AddToCart reply with status 1 makes Sucess re-query the cart count.
     */
    public void addtoCart(MediaDetailListHome.EntityBean.DataBean dataBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token()); //用户登录凭证
        map.put("medicinal_id", dataBean.getId());
        map.put("price", dataBean.getRetail_price());
        map.put("num", 1);
        map.put("type", dataBean.getType());

        new AddToCartPresenter(this).getData(map);
    }


    /**
     * Each child of llLabel opens the list screen with a 1-based id that matches its position, so
     * the third child sends "3". Reordering or inserting children in the layout changes the id
     * each one sends.
     */
    @Override
    public void setListener() {
        for (int i = 0; i < llLabel.getChildCount(); i++) {
            // The copy is needed because the lambda can only capture an effectively final local,
            // and the loop variable is not one.
            final int finalI = i;
            llLabel.getChildAt(i).setOnClickListener((v) ->
            {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + (finalI + 1));
                startActivity(BuyMediaListActivity.class, bundle);

            });

        }
    }

    /**
     * Replies from all presenters land here. The instanceof tests are independent of each other,
     * and nothing at all happens while isVisiable is false, so a reply that arrives then has no
     * effect on the view.
     */
    @Override
    public void Sucess(Object o) {
        if (isVisiable) {
            if (o instanceof MediaDetailListHome) {
                setMediaList(o);
            }
            if (o instanceof CartCount) {
                setCart(o);
            }
            if (o instanceof AddToCart) {
                AddToCart addToCart = (AddToCart) o;
                // Only status 1 triggers a fresh count. Any other status leaves the badge as it
                // is.
                if (addToCart.getStatus() == 1) {
                    getCartCount();
                }
            }
            if (o instanceof HomeBar1) {
                setHomeBar(o);
            }
        }
    }

    /**
     * Collects each entry's picture URL in list order and starts the banner with those URLs. A
     * status other than 1 leaves the banner untouched.
     */
    private void setHomeBar(Object o) {
        HomeBar1 homeBar = (HomeBar1)o;
        List<String> list_img = new ArrayList<>();
        List<HomeBar1.EntityBean> entity = homeBar.getEntity();
        List<String> list_banner_link = new ArrayList<>();

        if (homeBar.getStatus() == 1) {
            for (int i = 0; i < entity.size(); i++) {
                String item_url =   entity.get(i).getPic();
                list_img.add(item_url);
                String linkUrl = entity.get(i).getThelink();
                list_banner_link.add(linkUrl);
            }
            // Gravity 6 and style 1 are raw int constants of the banner library. The images are
            // loaded through PicassoImageloader4Banner once start() runs.
            banner.setImages(list_img);
            banner.setIndicatorGravity(6);
            banner.setBannerStyle(1);
            banner.setImageLoader(new PicassoImageloader4Banner());
            banner.start();
        }
    }


    /**
     * When the entity is null, the list and both grids are all skipped. Otherwise the rows go to
     * the adapter's addData, and cfy and fcfy then fill the two featured grids.
     */
    private void setMediaList(Object o) {
        MediaDetailListHome mediaDetailList = (MediaDetailListHome) o;
        MediaDetailListHome.EntityBean entity = mediaDetailList.getEntity();
        if (entity != null) {
            List<MediaDetailListHome.EntityBean.DataBean> data = entity.getData();
            listAdapter.addData(data);
            List<MediaDetailListHome.EntityBean.CfyBean> cfy = entity.getCfy();
            List<MediaDetailListHome.EntityBean.FcfyBean> fcfy = entity.getFcfy();

            setChuFang(cfy);
            setFChuFang(fcfy);
        }
    }

    /**
     * Fills a fixed layout. Child 0 of llFchufang is the top row and child 2 is the bottom row.
     * Within each row, only LinearLayout children are treated as cells, each holding a TextView at
     * index 0 and an ImageView at index 1. Entries are picked by child position instead of by
     * iterating the list, so indices up to 4 are read, and a shorter list throws
     * IndexOutOfBoundsException when its cell is reached.
     */
    private void setFChuFang(List<MediaDetailListHome.EntityBean.FcfyBean> cfy) {
        LinearLayout llOne = (LinearLayout) llFchufang.getChildAt(0);
        LinearLayout llTwo = (LinearLayout) llFchufang.getChildAt(2);
        for (int i = 0; i < llOne.getChildCount(); i++) {
            if (llOne.getChildAt(i) instanceof LinearLayout) {
                LinearLayout llChid = (LinearLayout) llOne.getChildAt(i);
                TextView tvChild = (TextView) llChid.getChildAt(0);
                ImageView ivChild = (ImageView) llChid.getChildAt(1);
                // In the top row, the cell at child 0 shows entry 0's name, and any other cell
                // shows entry 1's name.
                if (i == 0) {
                    tvChild.setText(cfy.get(i).getMedicinal_name());
                } else {
                    tvChild.setText(cfy.get(1).getMedicinal_name());
                }
                int finalI = i;
                int finalI1 = i;
                llChid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), MediaDetailActivity.class);
                        if (finalI1 == 0) {
                        intent.putExtra("id", cfy.get(finalI).getId());
                        } else {
                            intent.putExtra("id", cfy.get(1).getId());
                        }
                        // Every top-row click here sends a fixed type of "2". The bottom-row cells
                        // send each entry's own type instead.
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    }
                });
                //远程加载图片
                Log.i("Main_img", cfy.get(i).getMain_img());
                // The image index differs from the text index. Child 0 shows entry 0's image, and
                // child i shows entry i-1's, so a cell at child 2 shows entry 1's image.
                if (i == 0) {
                    GlideUtils.getInstance(getActivity(), cfy.get(i).getMain_img(), ivChild, null);
                } else {
                    GlideUtils.getInstance(getActivity(), cfy.get(i - 1).getMain_img(), ivChild, null);
                }
            }
        }
        for (int i = 0; i < llTwo.getChildCount(); i++) {
            if (llTwo.getChildAt(i) instanceof LinearLayout) {
                LinearLayout llChid = (LinearLayout) llTwo.getChildAt(i);
                TextView tvChild = (TextView) llChid.getChildAt(0);
                ImageView ivChild = (ImageView) llChid.getChildAt(1);
                // Bottom-row cells at children 0, 2 and 4 take entries 2, 3 and 4. A LinearLayout
                // cell at any other index leaves cfyBean null, and setText below then throws
                // NullPointerException.
                MediaDetailListHome.EntityBean.FcfyBean cfyBean = null;
                if (i == 0) {
                    cfyBean = cfy.get(2);
                } else if (i == 2) {
                    cfyBean = cfy.get(3);
                } else if (i == 4) {
                    cfyBean = cfy.get(4);
                }
                MediaDetailListHome.EntityBean.FcfyBean finalCfyBean = cfyBean;
                llChid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), MediaDetailActivity.class);
                        intent.putExtra("id", finalCfyBean.getId());
                        intent.putExtra("type", finalCfyBean.getType());
                        startActivity(intent);
                    }
                });
                tvChild.setText(cfyBean.getMedicinal_name());
                GlideUtils.getInstance(getActivity(), cfyBean.getMain_img(), ivChild, null);
            }
        }

    }

    /**
     * Applies the same fixed-position mapping as setFChuFang to llChufang and the cfy list. The
     * one difference is that top-row clicks send the entry's own type instead of "2".
     */
    private void setChuFang(List<MediaDetailListHome.EntityBean.CfyBean> cfy) {
        LinearLayout llOne = (LinearLayout) llChufang.getChildAt(0);
        LinearLayout llTwo = (LinearLayout) llChufang.getChildAt(2);
        for (int i = 0; i < llOne.getChildCount(); i++) {
            if (llOne.getChildAt(i) instanceof LinearLayout) {
                LinearLayout llChid = (LinearLayout) llOne.getChildAt(i);
                TextView tvChild = (TextView) llChid.getChildAt(0);
                ImageView ivChild = (ImageView) llChid.getChildAt(1);
                if (i == 0) {
                    tvChild.setText(cfy.get(i).getMedicinal_name());
                } else {
                    tvChild.setText(cfy.get(1).getMedicinal_name());
                }
                int finalI = i;
                llChid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), MediaDetailActivity.class);
                        if (finalI == 0) {
                            intent.putExtra("id", cfy.get(finalI).getId());
                        } else {
                            intent.putExtra("id", cfy.get(1).getId());
                        }
                        // finalI == 0 picks entry 0 and anything else picks entry 1, matching the
                        // id chosen just above.
                        intent.putExtra("type", cfy.get(finalI == 0 ? 0 : 1).getType());
                        startActivity(intent);
                    }
                });
                //远程加载图片
                Log.i("Main_img", cfy.get(i).getMain_img());
                if (i == 0) {
                    GlideUtils.getInstance(getActivity(), cfy.get(i).getMain_img(), ivChild, null);
                } else {
                    GlideUtils.getInstance(getActivity(), cfy.get(i - 1).getMain_img(), ivChild, null);
                }
            }
        }
        for (int i = 0; i < llTwo.getChildCount(); i++) {
            if (llTwo.getChildAt(i) instanceof LinearLayout) {
                LinearLayout llChid = (LinearLayout) llTwo.getChildAt(i);
                TextView tvChild = (TextView) llChid.getChildAt(0);
                ImageView ivChild = (ImageView) llChid.getChildAt(1);
                MediaDetailListHome.EntityBean.CfyBean cfyBean = null;
                // Same mapping as the other bottom row: children 0, 2 and 4 take entries 2, 3 and
                // 4.
                if (i == 0) {
                    cfyBean = cfy.get(2);
                } else if (i == 2) {
                    cfyBean = cfy.get(3);
                } else if (i == 4) {
                    cfyBean = cfy.get(4);
                }
                MediaDetailListHome.EntityBean.CfyBean finalCfyBean = cfyBean;
                llChid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), MediaDetailActivity.class);
                        intent.putExtra("id", finalCfyBean.getId());
                        intent.putExtra("type", finalCfyBean.getType());
                        startActivity(intent);
                    }
                });
                tvChild.setText(cfyBean.getMedicinal_name());
                GlideUtils.getInstance(getActivity(), cfyBean.getMain_img(), ivChild, null);
            }
        }

    }

    /**
     * Failures from every presenter are ignored, so the view keeps whatever it already shows.
     */
    @Override
    public void Fail(Object message) {

    }

    /**
     * ButterKnife routes taps on these five views here through BuyMediaFragment_ViewBinding. The
     * search field opens the search screen with type "0".
     */
    @OnClick({R.id.et_search, R.id.tv_chufang_more, R.id.fcf_more, R.id.fl_cart, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                Intent intent = new Intent(getActivity(), SearchMediaActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.tv_chufang_more:
                Bundle bundle2 = new Bundle();
                // The two "more" links open the same list screen, with id "1" for the first group
                // and "2" for the second.
                bundle2.putString("id", "1");
                startActivity(BuyMediaListActivity.class, bundle2);
                break;
            case R.id.fcf_more:
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", "2");
                startActivity(BuyMediaListActivity.class, bundle1);
                break;
            // This case is also reached from the touch listener when a press on the cart moves
            // less than 10 pixels. Opening the cart needs the same login check as adding to it.
            case R.id.fl_cart:
                if (!loginActivity()) {
                    startActivity(GouWuCheActivity.class);
                }
                break;
            case R.id.tv_search:
                break;
        }
    }

    /**
     * An empty count or "0" hides the floating cart and resets the badge text to "0". Any other
     * string is shown as it is and makes the cart visible. A null entity changes nothing.
     */
    private void setCart(Object o) {
        CartCount cartList = (CartCount) o;
        CartCount.EntityBean entity = cartList.getEntity();
        if (entity != null) {
            String fcfnum = entity.getNum();
            if (TextUtils.isEmpty(fcfnum) || TextUtils.equals(fcfnum, "0")) {
                flCart.setVisibility(View.GONE);
                tvCount.setText("0");
            } else {
                flCart.setVisibility(View.VISIBLE);
                tvCount.setText(fcfnum);
            }
        }
    }


    /**
     * Refreshes the badge each time the fragment resumes, but only when a token exists, so no
     * request is sent without one.
     */
    @Override
    public void onResume() {
        if (!TextUtils.isEmpty(UserUtils.token())) {
            getCartCount();
        }
        super.onResume();
    }

    /**
     * Delivered on the main thread, so the views can be changed here. "logout" only hides the
     * cart, while "login" and "del" both re-query the count and leave the visibility decision to
     * setCart. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (TextUtils.equals(messageEvent.message, "logout")) {
            flCart.setVisibility(View.GONE);
        } else if (TextUtils.equals(messageEvent.message, "login")) {
            getCartCount();
        } else if (TextUtils.equals(messageEvent.message, "del")) {
            getCartCount();
        }
    }
    /**
     * Makes the cart draggable. It returns true for every event, which consumes the whole touch,
     * so the view's own click handling never sees it. A tap is instead detected on ACTION_UP and
     * passed to the click listener by hand.
     */
    private View.OnTouchListener movingEventListener = new View.OnTouchListener(){
        // Raw screen coordinates of the previous event. They are updated after every move so that
        // each step applies only the distance since the last event.
        int lastX, lastY;
        // Raw coordinates of the ACTION_DOWN, kept to tell a tap from a drag.
        int x,y;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;

                case MotionEvent.ACTION_UP:
                    // A release within 10 pixels of the press on both axes counts as a tap. For
                    // example, down at (100,200) and up at (106,195) is a tap, but up at (112,200)
                    // is not.
                    if (Math.abs(event.getRawX() - x) < 10 && Math.abs(event.getRawY() - y) < 10) {
                        try {
                            // Reaches the click listener set by the view binding through View's
                            // private mListenerInfo field, and calls it directly.
                            Field field = View.class.getDeclaredField("mListenerInfo");
                            field.setAccessible(true);
                            Object object = field.get(v);
                            field = object.getClass().getDeclaredField("mOnClickListener");
                            field.setAccessible(true);
                            object = field.get(object);
                            // Any reflection failure falls back to performClick.
                            if (object != null && object instanceof View.OnClickListener) {
                                ((View.OnClickListener) object).onClick(v);
                            }
                        } catch (Exception e) {
                            v.performClick();
                        }
                    }
                    break;

                case MotionEvent.ACTION_MOVE:

                    // Moves the view by the finger's delta, then clamps it inside 0 to screenWidth
                    // and 0 to screenHeight while keeping its size. For example, with screenWidth
                    // 1080 and a view 150 pixels wide, a right edge of 1100 becomes 1080, with
                    // left at 930.
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;

                    int left = v.getLeft() + dx;
                    int top = v.getTop() + dy;
                    int right = v.getRight() + dx;
                    int bottom = v.getBottom() + dy;

                    if (left < 0) {
                        left = 0;
                        right = left + v.getWidth();
                    }

                    if (right > screenWidth) {
                        right = screenWidth;
                        left = right - v.getWidth();
                    }

                    if (top < 0) {
                        top = 0;
                        bottom = top + v.getHeight();
                    }

                    if (bottom > screenHeight) {
                        bottom = screenHeight;
                        top = bottom - v.getHeight();
                    }

                    // layout() places the view directly without changing its layout params, so a
                    // later layout pass of the parent can move it back to its position in the XML.
                    v.layout(left, top, right, bottom);

                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();break;
            }
            return true;
        }};
}
