/*
 * Searches doctors by typed text, with paged results. Each edit of the search box clears the list
 * and requests page 1. The pull-to-refresh layout asks for page 1 again on refresh, or for the
 * next page on load-more. search sends the current page, the token, the text and type_id "1"
 * through DoctorGroupPresenter, and Sucess passes the reply to setYuYue. page and requestedPage
 * are shared by these paths: search copies page into requestedPage, and a non-empty reply sets
 * page one past requestedPage.
 */
package com.dorvavia.patient.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.dorvavia.patient.adapter.HomeAdapter;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDoctorActivity extends BaseActivity implements NetWorkListener{
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    private HomeAdapter adapter;
    /**
     * The next page to request. A new query or a refresh resets it to 1, and only a non-empty
     * reply moves it forward.
     */
    private int page = 1;
    /** Page sent with the most recent request. */
    private int requestedPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_doctor;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(49, llSearch);
        adapter = new HomeAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);

        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        etSearch.setHint("请输入您要搜索的专家/科室/医院");
        // The keyboard opens on the search box as soon as the screen is set up.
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
                // The rows are emptied before the request goes out, so results for the old text
                // vanish at once, even if the new request fails.
                adapter.cleanData();
                page = 1;

                search(s.toString());
            }
        });

        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more keeps page as it is. After non-empty replies to pages 1 and 2, for
                // example, it asks for page 3 using the text currently in the box.
                EditText per_name_edit = (EditText) findViewById(R.id.et_search);
                final String name = per_name_edit.getText().toString();
                search(name);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page-1 reply from a refresh makes setYuYue drop the old rows before adding
                // the new ones.
                page = 1;
                EditText per_name_edit = (EditText) findViewById(R.id.et_search);
                final String name = per_name_edit.getText().toString();
                search(name);
            }
        });
    }

    private void search(String key){
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.token());
        param.put("name", key);
        param.put("page", page);
        // Every call overwrites requestedPage, so it holds the page of the latest request sent.
        requestedPage = page;
        param.put("type_id", "1");
        DoctorGroupPresenter presenter = new DoctorGroupPresenter(this);
        presenter.yuyueDocotorList(param);
    }

    @Override
    public void Sucess(Object obj) {
        if (!isViewBound)
            return;

        if (obj instanceof YuYueDoctorList) {
            setYuYue(obj);
        }
    }

    private void setYuYue(Object obj) {
        YuYueDoctorList list = (YuYueDoctorList) obj;
        List<YuYueDoctorList.EntityBean> entityBeans = list.getEntity();
        // The reply is read against the page its request sent: a page-1 reply of a query or
        // refresh drops the old rows, also when an earlier reply has already moved page on.
        if (requestedPage == 1)
            adapter.cleanData();

        // A 10-row reply to page 2 sets page to 3. A null or empty reply leaves page unchanged, so
        // the next load-more asks for the same page again.
        if (entityBeans != null && entityBeans.size() != 0)
            page = requestedPage + 1;
        adapter.addData(entityBeans);

        // The refresh or load-more indicator is finished on every handled reply, including empty
        // ones.
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object obj) {
        // When isViewBound is false the failure is ignored and the indicator is left alone.
        if (!isViewBound)
            return;

        // On failure the indicator is stopped, while page and the rows stay as they were.
        finishRereshOrLoading(smartrefresh);
    }

    /**
     * The box is made focusable and focused before InputMethodManager is asked to show the
     * keyboard for it, with no extra flags.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }
}
