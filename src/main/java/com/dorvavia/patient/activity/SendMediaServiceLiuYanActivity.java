/*
 * Shows the message thread for one plan and posts new messages to it. The plan id is read from the
 * intent in initView, and both loading and posting send it. Both kinds of reply come back through
 * Sucess: a message list replaces the adapter contents and empties the input, while a commit reply
 * shows its message and reloads on status 1. So the input is cleared only after a successful post
 * has been followed by a successful reload.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.SendMediaServiceLiuYanAdapter;
import com.dorvavia.patient.bean.SendMediaLiuYanCommit;
import com.dorvavia.patient.bean.SendMediaServiceLiuYan;
import com.dorvavia.patient.presenter.SendMediaServiceLiuYanPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendMediaServiceLiuYanActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_content)
    EditText etContent;
    private SendMediaServiceLiuYanAdapter adapter;
    /**
     * This is set once in initView and sent as "id" by both loadData and onClick.
     */
    private String plan_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_media_service_liu_yan;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        setTitle("留言", tvTopbarTitle);
        // getStringExtra returns null when the extra is absent, and then "id" is sent with a null
        // value.
        plan_id = getIntent().getStringExtra("plan_id");
        adapter = new SendMediaServiceLiuYanAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("id", plan_id);
        SendMediaServiceLiuYanPresenter p = new SendMediaServiceLiuYanPresenter(this);
        p.getData(map);

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object data) {
        // Two independent checks, not else-if, route each reply type to its handler.
        if (isViewBound) {
            if (data instanceof SendMediaServiceLiuYan) {
                setLiuYan(data);
            }
            if (data instanceof SendMediaLiuYanCommit) {
                setMediaCommit(data);
            }
        }

    }

    private void setMediaCommit(Object data) {
        SendMediaLiuYanCommit sendMediaLiuYanCommit = (SendMediaLiuYanCommit) data;
        int status = sendMediaLiuYanCommit.getStatus();
        // The server's message is shown for every status, but only status 1 triggers a reload of
        // the thread.
        ToastUtils.showToast(this, sendMediaLiuYanCommit.getMsg());
        if (status == 1) {
            loadData();
        }

    }

    private void setLiuYan(Object data) {
        SendMediaServiceLiuYan sendMediaServiceLiuYan = (SendMediaServiceLiuYan) data;
        // If the entity or its data list is null, the list and the input field are left as they
        // were.
        if (sendMediaServiceLiuYan.getEntity() != null && sendMediaServiceLiuYan.getEntity().getData() != null) {
            List<SendMediaServiceLiuYan.EntityBean.DataBean> list = sendMediaServiceLiuYan.getEntity().getData();
            // The input is cleared only here, on a successful list load, so the typed text
            // survives a failed post.
            etContent.setText("");
            // cleanData runs before addData, so each load replaces the thread instead of appending
            // to it.
            adapter.cleanData();
            adapter.addData(list);
        }
    }

    @Override
    public void Fail(Object data) {

    }

    @OnClick(R.id.tv_commit)
    public void onClick() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // The text is sent exactly as typed, including an empty string, and the reply's status
        // decides what happens next.
        map.put("content",etContent.getText().toString());
        map.put("id",plan_id);
        SendMediaServiceLiuYanPresenter p = new SendMediaServiceLiuYanPresenter(this);
        p.commit(map);

    }
}
