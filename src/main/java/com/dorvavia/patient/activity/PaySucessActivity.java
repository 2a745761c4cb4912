/*
 * Shows the payment-success screen after an order is paid and lets the user go on to the booked
 * service, an order list or a questionnaire. initView reads the order and doctor details from the
 * launching Intent and sets a heading by the type code. loadData then asks PaySucessPresenter for
 * the order details, and the reply comes back through Sucess, which fills the four label/value
 * rows in setPay. For appointment orders, setPay also overwrites the doctor, patient and
 * online-state fields that the "look one" button later puts into the call or chat Intent. Most
 * buttons post a MessageEvent on EventBus so other screens can close or switch, and then finish
 * this screen.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.PaySucessBean;
import com.dorvavia.patient.presenter.PaySucessPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *  支付成功
 */
public class PaySucessActivity extends BaseActivity implements NetWorkListener {
    /**
     * ButterKnife fills these fields from the layout after setContentView, so each id must exist
     * in activity_pay_sucess.
     */
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_one_one)
    TextView tvOneOne;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_lookone)
    TextView tvLookone;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_two_two)
    TextView tvTwoTwo;
    @BindView(R.id.tv_three_three)
    TextView tvThreeThree;
    @BindView(R.id.tv_four_four)
    TextView tvFourFour;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.ll_look_one)
    LinearLayout llLookOne;
    /**
     * Comes from the Intent extra "flag" and defaults to 0. 0 sends the "look" button to a
     * per-type list, and any other value posts an order or recharge event instead.
     */
    private int flag;
    private String order_id;
    private String plan_id;
    private String type;
    private String patient_id;
    public String doctor_id;
    public String rp_id;
    private String name;
    private String from;
    public String czf_state;
    /**
     * The Intent extra "xx" defaults to 0. When it is 1, the "look one" button posts an event with
     * type 202 and starts no activity.
     */
    private int xx;

    /**
     * These stay null until setPay handles an appointment-type reply, so their values depend on
     * the network result having arrived.
     */
    public String plan_type;
    public String planTime;
    public String doctor_line;
    public String video_line;
    public String audio_line;
    public String tw_line;
    public String project_type;
    public String line_type;
    @BindView(R.id.tv_wj)
    TextView tvwj;

    /**
     * Bound to the main looper, so a message with what == 1 finishes the activity on the UI thread
     * whatever thread sent it.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PaySucessActivity.this.finish();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_sucess;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("支付成功", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        Intent intent = getIntent();
        // Every extra is read once here. Missing string extras stay null, and missing int extras
        // (flag, xx) become 0.
        flag = intent.getIntExtra("flag", 0);
        order_id = intent.getStringExtra("order_id");
        tvOrder.setText("订单号：" + order_id);
        type = intent.getStringExtra("type");
        plan_id=intent.getStringExtra("plan_id");
        name=intent.getStringExtra("name");
        patient_id=intent.getStringExtra("patient_id");
        doctor_id=intent.getStringExtra("doctor_id");
        rp_id=intent.getStringExtra("rp_id");
        from = intent.getStringExtra("from");
        czf_state = intent.getStringExtra("czf_state");
        xx = intent.getIntExtra("xx", 0);
        // Type codes come in pairs per service: 2/5 video, 3/6 audio, 4/7 text chat, 8/9 medicine
        // purchase. Only the consultation pairs show the llLookOne row with the contact button.
        if (type.equals("1")) {
            tvDes.setText("门诊挂号支付成功");
        } else if (type.equals("2") || type.equals("5")) {
            tvDes.setText("视频问诊支付成功");
            llLookOne.setVisibility(View.VISIBLE);
        } else if (type.equals("3") || type.equals("6")) {
            tvDes.setText("音频咨询支付成功");
            llLookOne.setVisibility(View.VISIBLE);
        } else if (type.equals("4") || type.equals("7")) {
            tvDes.setText("图文咨询支付成功");
            llLookOne.setVisibility(View.VISIBLE);
        } else if (type.equals("8") || type.equals("9")) {
            tvDes.setText("购药订单支付成功");
        } else if (type.equals("Tejian")) {
            tvDes.setText("特检预约成功");
        } else if (type.equals("18")) {
            tvDes.setText("电话问诊");
        }
    }

    @Override
    protected void loadData() {
        // The order id is sent under the key "plan_id". The request carries the user token and the
        // same type code that picks the layout in setPay.
        Map<String,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type", type);
        map.put("plan_id",order_id);
        // The presenter reports back through this activity's NetWorkListener callbacks, Sucess or
        // Fail.
        new PaySucessPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }


    /**
     * One handler serves four ids. Clicks from the "look" and "look one" buttons end by finishing
     * this screen, while the back button and the questionnaire link do not finish it here.
     */
    @OnClick({R.id.iv_topbar_back, R.id.tv_lookone, R.id.tv_look,R.id.tv_wj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_topbar_back:
                // Back from a type-9 purchase opens HealthActivity instead of the base class's
                // normal back behaviour.
                if(type.equals("9")){
                    startActivity(HealthActivity.class);
                }else {
                    setBack(ivTopbarBack);//调用父类返回键方法
                }
                break;
            case R.id.tv_look:
                //查看按钮
                Log.i("flag", flag + "");
                // With flag 0 the target depends on the service: appointment types (1–7, 11, 18)
                // open MyPlanActivity with type 1, purchases (8, 9) open
                // BuyMediaOrderListActivity, type 10 opens HuizhenDoctorActivity with type 2, and
                // "Tejian" opens MyTejianListActivity. Each branch first posts "closeyuyue" so
                // listening screens can close.
                if (flag == 0) {
                    Log.i("testflag","testflag1");
                    if (type.equals("1") || type.equals("2") || type.equals("3") || type.equals("4") || type.equals("5") || type.equals("6") || type.equals("7") || type.equals("11") || type.equals("18")) {
                        //预约
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("closeyuyue");
                        EventBus.getDefault().post(messageEvent);

                        Intent intent = new Intent(PaySucessActivity.this, MyPlanActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else if (type.equals("9") || type.equals("8")) {
                        //购药
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("closeyuyue");
                        EventBus.getDefault().post(messageEvent);

                        Intent intent = new Intent(PaySucessActivity.this, BuyMediaOrderListActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else if (type.equals("10")) {
                        //会诊
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("closeyuyue");
                        EventBus.getDefault().post(messageEvent);

                        Intent intent = new Intent(PaySucessActivity.this, HuizhenDoctorActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    } else if(type.equals("Tejian")){
                        //特检
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("closeyuyue");
                        EventBus.getDefault().post(messageEvent);

                        Intent intent = new Intent(PaySucessActivity.this, MyTejianListActivity.class);
                        startActivity(intent);
                    }
                } else {//我的订单
                    // The recharge type posts "close" and every other type posts "jumporder".
                    // Neither starts an activity here, so the receivers handle navigation.
                    if (type.equals("chongzhi")){
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("close");
                        EventBus.getDefault().post(messageEvent);
                    }else {
                        Log.i("testflag", "testflag");
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("jumporder");
                        EventBus.getDefault().post(messageEvent);
                    }

                }
                finish();
                break;
            case R.id.tv_lookone:
                // xx == 1 skips all call and chat routing and only posts the event with type 202.
                if (xx == 1) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(202);
                    EventBus.getDefault().post(messageEvent);
                } else {
                    //预约
                    if (type.equals("2") || type.equals("3") || type.equals("4") || type.equals("5") || type.equals("6") || type.equals("7")) {
                        Log.i("kkkkk", type);
                        //视频
                        if ((line_type == null || line_type.equals("2") || line_type.equals("3"))) {
                            tvLookone.setBackgroundColor(Color.parseColor("#888888"));
                            ToastUtils.showToast(this, "当前医生不在线");
                        } else {
                            // After the null/2/3 check, only line_type "1" starts a session. Any
                            // other value shows the "try later" toast for the matching service.
                            if (type.equals("2") || type.equals("5")) {
                                if (line_type.equals("1")) {
                                    Intent intent = new Intent(PaySucessActivity.this, CallVideoActivity.class);
                                    intent.putExtra("doctor_id", doctor_id);
                                    intent.putExtra("patient_id", patient_id);
                                    intent.putExtra("news_id", "");
                                    intent.putExtra("name", name);
                                    intent.putExtra("pic", "");
                                    intent.putExtra("plan_id", order_id);
                                    // The first code of a pair (2 or 3) sends sortType "2". The
                                    // second (5 or 6) sends sortType "4" plus type "qk", so the
                                    // call screen can tell the two booking kinds apart.
                                    if (type.equals("2")) {
                                        intent.putExtra("sortType", "2");
                                    } else {
                                        intent.putExtra("sortType", "4");
                                        intent.putExtra("type", "qk");
                                    }
                                    intent.putExtra("planTime", planTime);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showToast(this, "医生暂时不在线，请稍后访问");
                                }
                            }
                            //音频
                            if (type.equals("3") || type.equals("6")) {
                                if (line_type.equals("1")) {
                                    Log.i("chatdoctor_id", doctor_id);
                                    Intent intent1 = new Intent(PaySucessActivity.this, CallVoiceActivity.class);
                                    intent1.putExtra("doctor_id", doctor_id);
                                    intent1.putExtra("patient_id", patient_id);
                                    intent1.putExtra("news_id", "");
                                    intent1.putExtra("name", name);
                                    intent1.putExtra("pic", "");
                                    intent1.putExtra("plan_id", order_id);
                                    if (type.equals("3")) {
                                        intent1.putExtra("sortType", "2");
                                    } else {
                                        intent1.putExtra("sortType", "4");
                                        intent1.putExtra("type", "qk");
                                    }
                                    intent1.putExtra("planTime", planTime);
                                    startActivity(intent1);
                                } else {
                                    ToastUtils.showToast(this, "医生暂时不在线，请稍后访问");
                                }
                            }
                            //图文
                            if (type.equals("4") || type.equals("7")) {
                                if (line_type.equals("1")) {
                                    Intent intent1 = new Intent(PaySucessActivity.this, ChatActivity.class);
                                    intent1.putExtra("doctor_id", doctor_id);
                                    intent1.putExtra("patient_id", patient_id);
                                    intent1.putExtra("news_id", "");
                                    intent1.putExtra("name", name);
                                    intent1.putExtra("pic", "");
                                    intent1.putExtra("plan_id", order_id);
                                    intent1.putExtra("sortType", "");
                                    intent1.putExtra("planTime", planTime);
                                    intent1.putExtra("type", "");
                                    startActivity(intent1);
                                } else {
                                    ToastUtils.showToast(this, "医生暂时不在线，请稍后访问");
                                }
                            }
                        }
                    } else {
                        //填写问卷
                        if (tvLookone.getText().toString().equals("请填写问卷")) {
                            Intent intent = new Intent(this, Wjlist.class);
                            intent.putExtra("doctor_id", doctor_id);
                            startActivity(intent);
                        } else {
                            Intent intent1 = new Intent(PaySucessActivity.this, ChatActivity.class);
                            intent1.putExtra("doctor_id", doctor_id);
                            intent1.putExtra("patient_id", patient_id);
                            intent1.putExtra("news_id", "");
                            intent1.putExtra("name", name);
                            intent1.putExtra("pic", "");
                            intent1.putExtra("plan_id", "");
                            intent1.putExtra("sortType", "");
                            intent1.putExtra("planTime", "");
                            intent1.putExtra("type", "");
                            startActivity(intent1);
                        }
                    }
                }
                finish();
                break;
            // Opens the questionnaire list for the doctor without finishing, so the user comes
            // back here afterwards.
            case R.id.tv_wj:
                Log.i("bslsky","bslsky");
                Log.i("doctor_id",doctor_id);
                Intent intent = new Intent(this, Wjlist.class);
                intent.putExtra("doctor_id", doctor_id);
                startActivity(intent);
                break;
        }
    }
    @Override
    public void Sucess(Object message) {
        // A reply that arrives after the views are released is dropped, so setPay never touches
        // unbound TextViews.
        if(!isViewBound) return;
        if (message instanceof PaySucessBean){
            setPay(message);
        }
    }

    private void setPay(Object message) {
        PaySucessBean paySucessBean= (PaySucessBean) message;
        PaySucessBean.EntityBean entityBean = paySucessBean.getEntity();
        // Each branch relabels the same four rows. Purchases show time, contact, phone and
        // address, and "Tejian" shows name, phone, creation time and fee.
        if (TextUtils.equals(type,"8")||TextUtils.equals(type, "9")){
            tvOne.setText("购药时间:");
            tvOneOne.setText(entityBean.getDate_plan());
            tvTwo.setText("联系姓名:");
            tvTwoTwo.setText(entityBean.getUsername());
            tvThree.setText("联系电话:");
            tvThreeThree.setText(entityBean.getTel());
            tvFour.setText("地址信息:");
            tvFourFour.setText(entityBean.getAddress());
        }else if (type.equals("Tejian")){
            tvOne.setText("患者姓名:");
            tvOneOne.setText(entityBean.getUsername());
            tvTwo.setText("电话号码:");
            tvTwoTwo.setText(entityBean.getTel());
            tvThree.setText("创建时间:");
            tvThreeThree.setText(entityBean.getDate_add());
            tvFour.setText("特检费用:");
            tvFourFour.setText(entityBean.getTotal_price());
        }else if (type.equals("10")){
            tvOne.setText("预约时间:");
            tvOneOne.setText(entityBean.getDate_plan());
            tvTwo.setText("患者姓名:");
            tvTwoTwo.setText(entityBean.getUsername());
            tvThree.setText("预约电话");
            tvThreeThree.setText(entityBean.getTel());
            tvFour.setText("预约信息");
            tvFourFour.setText(entityBean.getDoctor_group());
        }else {
            tvOne.setText("预约时间:");
            tvOneOne.setText(entityBean.getDate_plan());
            tvTwo.setText("患者姓名:");
            tvTwoTwo.setText(entityBean.getUsername());
            tvThree.setText("预约电话");
            tvThreeThree.setText(entityBean.getTel());
            tvFour.setText("预约信息");
            tvFourFour.setText(entityBean.getDoctor()+"-"+entityBean.getSubject());
            this.plan_type=entityBean.getType();
            this.planTime = entityBean.getPlanTime();
            this.plan_id = entityBean.getPlan_id();
            this.doctor_id = entityBean.getDoctor_id();
            this.doctor_line = entityBean.getDoctor_line();
            // name becomes the doctor's name, which the call and chat screens receive as "name".
            this.name = entityBean.getDoctor();
            this.video_line = entityBean.getVideo_line();
            this.audio_line = entityBean.getAudio_line();
            this.tw_line = entityBean.getTw_line();
            this.patient_id = entityBean.getPatient_id();
            this.project_type = entityBean.getProject_type();
            this.line_type = entityBean.getLine_type();
            // When plan_type is non-empty it overrides the heading from initView: "1" gives video,
            // "2" gives audio and any other value gives outpatient.
            if (!TextUtils.isEmpty(plan_type)) {
                if (TextUtils.equals(plan_type, "1")) {
                    tvDes.setText("视频预约支付成功");
                } else if (TextUtils.equals(plan_type, "2")) {
                    tvDes.setText("音频预约支付成功");
                } else {
                    tvDes.setText("门诊预约支付成功");
                }
            }
            // A questionnaire count of "0" hides the questionnaire link. A non-zero count relabels
            // the contact button for type 1 and shows the link for types 2 and 3. Other types are
            // left unchanged.
            if (!TextUtils.isEmpty(entityBean.getWj_num())){
                if (entityBean.getWj_num().equals("0")){
                    tvwj.setVisibility(View.GONE);
                }else {
                    if (type.equals("1")) {
                        tvLookone.setText("请填写问卷");
                        llLookOne.setVisibility(View.VISIBLE);
                    }else if (type.equals("2") || type.equals("3")) {
                        tvwj.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }
}
