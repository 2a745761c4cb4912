/*
 * Shows a paged, letter-indexed list of medicines for one category, lets the user add items to the
 * cart, and shows the cart count. The category id comes from the launching intent's "id" extra and
 * selects the adapter's display type. loadData sends the category, the letter sent as PY, the page
 * number and a direction flag to MediaDetailPresenter. Refresh, load-more and the side index bar
 * change those fields before they call it. Every presenter reply arrives in Sucess, which
 * dispatches on the reply's class to the list, the cart badge or, after a successful add, a new
 * cart-count request.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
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

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.view.WaveSideBar;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.BuyMediaListAdapter;
import com.dorvavia.chat.bean.AddToCart;
import com.dorvavia.patient.bean.CartCount;
import com.dorvavia.patient.bean.MediaDetailList;
import com.dorvavia.patient.presenter.AddToCartPresenter;
import com.dorvavia.patient.presenter.MediaDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every presenter here is built with this activity, so all their results come back through Sucess
 * and Fail.
 */
public class BuyMediaListActivity extends BaseActivity implements NetWorkListener{


    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;

    @BindView(R.id.tv_count)
    TextView tvCount;
    private List<ImageView> imageViews;

    @BindView(R.id.fl_cart)
    FrameLayout flCart;
    @BindView(R.id.ll_choice)
    LinearLayout llChoice;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    /**
     * Category code from the intent extra. It is sent as cfy_type when loading, as type when
     * adding to the cart, and as the type extra to the search screen.
     */
    private String id;

