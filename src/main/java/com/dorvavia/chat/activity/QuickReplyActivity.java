/*
 * Shows the user's quick-reply list in a swipe-menu RecyclerView, loaded with a token-only request
 * through QuickReplyPresenter. Swiping a row shows delete and edit actions. Delete goes through
 * DeleteReplayPresenter and reloads the list on status 1. Edit, like the top-bar button, opens
 * AddQuickReplyActivity with request code 17, and a RESULT_OK return triggers a reload. Both
 * presenters report back through Sucess/Fail, which tell the results apart by type.
 */
package com.dorvavia.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.library.utils.NetWorkUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.DeleteReplay;
import com.dorvavia.chat.bean.QuickReplyList;
import com.dorvavia.chat.presenter.DeleteReplayPresenter;
import com.dorvavia.chat.presenter.QuickReplyPresenter;
import com.weavey.loading.lib.LoadingLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickReplyActivity extends BaseActivity implements NetWorkListener,OnItemMenuClickListener{
    SwipeRecyclerView recyclerView;
    private QuickReplyAdapter adapter;
    private LoadingLayout loadingLayout;
    private TextView tvTopbarTitle;
    private LinearLayout llMainTopbar;
    private ImageView ivTopbarBack;
    private TextView tvCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_reply;
    }

    @Override
    protected void initView() {
        // Must run first because it assigns recyclerView and loadingLayout, which the rest of this
        // method uses.
        init();
        // Each row gets two right-side items, delete added first (menu position 0) and edit second
        // (position 1). onItemClick relies on this order.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int i) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(QuickReplyActivity.this)
                        .setText("删除").setWidth(DensityUtil.dp2px(QuickReplyActivity.this, 50))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setTextColor(Color.parseColor("#ffffff"));
                deleteItem.setBackground(android.R.color.holo_red_light);
                rightMenu.addMenuItem(deleteItem);
                SwipeMenuItem edtiItem = new SwipeMenuItem(QuickReplyActivity.this)
                        .setText("编辑").setWidth(DensityUtil.dp2px(QuickReplyActivity.this, 50))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setTextColor(Color.parseColor("#ffffff"));
                edtiItem.setBackground(R.color.color_base_blue);
                rightMenu.addMenuItem(edtiItem);
            }
        };
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuickReplyAdapter(this);
        recyclerView.setOnItemMenuClickListener(this);
        recyclerView.setAdapter(adapter);
        // Shows a loading or no-network overlay until a response arrives.
        if (NetWorkUtils.isConnect()) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }
    }

    private void init() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        tvTopbarTitle = findViewById(R.id.tv_topbar_title);
        llMainTopbar = findViewById(R.id.ll_main_topbar);
        tvCommit = findViewById(R.id.tv_topbar_commit);
        ivTopbarBack = findViewById(R.id.iv_topbar_back);
        setTitle("快捷回复", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        tvCommit.setText("编辑");
        tvCommit.setVisibility(View.VISIBLE);
        recyclerView = findViewById(R.id.recyclerview);
        loadingLayout = findViewById(R.id.loading_layout);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new QuickReplyPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {
        // Opens AddQuickReplyActivity with an empty bundle, meaning no id or content, under
        // request code 17 so that returning with RESULT_OK reloads the list.
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                startActivity(AddQuickReplyActivity.class,bundle,17);
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        if (!isViewBound) return;
        // Any successful response clears the overlay first. setQuickReplayList may then switch it
        // to Empty.
        loadingLayout.setStatus(LoadingLayout.Success);
        if (o instanceof QuickReplyList) {
            setQuickReplayList(o);
        }
        if (o instanceof DeleteReplay){
            setDeleteReplay(o);
        }

    }

    /**
     * Status 1 triggers a full reload instead of removing the row locally. The server message is
     * shown either way.
     */
    private void setDeleteReplay(Object o) {
        DeleteReplay deleteReplay = (DeleteReplay) o;
        if(deleteReplay.getStatus() == 1){
           loadData();
        }
        ToastUtils.showToast(this,deleteReplay.getMsg());
    }

    /**
     * Replaces the rows only when both entity and data are non-null, so otherwise the previous
     * rows stay. The Empty state is shown whenever the adapter ends up with no rows.
     */
    private void setQuickReplayList(Object o) {
        QuickReplyList quickReplyList = (QuickReplyList) o;
        QuickReplyList.EntityBean entity = quickReplyList.getEntity();
        if (entity != null) {
            List<QuickReplyList.EntityBean.DataBean> data = entity.getData();
            if (data != null) {
                adapter.cleanData();
                adapter.addData(data);
            }
        }
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
    }

    @Override
    public void Fail(Object message) {
        if (!isViewBound) return;
        // Any failed request, whether list or delete, puts the screen into the error state and
        // toasts the message text.
        loadingLayout.setStatus(LoadingLayout.Error);
        ToastUtils.showToast(this, String.valueOf(message));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 17 covers both the add and edit launches, so either one reloads the list on
        // success.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {
        menuBridge.closeMenu();
        List<QuickReplyList.EntityBean.DataBean> dataBeans = adapter.getData();
        String replayId = dataBeans.get(position).getId();
        String content = dataBeans.get(position).getContent();
        int direction = menuBridge.getPosition();
        if(direction == 0){
            deleteReplay(replayId);
        }else if(direction == 1){
            Bundle bundle = new Bundle();
            bundle.putString("id",replayId);
            bundle.putString("content",content);
            startActivity(AddQuickReplyActivity.class,bundle,17);
        }
    }

    /**
     * Sends the token and reply id. The result returns to Sucess as a DeleteReplay.
     */
    public void deleteReplay(String id){
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("id", id);
        new DeleteReplayPresenter(this).getData(map);
    }
}
