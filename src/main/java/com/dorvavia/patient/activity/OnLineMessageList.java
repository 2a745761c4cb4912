/*
 * Shows one list of messages for the type_id and title passed in the launching intent. loadData
 * calls getlist, which sends type_id and the user token through a MessageList presenter that
 * reports back through the NetWorkListener callbacks. A Message result goes from Sucess to
 * setlist, which appends its entities to the adapter when the status is 1. There is no paging and
 * no refresh gesture, and failures are left unhandled. initView must store type_id before getlist
 * reads it.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.dorvavia.patient.adapter.MessageAdpter;
import com.dorvavia.patient.bean.Message;
import com.dorvavia.patient.presenter.MessageList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnLineMessageList extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recyclview2)
    RecyclerView recyclview2;
    private String title;
    /**
     * Set from the intent in initView and sent unchanged by every getlist call.
     */
    private String type_id;
    private MessageAdpter adapter;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_line_messagelist;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        setTopBar(40, llContent);
        setTitle(title, tvTopbarTitle);
        type_id = getIntent().getStringExtra("type_id");
        Log.i("type_id",type_id);
        adapter = new MessageAdpter(OnLineMessageList.this);

        recyclview2.setLayoutManager(new LinearLayoutManager(this));
        recyclview2.setAdapter(adapter);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData() {
        Log.i("mmmmmm","mmmmmm");
       getlist();
    }

    /**
     * No listeners are attached here, so nothing on this screen asks for the list again.
     */
    @Override
    protected void setListener() {

    }
    public  void  getlist(){
        Log.i("bslceshi","bslceshi");
        Map<String, Object> map = new HashMap<>();
        map.put("type_id",type_id);
        map.put("token", UserUtils.token());
        // A new presenter is made for each request; its result comes back through Sucess or Fail.
        MessageList messageList = new MessageList(OnLineMessageList.this);
        messageList.getData(map);

    }


    @Override
    public void Sucess(Object o) {
        // Results that arrive while the views are not bound are ignored, as are results of any
        // type other than Message.
        if (isViewBound){
            Log.i("lllll","llllll");
            if (o instanceof Message){
                Log.i("bbbbb","bbbbb");
                setlist(o);
            }
        }
    }

    public void setlist(Object o){
        Log.i("sf","sfjr");
        Message message = (Message) o;
        List<Message.EntityBean> entity = message.getEntity();
        int status = message.getStatus();
        Log.i("status",String.valueOf(message.getStatus()));
        // The adapter is never cleared, so each successful reply adds its entries after any rows
        // already shown; a status other than 1 leaves the list unchanged.
        if (status==1) {
            adapter.addData(entity);
        }
    }

    /**
     * Left empty, so a failed request leaves the screen as it was and shows no message.
     */
    @Override
    public void Fail(Object message) {

    }
}
