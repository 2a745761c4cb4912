/*
 * Doctor search screen that sends the typed text with a fixed type_id to
 * DoctorGroupPresenter.Zxdoctor and fills a RecyclerView page by page from YuYueDoctorList
 * replies, with pull-to-refresh and load-more. Typing or refreshing restarts at page 1, load-more
 * sends the current page, and setDoc advances page only after a non-empty reply. page is the next
 * page to ask for and requestedPage the page of the most recent request; search and setDoc share
 * both.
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
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ZxdoctorAdapter;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchZXDocActivity extends BaseActivity implements NetWorkListener {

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
    private ZxdoctorAdapter adapter;
    /**
     * Starts at 1. Typing or refresh resets it, and a non-empty reply moves it to requestedPage +
     * 1.
     */
    private int page = 1;
    /** Page sent with the most recent request. */
    private int requestedPage = 1;
    /**
     * Latest search text, reused by refresh and load-more; null until the first edit.
     */
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_doctor;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(49, llSearch);
        adapter = new ZxdoctorAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        etSearch.setHint("请输入您要搜索的专家/科室/医院");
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
                // Clearing here as well as in setDoc empties the list at once, before the new
                // reply arrives.
                adapter.cleanData();
                page = 1;
                search(s.toString());
                name = s.toString();
            }
        });
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                search(name);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh asks for page 1, so setDoc clears the rows before adding the reply.
                page = 1;
                search(name);
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            if (o instanceof YuYueDoctorList) {
                setDoc(o);
            }
        }
    }

    public void setDoc(Object o) {
        Log.i("kkkk","kkkk");
        YuYueDoctorList zxdoctor = (YuYueDoctorList) o;
        List<YuYueDoctorList.EntityBean> entity = zxdoctor.getEntity();
        // Example: refresh sets requestedPage to 1, so its reply replaces the list, while a
        // load-more reply for page 3 is appended instead.
        if (requestedPage == 1) {
            adapter.cleanData();
        }
        // A null or empty reply leaves page where it was, so the next load-more retries the same
        // page. No message is shown in that case.
        if (entity != null && entity.size() != 0) {
            page = requestedPage + 1;
        }
        // The reply list is passed on even when it is empty or null.
        adapter.addData(entity);
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            // Failures only stop the refresh or load-more indicator; page and the rows stay as
            // they were.
            finishRereshOrLoading(smartrefresh);
        }
    }

    private void search(String string) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // The type_id is fixed here rather than read from the intent.
        map.put("type_id", "3");
        map.put("name", string);
        map.put("page", page);
        requestedPage = page;
        new DoctorGroupPresenter(this).Zxdoctor(map);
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
