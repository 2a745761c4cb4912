/*
 * Lets the user pick a doctor for a booked prescription. The starting list arrives as the
 * serializable "data" extra, and tapping a row returns that doctor's name and id to the caller
 * with RESULT_OK and closes the screen. Each edit in the search box sends a doctor_name query with
 * the user token through SendMediaPresenter.getDoctorList, and each accepted reply replaces the
 * list. searchSeq numbers the requests so that only the reply to the newest one reaches Sucess or
 * Fail.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.dorvavia.patient.adapter.ChoiceDoctorAdapter;
import com.dorvavia.patient.bean.DoctorList;
import com.dorvavia.patient.presenter.SendMediaPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约处方选择医生
 */
public class yuYueChuFangDoctorActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ChoiceDoctorAdapter choiceTimeAdapter;
    DoctorList.EntityBean entity;
    /**
     * Counts the searches issued; it is incremented before each request and read when replies
     * arrive.
     */
    private int searchSeq;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yu_yue_chu_fang_doctor;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llSearch);
        etSearch.setHint("请搜索医生姓名");
        setBack(ivTopbarBack);
        entity= (DoctorList.EntityBean) getIntent().getSerializableExtra("data");
        // Shows the list passed in before any search, so the extra must be present with this type.
        List<DoctorList.EntityBean.DataBean> data = entity.getData();
        choiceTimeAdapter = new ChoiceDoctorAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(choiceTimeAdapter);
        choiceTimeAdapter.addData(data);
        choiceTimeAdapter.setListener(new ChoiceDoctorAdapter.onChoiceListener() {
            @Override
            public void Choice(DoctorList.EntityBean.DataBean yysjBean) {
                Intent intent = new Intent();
                intent.putExtra("name",yysjBean.getName());
                intent.putExtra("id",yysjBean.getId());
                setResult(RESULT_OK,intent);
                finish();

            }
        });


    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a query, including one with empty text when the box is cleared.
                search(editable.toString());
            }
        });


    }

    private void search(String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_name",s);
        // The captured seq is compared with searchSeq when the reply arrives. Example: typing "a"
        // and then "ab" sends requests 1 and 2; if reply 1 arrives after request 2 has started, 1
        // != 2 and it is dropped.
        final int seq = ++searchSeq;
        new SendMediaPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                if (seq == searchSeq) yuYueChuFangDoctorActivity.this.Sucess(o);
            }

            @Override
            public void Fail(Object message) {
                if (seq == searchSeq) yuYueChuFangDoctorActivity.this.Fail(message);
            }
        }).getDoctorList(map);
    }

    @Override
    public void Sucess(Object o) {
        // Returns without touching any view when isViewBound is false.
        if (!isViewBound) return;
        if (o instanceof DoctorList) {
            DoctorList lis= (DoctorList) o;
            DoctorList.EntityBean entity1 = lis.getEntity();
            // Old rows are cleared first, so the list shows only this reply; a null entity, null
            // data or an empty list leaves the list empty and shows a toast. Replies that are not
            // a DoctorList are ignored.
            choiceTimeAdapter.cleanData();
            if (entity1 != null && entity1.getData() != null && entity1.getData().size() != 0) {
                choiceTimeAdapter.addData(entity1.getData());
            } else {
                ToastUtils.showToast(this, "未搜索到该医生");
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }
}
