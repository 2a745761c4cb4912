package com.dorvavia.patient.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.example.router.view.CircleTextView;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.AddressListActivity;
import com.dorvavia.patient.activity.BuyMediaOrderListActivity;
import com.dorvavia.patient.activity.CareDoctorActivity;
import com.dorvavia.patient.activity.MyMoneyActivity;
import com.dorvavia.patient.activity.MyPlanActivity;
import com.dorvavia.patient.activity.MyQuestionActivity;
import com.dorvavia.patient.activity.MyTejianListActivity;
import com.dorvavia.patient.activity.PeiZhenOrderListActivity;
import com.dorvavia.patient.activity.PersionAvatorActivity;
import com.dorvavia.patient.activity.PicAndTestActivity;
import com.dorvavia.patient.activity.SettingActivity;
import com.dorvavia.patient.activity.YuYueSendMediaActivity;
import com.dorvavia.patient.activity.ZhenLiaoJiLuActivity;
import com.dorvavia.patient.bean.NoReadMessage;
import com.dorvavia.patient.bean.PersionCenter;
import com.dorvavia.patient.bean.UpdateDetail;
import com.dorvavia.patient.pop.CallingPopowindow;
import com.dorvavia.patient.pop.LoginSuifangPopwindow;
import com.dorvavia.patient.presenter.NoReadPresenter;
import com.dorvavia.patient.presenter.PersinInfoPresenter;
import com.dorvavia.patient.presenter.Updata;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Personal centre screen. It shows balance, phone, avatar and unread count, and sends each menu
 * row to its screen, most of them behind a login check.
 */
public class MyFragment extends BaseFragment implements NetWorkListener {


