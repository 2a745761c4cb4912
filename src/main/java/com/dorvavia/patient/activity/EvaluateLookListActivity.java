/*
 * Lists all reviews of one medicine. initView reads the extras "type", "data", "data1" and "id",
 * hands them to an EvaluateLookListAdapter and attaches it to the RecyclerView. loadData asks
 * EvaluatePresenter.mediaPinJiaList for the reviews of one medicine id. Sucess passes the returned
 * list to the adapter.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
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
import com.dorvavia.patient.adapter.EvaluateLookListAdapter;
import com.dorvavia.patient.bean.MediaDetailBean;
import com.dorvavia.patient.bean.MediaOrderDetail;
import com.dorvavia.patient.bean.MediaPinLunList;
import com.dorvavia.patient.presenter.EvaluatePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Title: EvaluateLookListActivity
 * @Package com.dorvavia.patient.activity
 * @Description: 评价查看列表界面
 */
public class EvaluateLookListActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    /**
     * Defaults to 0 when the extra is absent and is only forwarded to the adapter.
     */
    private int type;
    private String id;
    /**
     * Order line from extra "data"; when present, it supplies the medicine id that loadData sends.
     */
    private MediaOrderDetail.EntityBean.MedDetailBean medDetailBean;
    /**
     * Product detail from extra "data1"; it is only passed on to the adapter here.
     */
    MediaDetailBean.EntityBean entityBean;
    private
    EvaluateLookListAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_look_list;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("全部评价", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        medDetailBean = (MediaOrderDetail.EntityBean.MedDetailBean) intent.getSerializableExtra("data");
        entityBean = (MediaDetailBean.EntityBean) intent.getSerializableExtra("data1");

        id=intent.getStringExtra("id");
        // The adapter gets type and both beans before it is attached, so its rows can use them
        // from the first bind.
        adapter=new EvaluateLookListAdapter(this);
        adapter.setType(type);
        adapter.setMedDetailBean(medDetailBean);
        adapter.setEntityBean(entityBean);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        Map<String,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        // The order bean wins over the extra: with "data" set, its medicinal_id is sent and "id"
        // is ignored; without it, "id" is sent, even if null.
        if (medDetailBean!=null){
            map.put("medicinal_id", medDetailBean.getMedicinal_id());
        }else {
            map.put("medicinal_id", id);
        }
        new EvaluatePresenter(this).mediaPinJiaList(map);
    }

    @Override
    protected void setListener() {

    }



    /**
     * Left empty, so a failed request leaves the list as it was.
     */
    @Override
    public void Fail(Object message) {

    }

    @Override
    public void Sucess(Object o) {
        // Acts only while isViewBound is true and only on a MediaPinLunList reply.
        if (isViewBound) {

            if (o instanceof MediaPinLunList) {
                setLook(o);

            }
        }
    }

    private void setLook(Object o) {
        MediaPinLunList lookPingJia = (MediaPinLunList) o;
        List<MediaPinLunList.EntityBean> entity = lookPingJia.getEntity();
        // A reply with a null list is skipped; otherwise the whole list goes to addData.
        if (entity!=null){
            adapter.addData(entity);
        }

    }



}
