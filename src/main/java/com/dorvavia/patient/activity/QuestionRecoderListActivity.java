/*
 * Shows the records filled in for one questionnaire. initView reads the "id" extra and sets up the
 * top bar and a vertical list. loadData sends that id, with the user token, through
 * WenJuanPresenter.recordList. Sucess receives the reply as this NetWorkListener and hands its
 * rows to the adapter. The id must be read in initView before loadData builds the request.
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
import com.dorvavia.patient.adapter.QuestionRecoderAdapter;
import com.dorvavia.patient.bean.RecordList;
import com.dorvavia.patient.presenter.WenJuanPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionRecoderListActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    private String id;
    private QuestionRecoderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_recoder_list;
    }

    @Override
    protected void initView() {
        // When the intent carries no "id" extra, this is null, and the null is put into the
        // request map as vote_id unchanged.
        id = getIntent().getStringExtra("id");

        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("问诊列表", tvTopbarTitle);
        setTopBar(40, llMainTopbar);

        adapter = new QuestionRecoderAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.token());
        param.put("vote_id", id);
        WenJuanPresenter presenter = new WenJuanPresenter(this);
        presenter.recordList(param);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object obj) {
        // The inherited isViewBound flag gates the reply. While it is false, neither the adapter
        // nor any view is touched.
        if (!isViewBound)
            return;

        // Only a RecordList reply is used; a reply of any other type is dropped without effect.
        if (obj instanceof RecordList) {
            RecordList recordList = (RecordList) obj;
            RecordList.EntityBean entityBean = recordList.getEntity();
            List<RecordList.EntityBean.ListArrBean> listArr = entityBean.getListArr();
            adapter.addData(listArr);
        }
    }

    /**
     * A failed request leaves the list as it was.
     */
    @Override
    public void Fail(Object obj) {

    }
}
