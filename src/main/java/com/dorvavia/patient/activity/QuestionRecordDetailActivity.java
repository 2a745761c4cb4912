/*
 * Shows one filled-in questionnaire record. The "vote_id" and "orderid" extras read in initView
 * are sent with the user token through WenJuanPresenter.recordDetail. The RecordDetsail reply
 * fills three parts of the screen. The first answer row supplies a header with the patient name
 * and fill time, all answer rows go to a vertical list, and the first picture entry's file string
 * is split into image URLs for a three-column grid.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.GridLayoutManager;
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
import com.example.router.adapter.ImageAdapter;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.QuestionRecordDetailAdapter;
import com.dorvavia.patient.bean.RecordDetsail;
import com.dorvavia.patient.presenter.WenJuanPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionRecordDetailActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_name_addage)
    TextView tvNameAddage;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerviewimgage)
    RecyclerView recyclerviewimgage;
    private String vote_id;
    private QuestionRecordDetailAdapter adapter;

    private String orderid;
    private ImageAdapter checkImageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_record_detail;
    }

    @Override
    protected void initView() {
        vote_id = getIntent().getStringExtra("vote_id");
        // Either extra may be absent; the null then goes into the request map unchanged.
        orderid = getIntent().getStringExtra("orderid");

        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("记录详情", tvTopbarTitle);
        setTopBar(40, llMainTopbar);

        adapter = new QuestionRecordDetailAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

        checkImageAdapter = new ImageAdapter(this);
        // The picture grid places three images in each row.
        recyclerviewimgage.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerviewimgage.setAdapter(checkImageAdapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.token());
        param.put("vote_id", vote_id);
        param.put("orderid", orderid);
        WenJuanPresenter presenter = new WenJuanPresenter(this);
        presenter.recordDetail(param);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object obj) {
        // When the inherited isViewBound flag is false, the reply is dropped before any view or
        // adapter is touched.
        if (!isViewBound)
            return;

        if (obj instanceof RecordDetsail) {
            RecordDetsail recordDetsail = (RecordDetsail) obj;
            RecordDetsail.EntityBean entityBean = recordDetsail.getEntity();
            List<RecordDetsail.EntityBean.DetArrBean> detArr = entityBean.getDetArr();
            // The header comes from the first row only. With no rows, the header keeps whatever
            // text the layout gave it.
            if (detArr.size() != 0) {
                RecordDetsail.EntityBean.DetArrBean detArrBean = detArr.get(0);
                tvNameAddage.setText("姓名:" + detArrBean.getPatient_name() + " 填写时间:"+detArrBean.getDate_add());
            }
            // The answer list receives the rows even when there are none.
            adapter.addData(detArr);

            List<RecordDetsail.EntityBean.PicArrBean> picArr = entityBean.getPicArr();
            // A null or empty picArr leaves the grid untouched. Only the first entry's file is
            // used, so any further picture entries are not shown.
            if (picArr != null && picArr.size() != 0) {
                RecordDetsail.EntityBean.PicArrBean picArrBean = picArr.get(0);
                // The file field joins several URLs with '#'. For example, "a.jpg#b.jpg" becomes
                // two grid cells. String.split drops trailing empty strings, so "a.jpg#" gives one
                // cell, while an empty file string still gives one empty entry.
                String[] img_urls = picArrBean.getFile().split("#");
                List<String> data = new ArrayList<>();
                for (int i = 0; i < img_urls.length; i++)
                    data.add(img_urls[i]);

                checkImageAdapter.addData(data);
            }
        }
    }

    /**
     * A failed request leaves the header, the list and the grid as they were.
     */
    @Override
    public void Fail(Object obj) {

    }
}