    Unbinder unbinder;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private String yue;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_twzx)
    LinearLayout llTwzx;
    @BindView(R.id.ll_pzfw)
    LinearLayout llPzfw;
    @BindView(R.id.ll_media_order)
    LinearLayout llMediaOrder;
    @BindView(R.id.ll_zljl)
    LinearLayout llZljl;
    @BindView(R.id.ll_zixun_recorder)
    LinearLayout llZixunRecorder;
    @BindView(R.id.ll_sendmedia_service)
    LinearLayout ll_sendmedia_service;

    @BindView(R.id.ll_addquestion)
    LinearLayout llAddquestion;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.weidu)
    TextView weidu;
    @BindView(R.id.ll_care)
    LinearLayout llCare;
    @BindView(R.id.tv_point)
    CircleTextView tvPoint;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.money)
    TextView money;
    private String num_zx;


    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_mine;
    }

    @Override
    public void loadData() {
        getNoRedMessage();
    }



    @Override
    public void initView(View view) {
        setTopBar(200, llContent);
        //注册
        EventBus.getDefault().register(this);
        // This string matches the "edition" sent in getup; change both together.
        version.setText("5.5.5");
        tvPoint.setBackColor(getResources().getColor(android.R.color.holo_red_dark));
    }

    @Override
    public void setListener() {

    }


    @OnClick({R.id.tv_set, R.id.tv_login, R.id.ll_money, R.id.ll_twzx, R.id.ll_pzfw, R.id.ll_zljl, R.id.ll_zxjl
        , R.id.ll_plan, R.id.ll_addquestion, R.id.ll_care, R.id.iv_avator, R.id.ll_order, R.id.ll_zixun_recorder, R.id.ll_tejian,
            R.id.ll_banben,R.id.ll_address_manage,R.id.ll_sendmedia_service,R.id.ll_order_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_set:
                // Guarded rows open their screen only when loginActivity() returns false. tv_login
                // calls it and ignores the result.
                if (!loginActivity()) {
                    Intent intent = new Intent(getActivity(), SettingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_login:
                loginActivity();
                break;
            case R.id.ll_money://我的余额
                if (!loginActivity()) {

                    Intent intent = new Intent(getActivity(), MyMoneyActivity.class);
                    // yue stays null until a PersionCenter response arrives, so this extra can be
                    // null.
                    intent.putExtra("money", yue);
                    startActivity(intent);
                }
                break;
            case R.id.ll_twzx:
                if (!loginActivity()) {
                    Intent intent = new Intent(getActivity(), PicAndTestActivity.class);
                    // num_zx stays null until an unread-count response arrives.
                    intent.putExtra("num", num_zx);
                    startActivity(intent);
                }
                break;
            case R.id.ll_pzfw://陪诊服务
                if (!loginActivity()) {
                    startActivity(PeiZhenOrderListActivity.class);
                }
                break;
            case R.id.ll_zljl://诊疗记录
                if (!loginActivity()) {
                    startActivity(ZhenLiaoJiLuActivity.class);
                }
                break;
            case R.id.ll_zxjl:
                // Posts "tw" to MessageEvent subscribers. This row has no login check.
                MessageEvent messageEvent1 = new MessageEvent();
                messageEvent1.setMessage("tw");
                EventBus.getDefault().post(messageEvent1);
                break;
            case R.id.ll_addquestion:
                if (!loginActivity()) {
                    startActivity(MyQuestionActivity.class);
                }
                break;
            case R.id.ll_plan:
                if (!loginActivity()) {
                    startActivity(MyPlanActivity.class);
                }
                break;
            case R.id.ll_care:
                if (!loginActivity()) {
                    startActivity(CareDoctorActivity.class);
                }
                break;
            case R.id.iv_avator://头像
                Log.i("bsl","bsl");
                // The avatar opens without a login check.
                startActivity(PersionAvatorActivity.class);
                break;
            case R.id.ll_order://我的订单
                MessageEvent messageEvent = new MessageEvent();
                // Posts "two" to MessageEvent subscribers instead of starting an activity.
                messageEvent.setMessage("two");
                EventBus.getDefault().post(messageEvent);
                break;
            case R.id.ll_zixun_recorder:
                if (!loginActivity()) {
                    startActivity(YuYueSendMediaActivity.class);
                }
                break;
            case R.id.ll_tejian://体检
                if (!loginActivity()) {
                    startActivity(MyTejianListActivity.class);
                }
                break;
            case R.id.ll_banben:
                getup();
                break;
            case R.id.ll_address_manage:
            //地址管理
            Intent intentAddress=new Intent(getActivity(),AddressListActivity.class);
            intentAddress.putExtra("flag",1);
            startActivity(intentAddress);
            break;
            case  R.id.ll_sendmedia_service:
            if(!loginActivity()){
                //配送服务
                MessageEvent messageEvent3 = new MessageEvent();
                // Posts "3" to subscribers, but only when loginActivity() returns false.
                messageEvent3.setMessage("3");
                EventBus.getDefault().post(messageEvent3);
            }
            break;
            case  R.id.ll_order_list:
            Log.i("ll_order","ll_order");
            if(!loginActivity()){
                startActivity(BuyMediaOrderListActivity.class);


            }
            break;
        }

    }


    public void getup() {
        Map<String, Object> data = new HashMap();
        data.put("token", UserUtils.token());
        data.put("type", "android");
        data.put("edition", "5.5.5");
        // source is sent as the char '2', not as a String or int.
        data.put("source", '2');
        new Updata(this).getData(data);
    }


    /**
     * On status 1, hands the download URL and explanation to UpdateManager. Any other status shows
     * the server's msg as a toast.
     */
    public void setUp(Object o) {
        UpdateDetail details = (UpdateDetail) o;
        UpdateDetail.EntityBean entity = details.getEntity();
        int status = details.getStatus();
        if (status == 1) {
            String apk_path = entity.getApp_url();
            String explain = entity.getExplain();
            UpdateManager manager = new UpdateManager(getActivity());
            manager.checkUpdateInfo(apk_path, explain);
        } else {
            ToastUtils.showToast(getActivity(), details.getMsg());
        }

    }

    public void getInfo() {
        Map<String, Object> map = new HashMap();
        map.put("token", UserUtils.token());
        new PersinInfoPresenter(this).getPersion(map);
    }

    @Override
    public void Sucess(Object o) {

        // Responses that arrive while the fragment is hidden are ignored.
        if (!isVisiable) {
            return;
        }

        // One listener serves three presenters, so the response type decides the handler.
        if (o instanceof PersionCenter) {
            serPersionCenter(o);
        }
        if (o instanceof UpdateDetail) {
            setUp(o);
        }
        if (o instanceof NoReadMessage) {
            setNoReadMessage(o);
        }
    }

    private void getNoRedMessage() {
    Log.i("bslsky","bslsky");
        // Without a token no request is sent, and the unread label keeps its last state.
        if (!TextUtils.isEmpty(UserUtils.token())) {
            Map<String, Object> map = new HashMap();
            map.put("token", UserUtils.token());
            new NoReadPresenter(this).getData(map);
        }
    }

    private void setNoReadMessage(Object o) {
        NoReadMessage message = (NoReadMessage) o;
        NoReadMessage.EntityBean entity = message.getEntity();
        num_zx = entity.getWd_num();

        // "0" hides the label. Any other value is shown as-is inside the sentence.
        if (num_zx.equals("0")) {
            weidu.setVisibility(View.GONE);
        } else {
            weidu.setVisibility(View.VISIBLE);
            weidu.setText("您有" + num_zx + "条信息未读");
        }

    }

    private void serPersionCenter(Object o) {
        PersionCenter center = (PersionCenter) o;
        if (center != null) {
            PersionCenter.EntityBean entity = center.getEntity();
            if (entity != null) {
                // Once the profile loads, the login label becomes the balance caption.
                tvLogin.setText("我的余额（元）");
                tvPhone.setText(entity.getTel());
                money.setText(entity.getMoney() + "元");
                yue = entity.getMoney();
                String pic = entity.getPic();
                if (!TextUtils.isEmpty(pic)) {
                    Log.i("touxiang","touxiang");
                    GlideUtils.getCircleImageView(getActivity(), pic, ivAvator, null);
                } else {
                    GlideUtils.getCircleImageView(getActivity(), R.mipmap.img_patient_avator, ivAvator, null);
                }
                String from_type = entity.getFrom_type();
                // from_type "3" shows the popup on every profile load, which includes every
                // resume.
                if (from_type.equals("3")) {
                    LoginSuifangPopwindow popwindow = new LoginSuifangPopwindow();
                    popwindow.show(getActivity(), entity.getDoctor_name(), entity.getPatient_id(), entity.getDoctor_id() + "");
                }

            }
        }

    }

    @Override
    public void Fail(Object message) {

    }


    @Override
    public void onResume() {
        // Profile and unread count reload on each resume, but only when a token exists. Both
        // requests are sent before super.onResume.
        if (!TextUtils.isEmpty(UserUtils.token())) {
            Log.i("循环","循环");
            getInfo();
            getNoRedMessage();
        }
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

        if (TextUtils.equals(messageEvent.message, "login")) {
            tvLogin.setText("我的余额（元）");
            tvLogin.setVisibility(View.VISIBLE);
            getInfo();
        } else if (TextUtils.equals(messageEvent.message, "logout")) {
            tvPhone.setText("");
            tvLogin.setText("请登录");
            money.setText("");
        }

    }


    /**
     * ll_answer is not in the main onClick list; it opens the calling popup.
     */
    @OnClick(R.id.ll_answer)
    public void onClick() {
        CallingPopowindow popowindow = new CallingPopowindow();
        popowindow.show(getActivity());
    }
}
