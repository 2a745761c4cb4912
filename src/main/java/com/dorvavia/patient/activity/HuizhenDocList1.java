/*
 * Lets the user pick doctors for a consultation from a left list of subjects and a right, paged
 * list of doctors, filtered by the search text and the chosen subject. loadData requests the
 * subjects and the first doctor page, and Sucess sends each answer to its handler according to the
 * result type. Selections in the right list build the '#'-joined strings doctor_id and name, which
 * are seeded from the intent. On confirm, type "1" or no type posts both strings on the event bus
 * as type 888, while type "cxys" sends doctor_id and plan_id in an update request. The screen then
 * closes.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.AppointLeftAdapter1;
import com.dorvavia.patient.adapter.AppointRightAdapter1;
import com.dorvavia.patient.adapter.HomeAdapter1;
import com.dorvavia.patient.adapter.HuizhenDoctorAdapter;
import com.dorvavia.patient.adapter.SubjectDocAdpter;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.bean.huizhensubject;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;
import com.dorvavia.patient.presenter.HuizhenPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//会诊：选择医生
public class HuizhenDocList1 extends BaseActivity implements NetWorkListener{

    @BindView(R.id.tv_search1)
    EditText etSearch;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.recyclview_left)
    RecyclerView recyclviewLeft;
    @BindView(R.id.recyclview_right)
    RecyclerView recyclviewRight;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    Doctor doctor;
    IJieKou iJieKou;
    private AppointLeftAdapter1 leftAdapter;
    private AppointRightAdapter1 rightAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Next page to ask for. Search, refresh and a subject click reset it to 1, and it moves to
     * requestedPage+1 only after a non-empty page arrives.
     */
    private int page;
    /** Page sent with the latest doctor-list request. */
    private int requestedPage;
    /**
     * leftId is the tapped subject id, and once set it filters every later doctor request. type
     * and plan_id come from the intent and choose the confirm branch.
     */
    private String leftId,type,plan_id;
    private  HuizhenDoctorAdapter adapter;
    private  HomeAdapter1 homeAdapter1;
    private List<YuYueDoctorList.EntityBean> data;
    /**
     * doctor_id and name hold the selection as '#'-terminated entries, for example "5#7#".
     * initView turns a missing extra into "" so that appending and splitting never meet null.
     */
    private String searchename,doctor_id,name;
    private SubjectDocAdpter appointMentDetailAdapter;
    /**
     * Latest split of doctor_id, handed to the right adapter whenever the selection or the list
     * changes.
     */
    private String[] DoctorArr ;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_huizhendoclist1;

    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        doctor_id=getIntent().getStringExtra("doctor_id");
        name=getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(doctor_id)){
            doctor_id="";
        }
        if (TextUtils.isEmpty(name)){
            name="";
        }
        etSearch.setHint("请输入您要搜索的专家/科室/医院/疾病");
        setBack(ivTopbarBack);
        setTitle("选择医生",tvTopbarTitle);
        setTopBar(40,llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvTopbarCommit.setText("确定");
        tvTopbarCommit.setVisibility(View.VISIBLE);
        leftAdapter=new AppointLeftAdapter1(this);
        rightAdapter=new AppointRightAdapter1(this);
        linearLayoutManager=new LinearLayoutManager(this);
        recyclviewLeft.setLayoutManager(linearLayoutManager);
        recyclviewRight.setLayoutManager(new LinearLayoutManager(this));
        recyclviewLeft.setAdapter(leftAdapter);
        recyclviewRight.setAdapter(rightAdapter);
        adapter=new HuizhenDoctorAdapter(this);
        // Selecting a doctor appends its id, so "" becomes "5#" and then "5#7#". split drops the
        // trailing empty entry and gives {"5","7"}. Selecting the same id twice stores it twice.
        rightAdapter.setMethod(new AppointRightAdapter1.IJieKou() {
            @Override
            public void set(String id) {
                if (!TextUtils.isEmpty(id)){
                    doctor_id+=id+"#";
                    Log.i("bslskydoctor_id",doctor_id);
                    DoctorArr = doctor_id.split("#");
                    rightAdapter.setDoctor_id(DoctorArr);
                }

            }

            @Override
            public void unset(String id) {
                if (!TextUtils.isEmpty(id)){

                    // Every occurrence is removed, whether '#' or ',' follows the id. A whole
                    // '#' entry only: taking 2 out of "12#2#" leaves "12#".
                    doctor_id=("#"+doctor_id).replace("#"+id+"#","#").substring(1);
                    doctor_id=doctor_id.replace(id+",","");
                    // Split again so the adapter receives the selection after the removal.
                    DoctorArr=doctor_id.split("#");
                    rightAdapter.setDoctor_id(DoctorArr);
                    Log.i("bslskydoctor_id",doctor_id);
                }

            }
        });
        rightAdapter.setMethod(new AppointRightAdapter1.Doctor() {
            @Override
            public void setname(String name) {
                if (!TextUtils.isEmpty(name)){
                    // The parameter shadows the field, so the outer instance is named explicitly.
                    // Names are kept in the same '#'-terminated form as ids.
                    HuizhenDocList1.this.name+=name+"#";
                    Log.i("bslskydoctor_id",HuizhenDocList1.this.name);
                }
            }

            @Override
            public void unsetname(String name) {
                if (!TextUtils.isEmpty(name)){
                    HuizhenDocList1.this.name=HuizhenDocList1.this.name.replace(name+"#","");
                    HuizhenDocList1.this.name=HuizhenDocList1.this.name.replace(name+",","");
                    Log.i("bslskydoctor_id",HuizhenDocList1.this.name);
                }
            }
        });
        appointMentDetailAdapter=new SubjectDocAdpter(this);
        // type and plan_id are read here and only consulted when confirm is pressed.
        type=getIntent().getStringExtra("type");
        plan_id=getIntent().getStringExtra("plan_id");
    }

    @Override
    protected void loadData() {
        Log.i("load","load");
        // Subject list request; its huizhensubject answer reaches Sucess and fills the left list.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type","huizhen");
        new DoctorGroupPresenter(this).huizhen(map);
        // The doctor list is requested at once with whatever the search box holds. page still has
        // its default of 0 here, so setYuYue does not clear the list for this first answer.
        EditText per_name_edit = (EditText)findViewById(R.id.tv_search1);
        String search = per_name_edit.getText().toString();
        getDoctorList(search);


    }

    @Override
    public void Sucess(Object o) {
        // Both requests report to this one listener, so the order in which their answers arrive
        // does not matter. A result of any other type is ignored.
        if (o instanceof huizhensubject){
            setOnLineDoctor(o);

        }
        if (o instanceof YuYueDoctorList) {
            setYuYue(o);

        }

    }

    // 科室
    private void setOnLineDoctor(Object o) {


        huizhensubject huizhensubject=(huizhensubject) o;
        List<huizhensubject.EntityBean> entity = huizhensubject.getEntity();
        int status = huizhensubject.getStatus();
        Log.i("status",String.valueOf(status));
        // Only status 1 fills the left list. addData adds to what the adapter already holds, so
        // each call extends the list.
        if (status==1){
            Log.i("kkkkk","kkkkk");
            for (int i=0;i<entity.size();i++){
                Log.i("subject",entity.get(i).getName());
            }
            leftAdapter.addData(entity);

        }



    }

    @Override
    protected void setListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts from page 1 with the new text. The shown list is emptied in
                // setYuYue when that page-1 answer arrives.
                adapter.cleanData();
                page=1;
                getDoctorList(s.toString());

            }
        });
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more keeps page as setYuYue left it. It therefore asks for the page after
                // the last non-empty one, or for the same page again after an empty answer.
                EditText per_name_edit = (EditText)findViewById(R.id.tv_search1);
                String search = per_name_edit.getText().toString();
                getDoctorList(search);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page to 1 makes setYuYue clear the right list before it adds the fresh
                // results.
                page=1;
                EditText per_name_edit = (EditText)findViewById(R.id.tv_search1);
                String search = per_name_edit.getText().toString();

                getDoctorList(search);

            }
        });
        leftAdapter.setListener(new AppointLeftAdapter1.onClickListener() {
            @Override
            public void onClickListener(String id,int postion) {
                // The subject id sticks, so search, refresh and load more all keep filtering by
                // it.
                leftId=id;
                page=1;
                TextView per_name_edit = (TextView)findViewById(R.id.tv_search1);
                String search = per_name_edit.getText().toString();
                getDoctorList(search);
                // Scrolls the left list so the tapped subject sits at the top.
                linearLayoutManager.scrollToPositionWithOffset(postion,0);
            }
        });


    }

    /**
     * Bound to both the confirm button and the search box. A tap on the search box fails the id
     * check and does nothing.
     */
    @OnClick({R.id.tv_topbar_commit, R.id.tv_search1})
    public void onClick(View view) {
         if (view.getId()==R.id.tv_topbar_commit){
             Log.i("bslskyjjj",doctor_id);
             Log.i("bslskyjjj",name);
             Log.i("bslskyjjj",type+"hh");
             // split drops trailing empty entries: "" gives one empty entry, "5#" gives {"5"} and
             // "5#7#" gives two. A length of 1 or less therefore means fewer than two doctors.
             String[] A=doctor_id.split("#");

             // 发起会诊时选择医生
             if (!TextUtils.isEmpty(type)){
                Log.i("bslskyjjj",type+"11");
                 // Only this branch enforces the two-doctor minimum; the no-type branch below
                 // posts without it.
                 if (type.equals("1")){
                     if (A.length<=1){
                         ToastUtils.showToast(this,"请选择2位及2位以上医生");
                         return;
                     }

                         MessageEvent messageEvent=new MessageEvent();
                         messageEvent.setMessage(name);
                         messageEvent.setId(doctor_id);
                         messageEvent.setType(888);
                         // A type 888 event carries the name string as its message and the id
                         // string as its id.
                         EventBus.getDefault().post(messageEvent);
                         finish();
                     }
             }
             // 重新安排时的选择医生
                 if (!TextUtils.isEmpty(type)){
                     Log.i("bslskyjjj",type+"11");
                         if (type.equals("cxys")){
                             Map<String,Object> map=new HashMap<>();
                             map.put("token",UserUtils.token());
                             map.put("doctor_id",doctor_id);
                             map.put("plan_id",plan_id);
                             // The screen closes right after the update is sent, without waiting
                             // for its answer.
                             new HuizhenPresenter(this).update(map);
                             finish();
                         }
             }else {

                     MessageEvent messageEvent=new MessageEvent();
                     messageEvent.setMessage(name);
                     messageEvent.setId(doctor_id);
                     messageEvent.setType(888);
                     EventBus.getDefault().post(messageEvent);
                     finish();
                 }


         }
    }

    public  void getDoctorList(String search){
        Map<String,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        // page is sent as it stands and copied to requestedPage, so setYuYue knows which page the
        // answer belongs to.
        map.put("page",page);
        requestedPage=page;
        map.put("name",search);
            // No subject_id is sent until a subject has been tapped, which gives an unfiltered
            // list.
            if (!TextUtils.isEmpty(leftId)){
                map.put("subject_id", leftId);
            }
        new DoctorGroupPresenter(this).yuyueDocotorList(map);
    }


    private void setYuYue(Object o) {
        YuYueDoctorList yuYueDoctorList=(YuYueDoctorList) o;
        List<YuYueDoctorList.EntityBean> list = yuYueDoctorList.getEntity();
        Log.i("list",""+list);
        if (yuYueDoctorList.getStatus()==1){
            // A page-1 answer replaces the list; later pages append to it.
            if (requestedPage==1){
                rightAdapter.cleanData();
            }
            // An empty page shows the end-of-list toast and leaves page unchanged.
            if(list==null || list.size()==0){
                ToastUtils.showToast(this,"已经到底了");

            }else {
                // Example: requested page 2 returns rows, so page becomes 3 for the next load
                // more.
                page=requestedPage+1;
                // The adapter gets the current selection before the new rows are added.
                DoctorArr = doctor_id.split("#");

                rightAdapter.setDoctor_id(DoctorArr);
                rightAdapter.addData(list);
            }
        }
        // The refresh or load-more indicator is stopped whatever the status.
        finishRereshOrLoading( smartrefresh);

    }

    @Override
    public void Fail(Object message) {
        // isViewBound comes from BaseActivity, and the indicator is only touched while the views
        // are bound.
        if (isViewBound) {
            finishRereshOrLoading( smartrefresh);
        }
    }
    public  interface IJieKou{
        void  set(String id );
        void unset(String id);

    }
    public  interface  Doctor{
        void setname(String name);
        void  unsetname(String name);
    }
}
