/*
 * Lists system messages. initView sets up the top bar and a vertical RecyclerView backed by
 * MessageAdpter, and loadData calls getType, which requests the first page of messages through
 * MessageTypeList with the stored token. The response comes back to Sucess because this activity
 * is the NetWorkListener, and setdata passes the MessageBean list to the adapter. Only page "1" is
 * ever requested here.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.MessageAdpter;
import com.dorvavia.patient.bean.MessTypeList;
import com.dorvavia.patient.presenter.MessageTypeList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recyclview1)
    RecyclerView recyclview1;
    private MessageAdpter messageAdpter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTopBar(40, llContent);
        setTitle("系统消息", tvTopbarTitle);
        messageAdpter = new MessageAdpter(this);
        recyclview1.setLayoutManager(new LinearLayoutManager(this));
        recyclview1.setAdapter(messageAdpter);
    }

    @Override
    protected void loadData() {
        getType();
    }

    /**
     * 数据请求
     */
    public void getType() {
        // The request parameters are the login token and the page number as a string, and the
        // presenter gets this activity as its callback.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", "1");
        new MessageTypeList(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // A result is used only while isViewBound is true and only if it is a MessTypeList;
        // anything else is ignored.
        if (isViewBound) {
            if (o instanceof MessTypeList) {
                setdata(o);
            }
        }
    }

    private void setdata(Object o) {
        MessTypeList messTypeList = (MessTypeList) o;
        List<MessTypeList.MessageBean> messageBeans = messTypeList.getMessage();
        // The list goes to the adapter unfiltered, whatever its size.
        messageAdpter.addData(messageBeans);
    }

    @Override
    public void Fail(Object message) {

    }
}
