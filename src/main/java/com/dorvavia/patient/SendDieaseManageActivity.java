/*
 * Screen for sending a patient case: it loads the user's patients into a two-column grid, lets the
 * user pick a patient and a date and type symptoms and treatment, then posts everything on
 * EventBus as one '#'-joined string and closes. loadData asks ChoicePatientPresenter for the list
 * using the user's token, and the presenter answers through Sucess or Fail. Commit reads the
 * choice from the adapter, and the date arrives only through the picker callback, so both must
 * happen before commit can pass its checks.
 */
package com.dorvavia.patient;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.DateUtils;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.TimeSelector;
import com.dorvavia.patient.activity.AddPatientActivity;
import com.dorvavia.patient.adapter.ChoicePatientAdapter;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.presenter.ChoicePatientPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/patient/SendDieaseManageActivity")
public class SendDieaseManageActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.tv_news_patient)
    TextView tvNewsPatient;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_choicetime)
    LinearLayout llChoicetime;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.et_zz)
    EditText etZz;
    @BindView(R.id.et_zl)
    EditText etZl;
    /**
     * Picked date after DateUtils formatting; it stays null until the picker returns, which blocks
     * commit.
     */
    private String time1;
    private ChoicePatientAdapter adapter;
    /**
     * Patient chosen at commit time; its fields make up the posted message.
     */
    private ChoicePatientList.EntityBean.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_diease_manage;
    }

    @Override
    protected void initView() {
        ///状态栏透明化
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("发送病例",tvTopbarTitle);
        setTopBar(40,llMainTopbar);


        adapter = new ChoicePatientAdapter(this);
        // Two columns, and nested scrolling is turned off so the list does not take part in nested
        // scrolling with its parent.
        recyclview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclview.setAdapter(adapter);
        recyclview.setNestedScrollingEnabled(false);


    }

    @Override
    protected void loadData() {


        Map<String, Object> params = new HashMap<>();
        // The token is the only parameter sent to the presenter.
        params.put("token", UserUtils.token());
        ChoicePatientPresenter presenter = new ChoicePatientPresenter(this);
        presenter.getData(params);

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {

        // Results of any other type are ignored.
        if (o instanceof ChoicePatientList) {


            setChoicePateint(o);

        }

    }

    @Override
    public void Fail(Object message) {
        ToastUtils.showToast(this,"获取患者列表失败，请重试");
    }

    private void setChoicePateint(Object o) {

        ChoicePatientList list = (ChoicePatientList) o;
        ChoicePatientList.EntityBean entity = list.getEntity();
        // Clearing first means a reload replaces the list instead of appending to it; a null
        // entity or null data leaves the grid empty.
        adapter.cleanData();
        if (entity!=null&&entity.getData()!=null){
            adapter.addData(entity.getData());
        }
    }

    @Subscribe
    public void Event(MessageEvent messageEvent) {
        // An 'addpatient' message starts a fresh fetch, so a newly added patient shows up in the
        // grid.
        if (messageEvent.getMessage().equals("addpatient")) {
            loadData();
        }
    }

    @OnClick({R.id.ll_choicetime, R.id.tv_commit, R.id.tv_news_patient})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.ll_choicetime:
                // Year-month-day picker limited to 2010-1-1 00:00 through 2050-1-1 00:00; its
                // handler stores the formatted date in time1 and shows it.
                final TimeSelector timeSelector = new TimeSelector(SendDieaseManageActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {

                        String dateFormat = DateUtils.getDateFormat(time);
                        time1 = dateFormat;
                        tvDate.setText(time1);

                    }
                }, "2010-1-1 00:00", "2050-1-1 00:00");
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.show();

                // Called after show, with today's year, month and day taken from the current date.
                timeSelector.setChoice1(DateUtils.getCurrentDateStr("yyyy"),
                        DateUtils.getCurrentDateStr("MM"), DateUtils.getCurrentDateStr("dd"));
                break;

            case R.id.tv_commit:
                String user_id="";

                List<ChoicePatientList.EntityBean.DataBean> data = adapter.getData();

                // a single patient counts as chosen; otherwise the selected one is used
                for (int i = 0; i < data.size(); i++) {
                    // With one patient in the list it is taken even if not selected; with several,
                    // the last selected one in list order wins because later matches overwrite
                    // earlier ones. For example, three patients with the first and third selected
                    // gives the third.
                    if (data.size()==1){
                        dataBean = data.get(i);
                        user_id = dataBean.getPatient_id();
                    }
                    if (data.get(i).isSelect()){
                        dataBean = data.get(i);
                        user_id = dataBean.getPatient_id();
                    }

                }
                // An empty list, or no selection among several patients, leaves user_id empty and
                // stops here.
                if (TextUtils.isEmpty(user_id)){
                    ToastUtils.showToast(this,"请选择一名患者");
                    return;
                }
                // Checks run in the order patient, date, symptoms, treatment, and only the first
                // failure is shown.
                if (TextUtils.isEmpty(time1)){

                    ToastUtils.showToast(this,"请选择时间");
                    return;

                }
                if (TextUtils.isEmpty(etZz.getText().toString())){

                    ToastUtils.showToast(this,"请填写症状");
                    return;
                }
                if (TextUtils.isEmpty(etZl.getText().toString())){

                    ToastUtils.showToast(this,"请填写诊疗情况");
                    return;
                }
                String sexcontent="";
                String sex = dataBean.getSex();
                // "1" gives the male label; any other value gives the female label.
                if (sex.equals("1")){
                    sexcontent="男";
                }else {
                    sexcontent="女";
                }


                // Eight fields in fixed order: name, sex, age, phone, pcode, date, symptoms,
                // treatment. A patient named A aged 30 gives a string starting "A#男#30#", so
                // anything reading it depends on this order.
                String content=dataBean.getName()+"#"+sexcontent+"#"+dataBean.getAge()+"#"+dataBean.getTel()+"#"+dataBean.getPcode()+"#"+time1+"#"+etZz.getText().toString()+"#"+etZl.getText().toString();


                MessageEvent sendrt=new MessageEvent();
                // Type 201 marks the kind of event, and the joined text travels in its json field.
                sendrt.setType(201);
                sendrt.setJson(content);
                EventBus.getDefault().post(sendrt);

                // The screen closes right after posting and returns no result to its caller.
                finish();

                break;
            case R.id.tv_news_patient:

               // Opens the add-patient screen; the list here refreshes only if an 'addpatient'
               // event arrives later.
               startActivity(AddPatientActivity.class);
                break;

        }
    }
}
