/*
 * Shows the messages of one question thread in a vertical list. initView reads the question id
 * from the intent and attaches a QustionDetailAdapter to the RecyclerView. loadData sends the id
 * and user token through QuestionListPresenter. Sucess hands a MyQuestionDetail reply to
 * setDetail, which passes its entries to the adapter.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.QustionDetailAdapter;
import com.dorvavia.patient.bean.MyQuestionDetail;
import com.dorvavia.patient.presenter.QuestionListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionDetailActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    /**
     * Created in initView, and setDetail relies on it existing before a reply arrives.
     */
    private QustionDetailAdapter adapter;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("留言详情",tvTopbarTitle);
        setTopBar(40,llMainTopbar);
        adapter = new QustionDetailAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        Map<String,Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("id",id);
        new QuestionListPresenter(this).getDetail(params);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object entity) {
        // Replies that arrive while isViewBound is false are dropped.
        if (isViewBound){
            if (entity instanceof MyQuestionDetail){
                setDetail(entity);
            }
        }
    }
    private void setDetail(Object entity) {
        MyQuestionDetail questionDetail = (MyQuestionDetail) entity;
        List<MyQuestionDetail.EntityBean> detailList = questionDetail.getEntity();
        // A null list leaves the rows as they were and shows no message.
        if (detailList!=null){
            // Entries are passed with addData, and nothing is cleared first.
            adapter.addData(detailList);
        }
    }

    @Override
    public void Fail(Object entity) {

    }
}
