/*
 * Shows a registration screen with a department list on the left and a paged doctor list on the
 * right, inside a pull-to-refresh layout. loadData fetches the departments and the first doctor
 * page. Pull-to-refresh, a department tap, and login or logout events each reset page to 1 and
 * request again, while load-more asks for the next page. Both requests report back through
 * Sucess/Fail, which dispatch by result type and ignore results while isVisiable is false. Doctor
 * replies first pass a wrapper that drops any reply not from the latest request, so page and the
 * right list stay consistent when requests overlap.
 */
package com.dorvavia.patient.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.popowindow.GiftCountPopowindow;
import com.dorvavia.patient.MySharedPreferences;
import com.dorvavia.patient.R;
import com.dorvavia.patient.R2;
import com.dorvavia.patient.activity.SearchDoctorActivity;
import com.dorvavia.patient.activity.WebViewActivity;
import com.dorvavia.patient.adapter.AppointLeftAdapter;
import com.dorvavia.patient.adapter.AppointRightAdapter;
import com.dorvavia.patient.bean.DoctorSubject;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.pop.GuahaoPopwindow;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppointMentFragment extends BaseFragment implements NetWorkListener {


    @BindView(R2.id.tv_search1)
    TextView etSearch;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.recyclview_left)
    RecyclerView recyclviewLeft;
    @BindView(R2.id.recyclview_right)
    RecyclerView recyclviewRight;
    @BindView(R2.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Selected department id sent as subject_id; when null or empty the filter is left out of the
     * request.
     */
    private String leftId;
    private String topId;
    @BindView(R2.id.iv_topbar_back)
    ImageView back;
    @BindView(R2.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R2.id.tv_topbar_commit)
    TextView tvtopbarcommit;
    private List<String> titles = new ArrayList<>();
    private AppointLeftAdapter leftAdapter;
    private AppointRightAdapter rightAdapter;
    /**
     * Next page to request; a reply while it is 1 replaces the doctor list instead of appending,
     * and it only advances when a reply brings entries.
     */
    private int page = 1;
    // Increases with each doctor-list request; only the reply to the latest one is applied.
    private int doctorRequestId = 0;
    /**
     * Popup shown on the first department load where the stored first-start flag is still true.
     */
    private GuahaoPopwindow ziXunPopowindow;
    /**
     * Kept as a field so the department click handler can scroll the tapped row to the top.
     */
    private LinearLayoutManager linearLayoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_appoint;
    }

    @Override
    public void loadData() {

        etSearch.setHint("请输入您要搜索的专家/科室/医院/疾病");

        //获取科室

        Map<String, Object> map = new HashMap<>();
        // The department request reports to the fragment itself, so its reply reaches Sucess
        // without the request-id check used for doctors.
        new DoctorGroupPresenter(this).subject(map);

        //获取医生列表

        getDoctorList();
    }

    @Override
    public void initView(View view) {
        setTopBar(40, llContent);
        setTitle("挂号", tvTopbarTitle);
        back.setVisibility(View.GONE);
        tvtopbarcommit.setVisibility(View.VISIBLE);
        tvtopbarcommit.setText("使用说明");
        leftAdapter = new AppointLeftAdapter(getActivity());
        rightAdapter = new AppointRightAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclviewLeft.setLayoutManager(linearLayoutManager);
        recyclviewRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclviewLeft.setAdapter(leftAdapter);
        recyclviewRight.setAdapter(rightAdapter);
        // Registers so Event receives login and logout messages on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {

        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Load-more reuses page as it stands, which setYuYue already advanced after the
                // last non-empty reply.
                getDoctorList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply clear the list rather than append to it.
                page = 1;
                getDoctorList();
            }
        });

        leftAdapter.setListener(new AppointLeftAdapter.onClickListener() {
            @Override
            public void onClickListener(String id, int postion) {
                // A tap stores the new filter and restarts at page 1, then pins the tapped
                // department at offset 0 in the left list.
                leftId = id;
                page = 1;
                getDoctorList();
                linearLayoutManager.scrollToPositionWithOffset(postion,0);
            }
        });

    }

    @Override
    public void Sucess(Object o) {
        // Results arriving while the fragment is not visible are dropped, including the
        // refresh/loading stop.
        if (isVisiable) {
            if (o instanceof DoctorSubject) {
                setDoctorSubject(o);
            }
            if (o instanceof YuYueDoctorList) {
                setYuYue(o);
            }
        }
    }

    private void setYuYue(Object o) {
        YuYueDoctorList yuYueDoctorList = (YuYueDoctorList) o;

        List<YuYueDoctorList.EntityBean> entity = yuYueDoctorList.getEntity();
        Log.i("list", "" + entity);
        // Only status 1 touches the list; any other status just stops the refresh or loading
        // indicator below.
        if (yuYueDoctorList.getStatus() == 1) {

            // Example: after a refresh, page is 1, so the list is cleared; a reply with 10 entries
            // appends them and page becomes 2 for the next load-more; an empty reply keeps page
            // and shows the end-of-list toast.
            if (page == 1) {
                rightAdapter.cleanData();
            }

            if (entity != null && entity.size() != 0) {
                page++;
                rightAdapter.addData(entity);
            } else {
                ToastUtils.showToast(getActivity(), "已经到底了");
            }
        }

        // Runs for success and non-success replies alike, so the indicator never stays spinning
        // after a doctor reply.
        finishRereshOrLoading(smartrefresh);
    }

    @Override
    public void Fail(Object message) {
        if (isVisiable) {
            finishRereshOrLoading(smartrefresh);
        }
    }

    //获取科室信息
    private void setDoctorSubject(Object o) {
        DoctorSubject subject = (DoctorSubject) o;

        if (subject.getStatus() == 1) {
            List<DoctorSubject.EntityBean> entity = subject.getEntity();
            // Departments are appended, so each successful department reply adds its entries to
            // what the left list already holds.
            leftAdapter.addData(entity);

            /**
             * 是否弹窗
             */
            final String IS_FIRST_START = "is_first_start";
            MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity());
            // Defaults to true when nothing is stored; it is saved as false before the popup
            // opens, so later loads skip it.
            boolean isFirst = (boolean) sharedPreferencesUtil.getData(IS_FIRST_START, true);
            if (isFirst) {
                sharedPreferencesUtil.saveData(IS_FIRST_START, false);
                Log.d("debug", "第一次运行");
                // The null check also keeps one fragment instance from creating a second popup.
                if (ziXunPopowindow == null) {
                    ziXunPopowindow = new GuahaoPopwindow();
                    ziXunPopowindow.show(getActivity());
                    ziXunPopowindow.showPop(getActivity());
                    ziXunPopowindow.setListener(new GiftCountPopowindow.onResultListener() {
                        @Override
                        public void result() {
                        }
                    });
                }
            }
        }
    }

    /**
     * 挂号列表
     */
    public void getDoctorList() {
        // Builds the doctor request from token, the current page, the optional department filter
        // and a fixed type_id of "1".
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("page", page);
        if (!TextUtils.isEmpty(leftId)) {
            map.put("subject_id", leftId);
        }
        map.put("type_id", "1");
        // Each call takes a new id. Example: a refresh sends id 3, then a department tap sends id
        // 4; when reply 3 arrives late, 3 != 4, so it is dropped and cannot clear or append to the
        // list with a stale page.
        final int requestId = ++doctorRequestId;
        new DoctorGroupPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                if (requestId == doctorRequestId) {
                    AppointMentFragment.this.Sucess(o);
                }
            }

            @Override
            public void Fail(Object message) {
                if (requestId == doctorRequestId) {
                    AppointMentFragment.this.Fail(message);
                }
            }
        }).yuyueDocotorList(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Login and logout take the same steps: clear the department filter and every row's
        // selected flag, redraw the left list, then reload doctors from page 1.
        if (event.getMessage().equals("login")) {
            topId = "0";
            leftId = "";
            List<DoctorSubject.EntityBean> databeans = leftAdapter.getData();
            Log.i("data", String.valueOf(databeans));
            for (int i = 0; i < databeans.size(); i++) {
                databeans.get(i).setSelect(false);
            }
            leftAdapter.notifyDataSetChanged();
            page = 1;
            getDoctorList();
        } else if (event.getMessage().equals("logout")) {
            topId = "0";
            leftId = "";
            List<DoctorSubject.EntityBean> databeans = leftAdapter.getData();
            for (int i = 0; i < databeans.size(); i++) {
                databeans.get(i).setSelect(false);
            }
            leftAdapter.notifyDataSetChanged();
            page = 1;
            getDoctorList();
        }
    }

    @OnClick({R2.id.tv_search1, R2.id.tv_topbar_commit})
    public void onClick(View view) {
        int id = view.getId();
        // The search view opens SearchDoctorActivity; the top-bar action opens WebViewActivity
        // with extra type 5 for the usage instructions.
        if (id == R.id.tv_search1) {
            Intent intent = new Intent(getActivity(), SearchDoctorActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_topbar_commit) {
            //使用说明
            Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
            intent1.putExtra("type", 5);
            startActivity(intent1);
        }
    }
}
