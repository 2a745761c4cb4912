/*
 * Drives a chat message list. It wires a RecyclerView to ChatMsgAdapter1 inside a
 * SmartRefreshLayout, appends text, image and voice messages built on the spot, and merges pages
 * of history supplied by the host. A pull-down refresh asks the registered onLoadMoreListener for
 * older messages, passing the id of the first item in the adapter, and the host answers by calling
 * addData with that page. Each add method fills a new ReceiveQMessageBean.EntityBean.DataBean,
 * stamps it with the current time to the minute, appends it through the adapter and scrolls toward
 * the end. Message clicks reported by the adapter are passed on to the same listener, and a
 * refresh does nothing until setLoadMoreListener has been called.
 */
package com.dorvavia.chat.message;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.library.tool.DateUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.ChatMsgAdapter1;
import com.dorvavia.chat.bean.ReceiveQMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 需求:
 * 1.下拉加载历史记录
 * 2.聊天消息设置添加 并且展示到聊天界面(文字和图片)
 */
public class ChatListPannel1 implements ChatMsgAdapter1.onClickListener {
    /**
     * Kept as a field so addData can place a given item at the top with
     * scrollToPositionWithOffset, which RecyclerView itself does not provide.
     */
    private final LinearLayoutManager linearLayoutManager;
    private ChatMsgAdapter1 adapter;
    private int page; //页码
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;

    /**
     * Host callbacks. load receives the refresh layout so the host can end the refresh, because
     * this class never finishes it. ClickListener receives message taps forwarded from the
     * adapter.
     */
    public interface onLoadMoreListener {
        void load(SmartRefreshLayout refreshLayout, String news_id); //加载
        void  ClickListener(); //消息点击

    }

    private onLoadMoreListener loadMoreListener;
    private List<ReceiveQMessageBean.EntityBean.DataBean> dataBeans;


    public ChatListPannel1(View view, Context context) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setNestedScrollingEnabled(false);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartrefresh);
        linearLayoutManager = new LinearLayoutManager(context);
        // Items fill from the top, so the newest message is brought into view only by the explicit
        // smoothScrollToPosition calls after each add.
        linearLayoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChatMsgAdapter1(context);
        // The adapter reports message clicks back to onClickListener below.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // The scroll target throughout this class is getItemCount(), one past the last index, used
        // to reach the newest message.
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
        // Only pull-down refresh is used, and it loads older history; pull-up loading stays off.
        smartRefreshLayout.setEnableLoadMore(false);
        setListener();
        loadData();
    }

    private void loadData() {
    }

    /**
     * 设置监听
     */
    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (loadMoreListener != null) {
                    // The first adapter item is the oldest loaded message, so its id is the cursor
                    // for the next older page. With an empty list, null is passed instead.
                    if (adapter.getData().size() != 0)
                        loadMoreListener.load(smartRefreshLayout, ((ReceiveQMessageBean.EntityBean.DataBean) adapter.getData().get(0)).getId());
                    else
                        loadMoreListener.load(smartRefreshLayout, null);
                }
            }
        });
    }

    /**
     * 增加聊天文字
     *
     * @param text     发送的文字
     * @param news_id  newsid
     * @param user_id  发送者id
     * @param presonal 发送人的头像
     * @param id       角色
     */
    public void addText(String text, long news_id, String user_id, String presonal, int id) {
        // Outgoing text. Type "0" marks plain text, userType takes the caller's role, and news_id
        // is turned into the string id, so 42 becomes "42".
        ReceiveQMessageBean.EntityBean.DataBean messageBean = new ReceiveQMessageBean.EntityBean.DataBean();
        messageBean.setMsg(text);
        messageBean.setUser_id(user_id);
        messageBean.setPic_personal(presonal);
        messageBean.setId(news_id + "");
        messageBean.setAdd_time(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setType("0");
        messageBean.setUserType(id + "");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    /**
     * 增加聊天图片
     *
     * @param text    发送的图片
     * @param news_id newsid
     * @param user_id 发送者id
     * @param presonal 发送人的头像
     * @param id       角色
     */
    public void addImage(String text, String news_id, String user_id, String presonal, int id) {
        // Image message. Type "6" marks an image, msg carries the image reference passed as text,
        // and the avatar field is set to an empty string.
        ReceiveQMessageBean.EntityBean.DataBean messageBean = new ReceiveQMessageBean.EntityBean.DataBean();
        messageBean.setMsg(text);
        messageBean.setUser_id(user_id);
        messageBean.setId(news_id);
        messageBean.setPic_personal("");
        messageBean.setType("6");
        messageBean.setAdd_time(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setUserType(id+"");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    /**
     * @param path
     * @param timeLengh 录音长度
     * @param id
     * @param user_id   发送者id
     */
    public void addRecorder(String path, int timeLengh, String id, String user_id) {
        // Outgoing voice message. Type "5" marks audio, msg holds the file path, and the length is
        // stored as text in longX (12 becomes "12"). userType is fixed at "0", the same value as a
        // sent message.
        ReceiveQMessageBean.EntityBean.DataBean messageBean = new ReceiveQMessageBean.EntityBean.DataBean();
        messageBean.setMsg(path);
        messageBean.setId(id);
        messageBean.setUser_id(user_id);
        messageBean.setAdd_time(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setLongX(timeLengh + "");
        messageBean.setType("5");
        messageBean.setUserType("0");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    /**
     * adapter回调回来的小手点击
     */
    @Override
    public void onClickListener() {
        loadMoreListener.ClickListener();
    }

    /**
     * 增加历史记录数据
     *
     * @param dataBeans
     * @param page
     */
    public void addData(List<ReceiveQMessageBean.EntityBean.DataBean> dataBeans, int page) {
        // Page 1 goes to addList with false, and the view jumps without animation to the last
        // item, the newest message.
        if (page == 1) {
            adapter.addList(dataBeans, false);
            if (adapter != null && adapter.getItemCount() != 0) {
                linearLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
            }
        } else {
            // Later pages go to addList with true, and the view is placed at index
            // dataBeans.size()-1. For 20 older items that is index 19, the last of them when they
            // sit at the top.
            adapter.addList(dataBeans, true);
            linearLayoutManager.scrollToPositionWithOffset(dataBeans.size()-1, 0);
        }
    }

    /**
     * 设置加载更多监听接口
     *
     * @param loadMoreListener
     */
    public void setLoadMoreListener(onLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 对方说的话
     *
     * @param text
     * @param news_id
     * @param user_id
     */
    public void addReceiveText(String text, long news_id, String user_id) {
        // The other party's text. userType "1" marks it as received, and no avatar is set.
        ReceiveQMessageBean.EntityBean.DataBean messageBean = new ReceiveQMessageBean.EntityBean.DataBean();
        messageBean.setMsg(text);
        messageBean.setUser_id(user_id);
        messageBean.setId(news_id + "");
        messageBean.setAdd_time(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setType("0");
        messageBean.setUserType("1");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    /**
     * Same as addRecorder, except userType "1" marks the voice message as received.
     */
    public void addReceiveRecorder(String path, int timeLengh, String id, String user_id) {
        ReceiveQMessageBean.EntityBean.DataBean messageBean = new ReceiveQMessageBean.EntityBean.DataBean();
        messageBean.setMsg(path);
        messageBean.setId(id);
        messageBean.setUser_id(user_id);
        messageBean.setAdd_time(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setLongX(timeLengh + "");
        messageBean.setType("5");
        messageBean.setUserType("1");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    public void cleandata() {
        adapter.cleanData();
    }

    /**
     * 设置滑动到最新数据
     */
    public void smoothBittom() {
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }
}
