/*
 * Searches doctors by typed text, without paging. Each edit of the search box clears the list and
 * sends the text, the token and type_id "2" through DoctorGroupPresenter.yuyueDoctorHealth. setDoc
 * shows the YuYueDoctorList reply. It reuses the doctor search layout but binds no refresh layout.
 * A null or empty reply shows a toast and leaves the list empty, because the edit has already
 * cleared it.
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
import com.dorvavia.patient.adapter.QkdoctorAdapter;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHealthDocActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    private QkdoctorAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_doctor;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(49, llSearch);
        adapter = new QkdoctorAdapter(this);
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
                // The list is cleared on every edit before the request, so rows for the previous
                // text disappear at once.
                adapter.cleanData();
                search(s.toString());
            }
        });
    }

    private void search(String key){
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.token());
        param.put("name", key);
        // No page is sent, so one request covers each search.
        param.put("type_id", "2");
        DoctorGroupPresenter presenter = new DoctorGroupPresenter(this);
        presenter.yuyueDoctorHealth(param);
    }

    @Override
    public void Sucess(Object obj) {
        // When the inherited isViewBound flag is false, the reply is dropped and nothing on screen
        // changes.
        if (!isViewBound)
            return;

        if (obj instanceof YuYueDoctorList) {
            setDoc(obj);
        }
    }

    public void setDoc(Object obj){
        Log.i("kkkk","kkkk");
        YuYueDoctorList list = (YuYueDoctorList) obj;
        List<YuYueDoctorList.EntityBean> entityBean = list.getEntity();

        // A null or empty entity list only triggers the fixed toast. The list is not touched here.
        if (entityBean ==null||entityBean.size()==0){
            ToastUtils.showToast(this,"未找到该医生");
        }else {
            // The list is cleared again before the new rows go in. When replies for several
            // keystrokes arrive, the last non-empty one to arrive is the one shown.
            adapter.cleanData();
            adapter.addData(entityBean);
        }
    }
    /**
     * A failed request leaves the list as the last edit cleared it.
     */
    @Override
    public void Fail(Object obj) {

    }

    /**
     * The box is focused first, then InputMethodManager is asked to show the keyboard for it with
     * no extra flags.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }
}
