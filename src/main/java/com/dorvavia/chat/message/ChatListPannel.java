/*
 * Drives the message list of a chat screen, a RecyclerView inside a SmartRefreshLayout that is fed
 * one message or one page at a time. Each add method builds a DataBean from the given text or file
 * path, ids and a timestamp, and sets a type code and a userType. It then appends the bean through
 * ChatMsgAdapter and scrolls toward the end. Pulling down asks the registered onLoadMoreListener
 * to load, passing the id of the first item held. Clicks reported by the adapter go to that same
 * listener.
 */
package com.dorvavia.chat.message;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.example.library.tool.DateUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.ChatMsgAdapter;
import com.dorvavia.chat.bean.ReceiveMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ChatListPannel implements ChatMsgAdapter.onClickListener {
    private RecyclerView recyclerView;
    private ChatMsgAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    private final LinearLayoutManager linearLayoutManager;
    /**
     * Set by the host through setLoadMoreListener. onClickListener requires it to be set, while
     * the refresh handler checks it for null.
     */
    private onLoadMoreListener loadMoreListener;

    public void setLoadMoreListener(onLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }


    public ChatListPannel(View view, Context context) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setNestedScrollingEnabled(false);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartrefresh);

        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChatMsgAdapter(context);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
        // Only pull-down refresh is enabled, and that is the paging gesture handled in
        // setListener.
        smartRefreshLayout.setEnableLoadMore(false);
        setListener();
        loadData();
    }

    private void loadData() {
    }

    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (loadMoreListener != null) {
                    // With messages present, the id of the item at index 0 is passed, so a list
                    // whose first item has id "120" calls load(layout, "120"). An empty list
                    // passes null. Items must be DataBean for the cast to hold.
                    if (adapter.getData().size() != 0) {
                        loadMoreListener.load(smartRefreshLayout, ((ReceiveMessageBean.EntityBean.DataBean) adapter.getData().get(0)).getId());
                    } else {
                        loadMoreListener.load(smartRefreshLayout, null);

                    }
                }
            }
        });
    }


    public interface onLoadMoreListener {
        void load(SmartRefreshLayout textView, String id);

        void ClickListener();
    }

    public void addText(String msg, long news_id, String userId, String avatar, int userType) {
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        // Own text message: type "0", userType from the caller, and the avatar stored in both
        // picture fields. news_id is turned into a string, so 42 becomes "42".
        messageBean.setMsgX(msg);
        messageBean.setUser_id(userId);
        messageBean.setPic_personal(avatar);
        messageBean.setUserPic(avatar);
        messageBean.setId(news_id + "");
        // The timestamp is the device's current time in yyyy-MM-dd HH:mm, taken when the row is
        // added.
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setType("0");
        messageBean.setUserType(userType + "");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    public void addCenterText(String msg, long news_id, String userId, String avatar, int userType) {
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        messageBean.setMsgX(msg);
        messageBean.setUser_id(userId);
        messageBean.setPic_personal(avatar);
        messageBean.setUserPic(avatar);
        messageBean.setId(news_id + "");
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        // Same as addText except that the type is "9".
        messageBean.setType("9");
        messageBean.setUserType(userType + "");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }


    public void addImage(String msg, String news_id, String userId, String avatar, int userType) {
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        messageBean.setMsgX(msg);
        messageBean.setUser_id(userId);
        messageBean.setId(news_id);
        // Image rows carry type "6", an empty pic_personal and no userPic.
        messageBean.setPic_personal("");
        messageBean.setType("6");
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setUserType(userType + "");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }


    public void addRecorder(String filePath, int timerLength, String news_id, String avatar, String userId, String doctor_id_src) {
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        // Own recording: filePath goes in msgX, the length as text in longX and doctor_id_src in
        // audioPatientSrc. userType is fixed at "0" whatever the caller passes.
        messageBean.setMsgX(filePath);
        messageBean.setId(news_id);
        messageBean.setUserPic(avatar);
        messageBean.setUser_id(userId);
        messageBean.setAudioPatientSrc(doctor_id_src);
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setLongX(timerLength + "");
        messageBean.setType("5");
        messageBean.setUserType("0");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }


    public void addData(List<ReceiveMessageBean.EntityBean.DataBean> data, int page) {
        // Page 1 is added with addList(data, false) and the view jumps to the last item, so with
        // 15 messages, index 14 is placed at the top edge.
        if (page == 1) {
            Log.i("mestype", "llllll");
            adapter.addList(data, false);
            if (adapter != null && adapter.getItemCount() != 0) {
                linearLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
            }
        } else {
            Log.i("mestype1", "llllll");
            // Later pages use addList(data, true) and then place index data.size() - 1 at the top,
            // so 20 loaded messages put index 19 at the top edge.
            adapter.addList(data, true);
            linearLayoutManager.scrollToPositionWithOffset(data.size() - 1, 0);
        }

    }

    @Override
    public void onClickListener() {
        // Requires setLoadMoreListener to have been called before the adapter reports a click.
        loadMoreListener.ClickListener();
    }

    //添加对方发送
    public void addReceiveText(String msg, long news_id, String userId) {
        // Received text: type "0" like addText, but userType is fixed at "1" and no avatar fields
        // are set.
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        messageBean.setMsgX(msg);
        messageBean.setUser_id(userId);
        messageBean.setId(news_id + "");
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setType("0");
        messageBean.setUserType("1");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    public void addReceiveRecorder(String filePath, int timerLength, String news_id, String user_id) {
        // Received recording: type "5" with userType "1" and no avatar or source fields.
        ReceiveMessageBean.EntityBean.DataBean messageBean = new ReceiveMessageBean.EntityBean.DataBean();
        messageBean.setMsgX(filePath);
        messageBean.setId(news_id);
        messageBean.setUser_id(user_id);
        messageBean.setAdd_date(DateUtils.getCurrentDateStr("yyyy-MM-dd HH:mm"));
        messageBean.setLongX(timerLength + "");
        messageBean.setType("5");
        messageBean.setUserType("1");
        adapter.addData(messageBean);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }


    public void cleandata() {
        // Empties the adapter, after which the refresh handler sends null as the id until messages
        // are added again.
        adapter.cleanData();
    }

    public void smoothBittom() {
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }
}
