/*
 * Shows a paged pair of server lists: the entity list in recyclview2 and the message list in
 * recyclview1. Requests start from onResume, pull-to-refresh or load-more, and each of these calls
 * getType with the stored token and the current page. MessageTypeList answers through this
 * fragment's Sucess or Fail. Sucess hands a MessTypeList to setType, which fills both adapters and
 * advances page, and every path through setType and Fail ends the refresh or load animation. The
 * adapters are created in initView, so it must run before any response arrives.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.MessTypeAdapter;
import com.dorvavia.patient.adapter.MessTypeAdapter1;
import com.dorvavia.patient.bean.MessTypeList;
import com.dorvavia.patient.presenter.MessageTypeList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageType extends BaseFragment implements NetWorkListener {


    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.recyclview2)
    RecyclerView recyclview2;
    private MessTypeAdapter adapter;
    @BindView(R.id.recyclview1)
    RecyclerView recyclview1;
    private MessTypeAdapter1 adapter1;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * This is the next page to request, starting at 1. Refresh and resume reset it to 1, and it
     * rises only after a page with entries arrives.
     */
    private int page=1;
    @BindView(R.id.iv_topbar_back)
    ImageView back;

    @Override
    public void Sucess(Object o) {
        // A response is dropped while isVisiable is false, and one that is not a MessTypeList is
        // ignored too; neither case ends a running refresh or load animation.
        if (!isVisiable) {
            return;
        }
        if (o instanceof MessTypeList){
            setType(o);
        }
    }


    @Override
    public void Fail(Object message) {
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_message;
    }

    @Override
    public void loadData() {
        Log.i("bslsky","bslsky");

    }

    @Override
    public void initView(View view) {
        setTopBar(40, llContent);
        setTitle("消息列表", tvTopbarTitle);
        back.setVisibility(View.GONE);
        adapter=new MessTypeAdapter(getActivity());
        recyclview2.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview2.setAdapter(adapter);
        adapter1=new MessTypeAdapter1(getActivity());
        recyclview1.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview1.setAdapter(adapter1);


    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getType();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh restarts at page 1, so setType clears both lists before adding the new
                // rows. Load-more keeps page as it is and appends.
                page=1;
                getType();
            }
        });

    }

    public void getType() {
        Map<String, Object> map = new HashMap();
        map.put("token", UserUtils.token());
        map.put("page",page);
        new MessageTypeList(this).getData(map);

    }

    public void setType(Object o ){
        Log.i("sf","sfjr");
        MessTypeList messTypeList=(MessTypeList) o;
        List<MessTypeList.EntityBean> entity = messTypeList.getEntity();
        List<MessTypeList.MessageBean> message = messTypeList.getMessage();
        int status = messTypeList.getStatus();
        // A missing or empty entity list, or a status other than 1, changes neither the lists nor
        // page and only ends the animation, so an empty first page leaves the old rows on screen.
        if (entity != null && entity.size() > 0  && !entity.equals("")) {
            if (status == 1) {
                // For example, refresh sets page to 1, and a response with 10 entries clears and
                // refills both lists and leaves page at 2. The next load-more sends page 2,
                // appends its rows, and page becomes 3.
                if(page == 1  ){
                    adapter.cleanData();
                    adapter1.cleanData();
                }

                if (entity != null && entity.size() != 0) {
                    page++;
                }
                adapter.addData(entity);
                // The message list is added alongside the entity list, but only entity decides
                // whether the response counts as a page.
                adapter1.addData(message);
                finishRereshOrLoading(smartrefresh);

            } else {
                finishRereshOrLoading(smartrefresh);
            }
        } else {
            finishRereshOrLoading(smartrefresh);
        }
    }
    @Override
    public void onResume() {
        Log.i("第二次","第二次");
        super.onResume();
        // Requests page 1 again on every resume, so the lists are reloaded.
        page=1;
        getType();
    }
}
