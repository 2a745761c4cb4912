/*
 * Shows a paged, pull-to-refresh list of online doctors filtered by department, in the same way as
 * Qkdoctor but with other presenter calls, type_id 3 and its own popup key. loadData sets the
 * hints and sends both the doctor request and the department request. Refresh, load-more and
 * department choice all go back through loadData, so each page load also asks for the department
 * list again. In Sucess, setDoc fills the adapter and advances page, while setSub stores the
 * departments. The first successful doctor reply shows a one-time popup tracked in shared
 * preferences.
 */
package com.dorvavia.patient.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.popowindow.GiftCountPopowindow;
import com.dorvavia.patient.MySharedPreferences;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.SearchZXDocActivity;
import com.dorvavia.patient.adapter.ChoiceZXSubjectAdapter;
import com.dorvavia.patient.adapter.ZxdoctorAdapter;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.bean.ZXSUB;
import com.dorvavia.patient.pop.ChoiceZXSubjectPopowindow;
import com.dorvavia.patient.pop.zhuanjiazaixianPopwindow;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线医生
 */
public class ZXdoctor extends BaseFragment implements NetWorkListener {


    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.ll_choicesubject)
    LinearLayout llchoicesubject;
    @BindView(R.id.tv_subject)
    TextView tvsubject;
    @BindView(R.id.tv_name)
    TextView tvname;
    private ZxdoctorAdapter adapter;
    /**
     * Next page to request, starting at 1. Refresh and department choice reset it, and setDoc
     * advances it only when a page has rows.
     */
    private int page = 1;
    /**
     * Departments from the last reply with status 1. The value is null until then and is handed
     * unchanged to the department popup.
     */
    private List<ZXSUB.EntityBean> subject;
    /**
     * Filters for every doctor request; an empty sub means all departments. name keeps its empty
     * start value in this class.
     */
    private String sub = "",name="";
    /**
     * Kept so the one-time popup is built at most once per fragment instance.
     */
    private zhuanjiazaixianPopwindow ziXunPopowindow;

    @Override
    public int getLayoutId() {
        return R.layout.zxdoctor;
    }

    @Override
    public void loadData() {
        tvsubject.setHint("选择科室");
        tvname.setHint("请输入专家/科室/医院/疾病");
        // Sucess tells the doctor and department replies apart by their type, not by the order
        // they arrive in.
        getDoc();
        getSub();
    }

    @Override
    public void initView(View view) {
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ZxdoctorAdapter(getActivity());
        recyclview.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more reruns loadData with the page setDoc already advanced, which also
                // resets the hints and asks for the departments again.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 so setDoc clears the current rows first.
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // Replies are applied only while isVisiable is set; any reply arriving at other times is
        // ignored.
        if (isVisiable) {
            if (o instanceof YuYueDoctorList) {
                setDoc(o);
            }
            if (o instanceof ZXSUB) {
                setSub(o);
            }
        }

    }

    public void getSub() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new DoctorGroupPresenter(this).ZxSub(map);
    }

    public void setSub(Object o) {
        ZXSUB bean = (ZXSUB) o;
        // Any status other than 1 keeps the previous department list, which may still be null.
        if (bean.getStatus() == 1) {
            subject = bean.getEntity();
        }
    }

    //在线医生
    public void getDoc() {
        Map<String, Object> map = new HashMap<>();
        map.put("subject", sub);
        map.put("name",name);
        map.put("page", page);
        // type_id 3 separates this request from Qkdoctor's, which sends 2.
        map.put("type_id", "3");
        map.put("token", UserUtils.token());
        new DoctorGroupPresenter(this).Zxdoctor(map);
    }

    public void setDoc(Object o) {
        YuYueDoctorList bean = (YuYueDoctorList) o;
        List<YuYueDoctorList.EntityBean> iterms;
        iterms = bean.getEntity();
        // Here the popup check runs only for status 1; any other status only stops the indicator
        // in the else branch.
        if (bean.getStatus() == 1) {
            if (page == 1) {
                adapter.cleanData();
            }
            // A null or empty page shows a toast and leaves page unchanged, so the next load-more
            // asks for the same page again.
            if (iterms == null || iterms.size() == 0) {
                ToastUtils.showToast(getActivity(), "已经到底了");
            } else {
                page++;
            }
            adapter.addData(iterms);
            finishRereshOrLoading(smartrefresh);
            // A separate key from Qkdoctor's, so each screen shows its own popup once, on its own.
            String IS_FIRST_START = "is_first_start2";
            MySharedPreferences.SharedPreferencesUtil getinstance = MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity());
            // Defaults to true when the key has never been saved; it is set to false right after,
            // before the popup is built.
            boolean is_first_start = (boolean) getinstance.getData(IS_FIRST_START, true);
            if (is_first_start) {
                //此时第二次进入应用不会显示弹窗
                getinstance.saveData(IS_FIRST_START, false);
                Log.d("debug", "第一次运行");
                if (ziXunPopowindow == null) {
                    ziXunPopowindow = new zhuanjiazaixianPopwindow();
                    ziXunPopowindow.show(getActivity());
                    ziXunPopowindow.showPop(getActivity());
                    ziXunPopowindow.setListener(new GiftCountPopowindow.onResultListener() {
                        @Override
                        public void result() {

                        }
                    });
                }
            }
        } else {
            // On a status other than 1, the rows and page stay as they were and only the indicator
            // is finished.
            finishRereshOrLoading(smartrefresh);
        }
    }

    @Override
    public void Fail(Object message) {
        if (isVisiable) {
            // A failed request only stops the indicator; page and the shown rows stay unchanged.
            finishRereshOrLoading(smartrefresh);
        }
    }

    @OnClick({R.id.ll_choicesubject, R.id.tv_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choicesubject:
                // The popup receives whatever subject holds, which is null if no department reply
                // with status 1 has arrived yet.
                Log.i("subject", String.valueOf(subject));
                ChoiceZXSubjectPopowindow subjectPopowindow = new ChoiceZXSubjectPopowindow();
                //显示窗口
                subjectPopowindow.showRedPacket(getActivity().getWindow().getDecorView(), getActivity(), subject);
                Log.i("jjjjjjj", "jjjjjj");
                subjectPopowindow.setListener(new ChoiceZXSubjectAdapter.onChoiceListener() {
                    @Override
                    public void Choice(ZXSUB.EntityBean bean) {
                        Log.i("kkkkkk", "kkkkkkk");
                        Log.i("subject", bean.getSubject());
                        tvsubject.setText(bean.getSubject());
                        sub = bean.getSubject();
                        // The all-departments entry maps to an empty filter. The reload then goes
                        // through loadData, which also asks for the departments again.
                        if (sub.equals("全部科室")) {
                            sub = "";
                        }
                        page = 1;
                        loadData();
                    }
                });
                break;
            case R.id.tv_name:
                // Tapping the name field opens a separate search screen instead of filtering this
                // list.
                Intent intent = new Intent(getActivity(), SearchZXDocActivity.class);
                startActivity(intent);
                break;
        }
    }
}
