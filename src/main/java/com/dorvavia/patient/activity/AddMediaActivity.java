/*
 * Shows a searchable, paged list of medicines to choose from. It passes the chosen ids, with the
 * patient and doctor details from the intent, to the cart screen. Typing in search and
 * pull-to-refresh restart at page 1, load-more asks for the current page, and MediaListPresenter
 * answers through Sucess or Fail. loadData and the callbacks share page and pendingFirstPage so
 * that late first-page replies are not appended. A close event finishes the screen.
 */
package com.dorvavia.patient.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.adapter.AddMediaAdapter;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.presenter.MediaListPresenter;
import com.dorvavia.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMediaActivity extends BaseActivity implements NetWorkListener {

    private LinearLayout llMainTopbar;
    private TextView tvTopbarTitle;
    private ImageView ivTopbarBack;
    private TextView tvCommit;
    RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Search text sent with every request; each edit of the search box replaces it.
     */
    private String keword = "";
    /**
     * Next page to request. It moves on only when a reply brings at least one item, so an empty
     * page is asked for again on the next load-more.
     */
    private int page = 1;
    /**
     * Counts first-page requests still waiting for a reply. While it is above zero, each reply is
     * taken as page 1 and clears the list first.
     */
    private int pendingFirstPage = 0;
    private EditText et_search;
    private AddMediaAdapter addMediaAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_media;
    }

    @Override
    protected void initView() {

        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        patient_id = intent.getStringExtra("patient_id");
        doctor_id = intent.getStringExtra("doctor_id");
        name = intent.getStringExtra("name");
        tel = intent.getStringExtra("tel");


        init();
        // Type 1 hides the module row; the adapter below gets the same type.
        if (type==1){
            llMoudle.setVisibility(View.GONE);
        }
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        addMediaAdapter = new AddMediaAdapter(this);
        addMediaAdapter.setType(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addMediaAdapter);
    }

    public void closeSoftInput() {

        if (et_search != null) {
            // Hiding the keyboard needs the search field's window token. The null check covers
            // calls made before init has found the field.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.
                    hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        }
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("searchVal", keword);
        map.put("page", page);
        // Each first-page request is counted before it is sent, so setMediaList can spot replies
        // to it even after page has moved on. For example, typing two characters sends two page-1
        // requests and raises the count to 2.
        if (page == 1) {
            pendingFirstPage++;
        }
        map.put("token", UserUtils.token());
        new MediaListPresenter(this).getData(map);


    }

    @Override
    protected void setListener() {

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Every edit restarts the search at page 1, so each keystroke sends a new request.
                page = 1;
                keword = editable.toString();
                loadData();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                page = 1;
                loadData();
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Ids are read from the adapter only when done is tapped, so the cart gets the
                // selection as it is at that moment.
                medicinal_id = addMediaAdapter.getMed_id();

                Intent intent = new Intent(AddMediaActivity.this, GouWuCheActivity.class);
                intent.putExtra("way", "1");
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("doctor_id", doctor_id);
                intent.putExtra("name", name);
                intent.putExtra("medicinal_id", medicinal_id);
                intent.putExtra("tel", tel);
                startActivity(intent);
            }
        });


    }

    private void init() {

        CommonUtils.setStatusBarFullTransparent(getWindow());
        tvTopbarTitle = findViewById(R.id.tv_topbar_title);
        llMainTopbar = findViewById(R.id.ll_main_topbar);
        tvCommit = findViewById(R.id.tv_topbar_commit);
        ivTopbarBack = findViewById(R.id.iv_topbar_back);

        setTitle("添加药品", tvTopbarTitle);
        tvCommit.setText("完成");
        tvCommit.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);


        recyclerView = findViewById(R.id.recyclerview);
        smartRefreshLayout = findViewById(R.id.smartrefresh);
        et_search = findViewById(R.id.et_search);

        tv_moudle = findViewById(R.id.tv_moudle);
        llMoudle = findViewById(R.id.ll_moudle);


    }

    private String patient_id;
    private String doctor_id;
    private String name;
    private String medicinal_id;
    private String tel;
    private LinearLayout llMoudle;
    private TextView tv_moudle;

    @Override
    public void Sucess(Object o) {
        // A reply reaches the list only while isViewBound is true.
        if (isViewBound) {
            if (o instanceof MediaList) {
                setMediaList(o);
            }
        }
    }

    private void setMediaList(Object o) {
        MediaList mediaList = (MediaList) o;
        // Example: two page-1 requests set the count to 2. The first reply lowers it to 1, clears
        // and fills the list, and moves page to 2. The second sets page back to 1, so it replaces
        // that list instead of adding to it, and leaves page at 2 again.
        if (pendingFirstPage > 0) {
            pendingFirstPage--;
            page = 1;
        }
        MediaList.EntityBean entity = mediaList.getEntity();
        if (entity != null) {
            List<MediaList.EntityBean.MedicinalBean> medicinal = entity.getMedicinal();
            if (page == 1) {
                addMediaAdapter.cleanData();
            }
            if (medicinal.size() != 0) {
                page++;
            }
            addMediaAdapter.addData(medicinal);


        }
        // The refresh or load-more indicator is stopped even when the entity is null.
        finishRereshOrLoading(smartRefreshLayout);
    }


    @Override
    public void Fail(Object message) {
        if (isViewBound) {

            // A failed first-page request is also taken off the count, so later replies are not
            // mistaken for page 1.
            if (pendingFirstPage > 0) {
                pendingFirstPage--;
            }
            finishRereshOrLoading(smartRefreshLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

        // A MessageEvent whose message is close finishes this screen on the main thread; other
        // messages are ignored.
        if (messageEvent.message.equals("close")) {
            finish();
        }
    }


}
