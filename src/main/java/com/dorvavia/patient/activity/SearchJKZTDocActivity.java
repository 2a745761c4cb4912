/*
 * Search screen that fetches MediaTopicDetail entries, filtered by the type_id intent extra and
 * the typed text, into a RecyclerView with pull-to-refresh and load-more. Typing and refresh
 * restart at page 1, and load-more asks for the current page. Each request goes through a new
 * MediaTopicDetailPresenter, which reports back through Sucess or Fail. page and requestedPage are
 * shared by search and setDoc, which uses them to decide whether to replace or append rows and how
 * to advance paging.
 */
package com.dorvavia.patient.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.MedicalTopicDetailAdapter;
import com.dorvavia.patient.bean.MediaTopicDetail;
import com.dorvavia.patient.presenter.MediaTopicDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchJKZTDocActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private MedicalTopicDetailAdapter adapter;
    /**
     * Next page to request. Only setDoc advances it, after a non-empty response; typing or refresh
     * resets it to 1.
     */
    private int page = 1;
    /**
     * Page sent with the latest request.
     */
    private int requestedPage = 1;
    /**
     * Last text seen by the watcher, reused by refresh and load-more; it stays null until the
     * first edit.
     */
    private String name;
    private String type_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_doctor;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        type_id = getIntent().getStringExtra("type_id");
        Log.i("type_id", type_id);
        setTopBar(49, llSearch);
        adapter = new MedicalTopicDetailAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        etSearch.setHint("请输入标题/医生/专题内容");
        showSoftInputFromWindow(etSearch);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears the rows at once and restarts paging, so results for the old
                // text do not stay visible while the new query runs.
                adapter.cleanData();
                page = 1;
                search(s.toString());
                name = s.toString();
            }
        });
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current page unchanged; after page 1 has returned rows it is 2, so
                // this fetches the following page.
                search(name);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                search(name);
            }
        });
    }

    private void search(String string) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type_id", type_id);
        map.put("name", string);
        map.put("page", page);
        // Recorded so that setDoc handles a response by the page of the latest search call.
        requestedPage = page;
        new MediaTopicDetailPresenter(this).getData(map);
    }

    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            if (o instanceof MediaTopicDetail) {
                setDoc(o);
            }
        }
    }

    public void setDoc(Object o) {
        Log.i("kkkk","kkkk");
        MediaTopicDetail medicalTopicDetail = (MediaTopicDetail) o;
        List<MediaTopicDetail.EntityBean> entity = medicalTopicDetail.getEntity();
        // A page-1 response replaces the list, which is what makes refresh reload rather than
        // duplicate rows.
        if (requestedPage == 1) {
            adapter.cleanData();
        }
        if (entity == null || entity.size() == 0) {
            ToastUtils.showToast(this, "已经到底了");
        } else {
            // Example: a request for page 2 that returns rows sets page to 3. An empty reply
            // leaves page at 2, so the next load-more asks for page 2 again.
            page = requestedPage + 1;
            adapter.addData(entity);
        }
        // Reached on both branches, so the refresh or load-more indicator stops whether or not
        // rows came back.
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            ToastUtils.showToast(this, String.valueOf(message));
            finishRereshOrLoading(smartrefresh);
        }
    }

    /**
     * 弹出软键盘
     */
    public void showSoftInputFromWindow(EditText mEditText){
        //设置可获得焦点
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        //请求获得焦点
        mEditText.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager)mEditText
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEditText, 0);
    }

}
