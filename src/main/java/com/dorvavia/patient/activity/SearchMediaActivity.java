/*
 * Medicine search screen. Each change to the search text sends the text and the type extra to
 * MediaDetailPresenter, and the SearchMediaList reply replaces the RecyclerView contents. There is
 * no paging, and every response clears the adapter before showing its rows, so only the latest
 * reply is displayed. The keyboard opens on the search field as soon as the view is set up.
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
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.SearchMediaAdapter;
import com.dorvavia.patient.bean.SearchMediaList;
import com.dorvavia.patient.presenter.MediaDetailPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMediaActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    private SearchMediaAdapter listAdapter;
    /**
     * Value of the "type" intent extra, sent as cfy_type with every search; it is null if the
     * extra is absent.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_media;
    }

    @Override
    protected void initView() {
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(49, llSearch);
        listAdapter = new SearchMediaAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(listAdapter);
        etSearch.setHint("请输入药品名称");
        showSoftInputFromWindow(etSearch);
        type = getIntent().getStringExtra("type");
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
                // Runs on every edit, including deletions down to an empty string, which is still
                // sent as the name.
                search(s.toString());
            }
        });
    }

    private void search(String string) {
        // A new presenter is made for each keystroke; its replies arrive through Sucess or Fail on
        // this activity.
        MediaDetailPresenter presenter = new MediaDetailPresenter(this);
        Map<String, Object> map = new HashMap<>();
        map.put("name", string);
        map.put("cfy_type", type);
        presenter.search(map);

    }

    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            if (o instanceof SearchMediaList) {
                setMediaList(o);
            }
        }
    }

    /**
     * Failures are not reported here, so the list keeps whatever the last successful search
     * showed.
     */
    @Override
    public void Fail(Object message) {
    }

    private void setMediaList(Object o) {
        SearchMediaList mediaDetailList = (SearchMediaList) o;
        SearchMediaList.EntityBean entityBean = mediaDetailList.getEntity();
        // A missing entity and an empty data list end the same way: the list is cleared and a
        // toast is shown.
        if (entityBean != null) {
           List<SearchMediaList.EntityBean.DataBean> entity = entityBean.getData();
            if (entity == null || entity.size() == 0) {
                listAdapter.cleanData();
                ToastUtils.showToast(this, "暂无该药品");
            } else {
                // Clearing before adding makes each reply replace the results rather than extend
                // them.
                listAdapter.cleanData();
                listAdapter.addData(entity);
            }
        } else {
            listAdapter.cleanData();
            ToastUtils.showToast(this, "暂无该药品");
        }
    }

    /**
     * 弹出软键盘
     */
    public void showSoftInputFromWindow(EditText mEditText){
        //设置可获得焦点
        mEditText.setFocusable(true);
        // Focusability in touch mode is needed for requestFocus to succeed while the device is in
        // touch mode, before the keyboard is requested.
        mEditText.setFocusableInTouchMode(true);
        //请求获得焦点
        mEditText.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager)mEditText
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEditText, 0);
    }
}
