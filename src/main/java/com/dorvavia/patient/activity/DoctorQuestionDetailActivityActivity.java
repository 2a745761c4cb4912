/*
 * Question-detail screen. initView styles the status bar and top bar, then attaches a
 * QustionDetailAdapter to a RecyclerView with a linear layout. loadData and setListener are empty,
 * so nothing in this class passes data to the adapter apart from the context.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.QustionDetailAdapter;

public class DoctorQuestionDetailActivityActivity extends BaseActivity {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;

    private QustionDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_question_detail_activity;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("咨询详情", tvTopbarTitle);
        setTopBar(40, llMainTopbar);

        adapter=new QustionDetailAdapter(this);
        // LinearLayoutManager built from a context alone lays items out vertically in a single
        // column.
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
}
