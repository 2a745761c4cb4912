/*
 * Shows a paged, pull-to-refresh list of doctors, filtered by department, backed by
 * DoctorGroupPresenter requests whose replies come back through Sucess or Fail. loadData fetches
 * only the department list into subject. The doctor list is first requested from onResume, and
 * later from refresh, load-more and department choice, each building the same query from the
 * shared page, sub and name fields. setDoc clears the adapter on page 1, appends rows, advances
 * page only when rows arrive and ends the refresh animation. The first doctor reply ever handled
 * also shows a one-time popup remembered in shared preferences.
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
import com.dorvavia.patient.activity.SearchHealthDocActivity;
import com.dorvavia.patient.adapter.ChoiceSubjectAdapter;
import com.dorvavia.patient.adapter.QkdoctorAdapter;
import com.dorvavia.patient.bean.HeaSubject;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.pop.ChoiceSubjectPopowindow;
import com.dorvavia.patient.pop.JiankangPopwindow;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Qkdoctor extends BaseFragment implements NetWorkListener {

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
    private QkdoctorAdapter adapter;
    /**
     * Next page to request, starting at 1. It is reset to 1 before a fresh load and incremented in
     * setDoc only after a non-empty page, so once page 1 returns rows the next load-more asks for
     * page 2.
     */
    private int page = 1;
    /**
     * Department list from the last successful subject reply. It stays null until then and is
     * passed as it is to the department popup.
     */
    private List<HeaSubject.EntityBean> subject;
    /**
     * Filters sent with every doctor request; an empty sub means no department filter. name keeps
     * its empty start value, since nothing in this class assigns it.
     */
    private String sub = "",name="";
    /**
     * Kept so the one-time popup is built at most once per fragment instance.
     */
    private JiankangPopwindow ziXunPopowindow;
    /**
     * Stored by setNum and read by getNum; no other method in this class uses it.
     */
    private String num;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_qkdoctor;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    @Override
    public void loadData() {
        // Only hints are set here, so both fields show placeholder text until a department is
        // chosen.
        tvsubject.setHint("选择科室");
        tvname.setHint("请输入专家/科室/医院/疾病");
        // Doctors are not fetched here; onResume issues the first doctor request.
        getSubject();
    }

    @Override
    public void initView(View view) {
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new QkdoctorAdapter(getActivity());
        recyclview.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more keeps the current page, which setDoc has already advanced past the
                // last page received.
                getDoc();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 so setDoc clears the old rows before adding the new
                // ones.
                page = 1;
                getDoc();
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
            // The two type checks are independent, so each reply type reaches its own handler.
            if (o instanceof HeaSubject) {
                setSubject(o);
            }
        }
    }

    public void getSubject() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new DoctorGroupPresenter(this).Healsubject(map);
    }

    public void setSubject(Object o) {
        HeaSubject healthresult = (HeaSubject) o;
        // Any status other than 1 keeps the previous list, which may still be null.
        if (healthresult.getStatus() == 1) {
            subject = healthresult.getEntity();
        }
    }

    public void getDoc() {
        Log.i("jjjj", "jjjj");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("subject", sub);
        map.put("name",name);
        map.put("page", page);
        // type_id 2 separates this request from the one in ZXdoctor, which sends 3.
        map.put("type_id", "2");
        new DoctorGroupPresenter(this).yuyueDoctorHealth(map);
    }

    public void setDoc(Object o) {
        Log.i("kkkk", "kkkk");
        YuYueDoctorList bean = (YuYueDoctorList) o;
        List<YuYueDoctorList.EntityBean> iterms;
        iterms = bean.getEntity();
        // The null check in the loop condition skips logging when the reply has no entity list.
        for(int i=0;iterms != null && i<iterms.size();i++) {
            Log.i("doctor_id", iterms.get(i).getId());
            Log.i("name", iterms.get(i).getName());
        }

        // Rows are applied only on status 1. Any other status leaves the list unchanged, but the
        // indicator below is still finished.
        if (bean.getStatus() == 1) {
            Log.i("hhhh", "hhhh");
            if (page == 1) {
                adapter.cleanData();
            }
            // A null or empty page shows a toast and leaves page unchanged, so the next load-more
            // asks for the same page number again.
            if (iterms == null || iterms.size() == 0) {
                ToastUtils.showToast(getActivity(), "已经到底了");
            } else {
                page++;
            }
            adapter.addData(iterms);
        }
        // Runs for every doctor reply, whatever its status, so the refresh or load-more indicator
        // always stops.
        finishRereshOrLoading(smartrefresh);
        String IS_FIRST_START = "is_first_start1";
        MySharedPreferences.SharedPreferencesUtil getinstance = MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity());
        // getData defaults to true when the key was never saved. The popup therefore shows on the
        // first doctor reply, and the false written next suppresses it on later runs. The key
        // differs from the one ZXdoctor uses.
        boolean is_first_start = (boolean) getinstance.getData(IS_FIRST_START, true);
        if (is_first_start) {
            //此时第二次进入应用不会显示弹窗
            getinstance.saveData(IS_FIRST_START, false);
            if (ziXunPopowindow == null) {
                ziXunPopowindow = new JiankangPopwindow();
                ziXunPopowindow.show(getActivity());
                ziXunPopowindow.showPop(getActivity());
                // The listener body is empty, so the popup's result callback triggers nothing in
                // this fragment.
                ziXunPopowindow.setListener(new GiftCountPopowindow.onResultListener() {
                    @Override
                    public void result() {

                    }
                });
            }
        }
    }

    @Override
    public void Fail(Object message) {
        if (isVisiable) {
            // A failed request only stops the indicator; page and the shown rows stay as they
            // were.
            finishRereshOrLoading(smartrefresh);
        }
    }

    @OnClick({R.id.ll_choicesubject, R.id.tv_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choicesubject:
                // The popup receives whatever subject holds, which is null if no subject reply
                // with status 1 has arrived yet.
                Log.i("subject", String.valueOf(subject));
                ChoiceSubjectPopowindow subjectPopowindow = new ChoiceSubjectPopowindow();
                //显示窗口
                subjectPopowindow.showRedPacket(getActivity().getWindow().getDecorView(), getActivity(), subject);
                Log.i("jjjjjjj", "jjjjjj");
                subjectPopowindow.setListener(new ChoiceSubjectAdapter.onChoiceListener() {
                    @Override
                    public void Choice(HeaSubject.EntityBean bean) {
                        Log.i("kkkkkk", "kkkkkkk");
                        Log.i("subject", bean.getSubject());
                        tvsubject.setText(bean.getSubject());
                        sub = bean.getSubject();
                        // The all-departments entry maps to an empty filter. The list then reloads
                        // from page 1 with the new filter.
                        if (sub.equals("全部科室")) {
                            sub = "";
                        }
                        page = 1;
                        getDoc();
                    }
                });
                break;
            case R.id.tv_name:
                // Tapping the name field opens a separate search screen instead of filtering this
                // list.
                Intent intent = new Intent(getActivity(), SearchHealthDocActivity.class);
                startActivity(intent);
                break;
        }
    }
    @Override
    public void onResume() {
        Log.i("第二次","第二次");
        super.onResume();
        // Every resume reloads page 1, which replaces the current rows, including after returning
        // from the search screen.
        page=1;
        getDoc();
    }

}