    private int type = 0;
    /**
     * Next page to request. Refresh and index selection reset it to 1, and it is incremented only
     * after a non-empty page arrives while downorup is 1.
     */
    private int page = 1;
    /**
     * Direction flag sent as type. With 1, results go to addData and page advances; with 2, they
     * go to addData1 and page stays.
     */
    private int downorup = 1;
    /**
     * Letter sent as PY. It starts at "A" and then follows the index bar or the first or last
     * loaded item.
     */
    private String lastWord = "A";
    /**
     * True from an index-bar tap until the next refresh. Load-more uses it to choose between the
     * last item's letter and "A".
     */
    private boolean isSelect = false;
    private boolean isClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_media_list;
    }

    private BuyMediaListAdapter listAdapter;

    private List<TextView> textViews;

    @Override
    protected void initView() {

        // getExtras() is used directly and id is compared below, so this screen must be started
        // with a non-null "id" string extra.
        id = getIntent().getExtras().getString("id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(49, llContent);
        listAdapter = new BuyMediaListAdapter(BuyMediaListActivity.this);
        // Ids "0" and "1" share adapter type 2, "2" maps to 3 and "3" maps to 4. Any other id
        // leaves the adapter type unset by this method.
        if (id.equals("0") || id.equals("1")) {
            listAdapter.setType(2);
        }else if (id.equals("2")){
            listAdapter.setType(3);
        }else if (id.equals("3")){
            listAdapter.setType(4);
        }
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        listAdapter.setAddCartListener(new BuyMediaListAdapter.addCartListener() {
            @Override
            public void addCart(MediaDetailList.EntityBean.DataBean bean) {
                // The add request goes out only when loginActivity returns false.
                if (!loginActivity()) {
                    addtoCart(bean);
                }
            }
        });
        listAdapter.setCarnumListener(new BuyMediaListAdapter.CarnumListener() {
            @Override
            public void Carnum() {
                // The adapter asks for a new cart count through this callback, which reuses the
                // request that onResume makes.
                getCartCount();

            }
        });
        recyclview.setAdapter(listAdapter);

        textViews = new ArrayList<>();
        imageViews = new ArrayList<>();

        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        ivTopbarRight.setVisibility(View.VISIBLE);
        if (id.equals("1")){
            setTitle("处方",tvTopbarTitle);

        }else if(id.equals("2")){
            setTitle("非处方",tvTopbarTitle);
        }else if (id.equals("3")){
            setTitle("药妆",tvTopbarTitle);
        }else if (id.equals("4"))
            setTitle("医疗器材",tvTopbarTitle);
            ivTopbarRight.setImageResource(R.mipmap.img_patient_sousuo);



    }

    @Override
    protected void loadData() {

        // A new presenter is made per call, and its reply comes back to Sucess or Fail on this
        // activity.
        MediaDetailPresenter mediaDetailPresenter=new MediaDetailPresenter(this);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("cfy_type",id);
        map.put("PY",lastWord);
        // page and type travel together. With type 1 the server gets the running page counter;
        // with type 2, refresh has just reset the counter to 1.
        map.put("page",page);
        map.put("type",downorup);
        mediaDetailPresenter.getData(map);
    }

    public void getCartCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new AddToCartPresenter(this).getCartCount(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCartCount();
    }

    public void addtoCart(MediaDetailList.EntityBean.DataBean dataBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("medicinal_id", dataBean.getId());
        map.put("price", dataBean.getRetail_price());
        // Each tap adds a quantity of one at the item's retail price, with the category id sent as
        // type.
        map.put("num", 1);
        map.put("type", id);
        new AddToCartPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more uses direction 1 and keeps page as the previous result advanced it.
                // Example: after tapping "C", if the last loaded item's py is "D", lastWord
                // becomes "D"; without a tapped letter it falls back to "A".
                downorup = 1;
                List<MediaDetailList.EntityBean.DataBean> dataBeans = listAdapter.getData();
                // When the list is empty, lastWord keeps its current value.
                if (dataBeans != null && !dataBeans.isEmpty()){
                    String s = dataBeans.get(dataBeans.size() - 1).getPy();
                    if (isSelect){
                        lastWord = s;
                    }else {
                        lastWord = "A";
                    }
                    Log.i("ewewwewewewe",s+"qewwqwqewq");
                }

                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the index selection, switches to direction 2 and page 1, and
                // sends the first loaded item's letter. Because page is 1, setMediaList clears the
                // adapter before passing the reply to addData1.
                isSelect = false;
                downorup = 2;
                page = 1;
                List<MediaDetailList.EntityBean.DataBean> dataBeans = listAdapter.getData();
                if (dataBeans != null && !dataBeans.isEmpty()){
                    String s = dataBeans.get(0).getPy();
                    lastWord = s;
                    Log.i("ewewwewewewe",s+"qewwqwqewq");
                }

                loadData();
            }
        });



        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // An index tap restarts from page 1 at the chosen letter in direction 1. The list
                // is cleared before the request, so old items are not shown while it loads.
                isSelect = true;
                lastWord = index;
                page = 1;
                isClick = true;
                downorup = 1;
                listAdapter.cleanData();
                loadData();
            }
        });

        ivTopbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(BuyMediaListActivity.this, SearchMediaActivity.class);
                // The search screen receives the category id as its type extra.
                intent.putExtra("type",id);
                startActivity(intent);

            }
        });

    }


    @Override
    public void Sucess(Object o) {
        // Replies are ignored when isViewBound is false, so nothing touches views that are no
        // longer bound.
        if (isViewBound){
            if (o instanceof MediaDetailList){
                setMediaList(o);
            }

            if (o instanceof CartCount) {

                setCart(o);
            }

            if (o instanceof AddToCart) {
                AddToCart addToCart = (AddToCart) o;
                // An add reply with status 1 triggers a new cart-count request so the badge
                // updates.
                if (addToCart.getStatus() == 1) {
                    getCartCount();
                }
            }
        }

    }


    private void setMediaList(Object o) {
        MediaDetailList bean = (MediaDetailList) o;
        MediaDetailList.EntityBean entity1 = bean.getEntity();
        List<MediaDetailList.EntityBean.DataBean> entity = entity1.getData();

        // The side bar's letters are replaced from the reply's PY list on every reply, even when
        // the page itself is empty.
        List<MediaDetailList.EntityBean.PylistBean> pylist = entity1.getPylist();
        String [] datas = new String[pylist.size()];
        for (int i = 0;i<pylist.size();i++){
            MediaDetailList.EntityBean.PylistBean pylistBean = pylist.get(i);
            datas[i] = pylistBean.getPy();
        }
        sideBar.setIndexItems(datas);
        if (entity != null && entity.size() != 0) {

            // page is 1 on the first load and after a refresh or an index tap. The list is cleared
            // only in those cases and kept on later pages.
            if (page == 1) {
                listAdapter.cleanData();
            }

            // Example: the first load has page 1, so the list is cleared, addData runs and page
            // becomes 2. The next load-more sends 2, appends through addData and moves page to 3.
            if (downorup == 1) {
                page = page + 1;
                listAdapter.addData(entity);
            }else if (downorup == 2){
                listAdapter.addData1(entity);
            }

        }else {
            // An empty or null page shows a bottom-reached toast and leaves page unchanged.
            ToastUtils.showToast(BuyMediaListActivity.this,"已经到底了");
        }

        // Stops the refresh or load-more spinner in both branches.
        finishRereshOrLoading(smartrefresh);


    }

    @Override
    public void Fail(Object message) {
        if (isViewBound){
            // On failure only the spinner is stopped. page, lastWord and the list keep their
            // values, so the next pull repeats the same request.
            finishRereshOrLoading(smartrefresh);
        }
    }

    @OnClick({R.id.fl_cart})
    public void onClick(View view) {

        // Only the cart frame is bound to this handler. It opens the cart screen unless
        // loginActivity returns true.
        if (view.getId() == R.id.fl_cart) {
            if (!loginActivity()) {
                startActivity(GouWuCheActivity.class);
            }
        }

    }

    private void setCart(Object o) {
        CartCount cartList = (CartCount) o;
        CartCount.EntityBean entity = cartList.getEntity();
        if (entity != null) {

            String fcfnum = entity.getNum();

            // A count that is null, empty or "0" hides the cart frame and sets the text to 0. Any
            // other string is shown as it is; for example, "3" makes the frame visible with 3.
            if (!TextUtils.isEmpty(fcfnum) && !TextUtils.equals(fcfnum, "0")) {
                flCart.setVisibility(View.VISIBLE);
                tvCount.setText(fcfnum);
            } else {
                flCart.setVisibility(View.GONE);
                tvCount.setText("0");
            }

        }

    }

}
