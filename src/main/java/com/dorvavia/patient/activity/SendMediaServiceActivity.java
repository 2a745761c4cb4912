/*
 * Loads the user's list of booked medicine deliveries and shows it, or an empty panel when there
 * is nothing to show. initView builds the top bar and list, then registers with EventBus; loadData
 * sends the token to a presenter, which reports back through Sucess or Fail. Sucess adds the
 * returned items to the adapter, then switches between the content and empty panels. Three
 * EventBus messages clear the list and fetch it again.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.SendMediaServiceAdapter;
import com.dorvavia.patient.bean.SendMediaService;
import com.dorvavia.patient.presenter.SendMediaPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约寄药得服务
 */
public class SendMediaServiceActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    private SendMediaServiceAdapter adapter;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_media_service;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("预约寄药", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        adapter = new SendMediaServiceAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);

        // From here on, MessageEvent posts reach Event on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // A new presenter is built for each load, with this activity as its listener, so the
        // result comes back through Sucess or Fail.
        SendMediaPresenter p = new SendMediaPresenter(this);
        p.getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object data) {
        // When isViewBound is false, the result is dropped so that a late reply does not touch
        // views.
        if (isViewBound) {
            if (data instanceof SendMediaService) {
                setSend(data);
            }
        }

    }

    private void setSend(Object data) {
        SendMediaService sendMediaService = (SendMediaService) data;
        List<SendMediaService.EntityBean> list = sendMediaService.getEntity();
        if (list != null) {
            // addData appends to what the adapter holds, so a reload must call cleanData first, as
            // Event does, or items would show twice.
            adapter.addData(list);
        }

        // This runs even when the entity list is null, so a reply with no items still shows the
        // empty panel if the adapter is empty.
        seEmpty();
    }

    /**
     * Decides from the adapter's current data: a null or empty list shows llEmpty and hides
     * llContent, and any item reverses that.
     */
    private void seEmpty() {
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void Fail(Object data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent data) {
        // This reflects the adapter before any reload; after cleanData the panels change again
        // only when the next Sucess arrives.
        seEmpty();
        // "cancelorder", "paysuecess" and "backmoney" each clear and reload the list; any other
        // message only refreshes the panels.
        if (data.message.equals("cancelorder")) {
            adapter.cleanData();
            loadData();
        } else if (data.message.equals("paysuecess")) {
            adapter.cleanData();
            loadData();
        } else if (data.message.equals("backmoney")) {
            adapter.cleanData();
            loadData();
        }
    }

}
