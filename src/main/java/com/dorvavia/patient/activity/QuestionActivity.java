/*
 * Shows a doctor's consultation options and routes the user to ChoicePatientActivity. initView
 * reads the doctor and subject data from the intent, chooses between the priced panel and the free
 * panel from twzx_state, and registers with EventBus; onDestroy unregisters. Each onResume asks
 * TuWenPresenter for the remaining count, and Sucess passes the reply to setTuWenCount to show or
 * hide tvCount. Clicks on the three bound views build intents with different extras. The tv_count
 * click first queries PicAndTextPresenter through its own listener and only navigates when the
 * reply allows it.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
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
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.ChoicePatient;
import com.dorvavia.patient.bean.TuWenCount;
import com.dorvavia.patient.presenter.PicAndTextPresenter;
import com.dorvavia.patient.presenter.TuWenPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.ll_tuwen)
    LinearLayout llTuwen;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_mianfei)
    LinearLayout tvmianfei;
    /**
     * These intent extras are read once in initView and reused by every click and count request.
     * Each one is null when its extra is absent.
     */
    private String doctor_id;
    private String subject_id;
    private String subject;
    private String name;
    private String twzx_state;
    private String price;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("专家在线",tvTopbarTitle);
        setTopBar(40,llMainTopbar);
        Intent intent = getIntent();
        doctor_id = intent.getStringExtra("doctor_id");
        subject_id = intent.getStringExtra("subject_id");
        twzx_state = intent.getStringExtra("twzx_state");
        // String.valueOf keeps the log call working when the extra is null, in which case it
        // prints "null".
        Log.i("twzx_state",String.valueOf(twzx_state));
        subject = intent.getStringExtra("subject");
        name = intent.getStringExtra("name");
        price = intent.getStringExtra("price");
        // With a null or empty state neither panel is changed, so both keep the visibility set in
        // the layout.
        if (!TextUtils.isEmpty(twzx_state)){
            // Only the exact value "1" shows the priced panel. Any other non-empty value shows the
            // free panel instead.
            if (twzx_state.equals("1")){
                llTuwen.setVisibility(View.VISIBLE);
                // The price is shown after the yuan sign exactly as given, so "30" becomes "¥30"
                // and a null price shows "¥null".
                tvPrice.setText("¥"+price);
                tvmianfei.setVisibility(View.GONE);
            }else {
                llTuwen.setVisibility(View.GONE);
                tvmianfei.setVisibility(View.VISIBLE);
            }
        }
        // Registered here and unregistered in onDestroy so that Event can close this screen.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_question, R.id.tv_money,R.id.tv_count})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_question:
                Intent iquestion = new Intent(this, ChoicePatientActivity.class);
                iquestion.putExtra("doctor_id", doctor_id);
                iquestion.putExtra("subject_id", subject_id);
                iquestion.putExtra("name", name);
                iquestion.putExtra("subject", subject);
                // This path passes an int "zz" of 1 and no "type" extra, unlike the other two
                // clicks.
                iquestion.putExtra("zz", 1);
                startActivity(iquestion);
                break;
            case R.id.tv_money:
                Intent money = new Intent(this, ChoicePatientActivity.class);
                money.putExtra("doctor_id", doctor_id);
                money.putExtra("subject_id", subject_id);
                money.putExtra("subject", subject);
                money.putExtra("name", name);
                // The "type" extra is "picquestion" here and "picquestionall" on the tv_count
                // path; the other extras are the same.
                money.putExtra("type", "picquestion");
                startActivity(money);
                break;
            case R.id.tv_count:
                Map<String, Object> select = new HashMap<>();
                select.put("token", UserUtils.token());
                select.put("doctor_id", doctor_id);
                // A separate listener keeps this reply apart from the activity's own Sucess, which
                // only handles TuWenCount.
                new PicAndTextPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object entity) {
                        if (entity instanceof ChoicePatient) {
                            ChoicePatient choicePatient = (ChoicePatient) entity;
                            ChoicePatient.EntityBean entityBean = choicePatient.getEntity();
                            // Navigation happens only when the entity exists and its type is 1.
                            // Any other reply, or a failure, leaves the user on this screen.
                            if (entityBean != null && entityBean.getType() == 1) {
                                Intent iall = new Intent(QuestionActivity.this, ChoicePatientActivity.class);
                                iall.putExtra("doctor_id", doctor_id);
                                iall.putExtra("subject_id", subject_id);
                                iall.putExtra("name", name);
                                iall.putExtra("subject", subject);
                                iall.putExtra("type", "picquestionall");
                                startActivity(iall);
                            }
                        }
                    }

                    @Override
                    public void Fail(Object entity) {

                    }
                }).choicePatient(select);
                break;
        }
    }

    @Override
    public void Sucess(Object entity) {
        // Any other result type is ignored.
        if (entity instanceof TuWenCount) {
            setTuWenCount(entity);
        }
    }

    private void setTuWenCount(Object entity) {
        TuWenCount tuWenCount = (TuWenCount) entity;
        TuWenCount.EntityBean tuWenCountEntity = tuWenCount.getEntity();
        if (tuWenCountEntity != null) {
            // Type 1 shows tvCount with the number from getNum, so num 3 puts 3 into the text.
            // Type 2 hides it, and any other type leaves tvCount as it was.
            if (tuWenCountEntity.getType() == 1){
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText("剩余咨询次数"+tuWenCountEntity.getNum()+"次,立即咨询>");
            }else if (tuWenCountEntity.getType() == 2){
                tvCount.setVisibility(View.GONE);
            }
        } else {
            // A reply without an entity hides the count.
            tvCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void Fail(Object entity) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only the "closepic" message closes the screen; every other message is ignored.
        if (messageEvent.getMessage().equals("closepic")){
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the count is requested again whenever the user comes back to
        // this screen.
        getCount();
    }

    private void getCount() {
        Map<String,Object> patient = new HashMap<>();
        patient.put("token", UserUtils.token());
        patient.put("doctor_id",doctor_id);
        // The reply arrives in this activity's Sucess or Fail.
        new TuWenPresenter(this).getCount(patient);
    }
}
