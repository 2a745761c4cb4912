/*
 * Shows the user's question records as a paged list with pull to refresh and load more. page
 * starts at 1 in initView, and loadData sends the token and current page through
 * QuestionListPresenter. Replies come back to Sucess or Fail, which first end any running refresh
 * or load-more animation. setQuestion clears the adapter on page 1, appends the entries, and
 * advances page only when the reply held at least one entry.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.QuestionListAdapter;
import com.dorvavia.patient.bean.QuestionList;
import com.dorvavia.patient.presenter.QuestionListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionListActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    private QuestionListAdapter adapter;
    /**
     * Next page to request. It is reset to 1 on refresh and raised after each non-empty reply.
     */
    private int page;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_list;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("留言记录", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        adapter = new QuestionListAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
        page = 1;
    }

    @Override
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("page", page);
        new QuestionListPresenter(this).getData(params);
    }

    @Override
    protected void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting first makes setQuestion clear the old rows before it adds the new
                // first page.
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the current page, which already points past the last loaded one.
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object entity) {
        // Both indicators are ended on every reply, since the same callback serves refresh and
        // load more.
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        if (entity instanceof QuestionList) {
            setQuestion(entity);
        }
    }

    private void setQuestion(Object entity) {
        QuestionList questionList = (QuestionList) entity;
        if (questionList != null) {
            List<QuestionList.EntityBean> entityBeanList = questionList.getEntity();
            if (entityBeanList!=null){
                if (page == 1) {
                    adapter.cleanData();
                }
                // An empty page leaves page unchanged, so the next load more asks for the same
                // page again. For example, after pages 1 and 2 load, page is 3, and an empty reply
                // for page 3 keeps it at 3.
                if (entityBeanList.size() != 0) {
                    page++;
                }
                adapter.addData(entityBeanList);
            }else {
                // A null list shows the end-of-list toast and changes neither the rows nor page.
                ToastUtils.showToast(this,"已经到底了");
            }
        }
    }

    @Override
    public void Fail(Object entity) {
        // On failure only the indicators stop. page and the rows stay as they were, so the next
        // pull asks for the same page.
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
    }

}
