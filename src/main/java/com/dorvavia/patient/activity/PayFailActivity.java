/*
 * Shows a payment-failure screen for one order. initView reads the order id and a type code from
 * the launching Intent and picks a headline from that code. loadData sends the token, order id and
 * type to PaySucessPresenter, and this activity receives the reply as its NetWorkListener in
 * Sucess or Fail. Sucess fills four label/value rows from the returned PaySucessBean. The type
 * field drives every stage and the button routing in onClick, so initView must run before loadData
 * and before any click.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.dorvavia.patient.R2;
import com.dorvavia.patient.bean.PaySucessBean;
import com.dorvavia.patient.presenter.PaySucessPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayFailActivity extends BaseActivity implements NetWorkListener {
    @BindView(R2.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R2.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R2.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.tv_des)
    TextView tvDes;
    @BindView(R2.id.tv_one)
    TextView tvOne;
    @BindView(R2.id.tv_one_one)
    TextView tvOneOne;
    @BindView(R2.id.tv_two)
    TextView tvTwo;
    @BindView(R2.id.tv_two_two)
    TextView tvTwoTwo;
    @BindView(R2.id.tv_three)
    TextView tvThree;
    @BindView(R2.id.tv_three_three)
    TextView tvThreeThree;
    @BindView(R2.id.tv_four)
    TextView tvFour;
    @BindView(R2.id.tv_four_four)
    TextView tvFourFour;
    private int flag;
    private String order_id;
    private String type;
    private int ty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_fail;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("支付失败", tvTopbarTitle);
        setTopBar(40, llMainTopbar);

        // The type extra must be present, because it is compared with equals below and reused by
        // loadData, setPay and onClick. For example, type "5" gives the same video-consultation
        // headline as "2". A code not listed here, such as "10", leaves tvDes unchanged.
        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        order_id = intent.getStringExtra("order_id");
        tvOrder.setText("订单号：" + order_id);
        type = intent.getStringExtra("type");
        if (type.equals("1")) {
            tvDes.setText("门诊挂号支付失败");
        } else if (type.equals("2") || type.equals("5")) {
            tvDes.setText("视频问诊支付失败");
        } else if (type.equals("3") || type.equals("6")) {
            tvDes.setText("音频咨询支付失败");
        } else if (type.equals("4") || type.equals("7")) {
            tvDes.setText("图文咨询支付失败");
        } else if (type.equals("8") || type.equals("9")) {
            tvDes.setText("购药订单支付失败");
        } else if (type.equals("Tejian")) {
            tvDes.setText("特检预约支付失败");
        }

    }

    @Override
    protected void loadData() {
        // The order id is sent under the key plan_id. This activity is handed to the presenter as
        // its listener, so the reply comes back through Sucess or Fail.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("plan_id", order_id);
        map.put("type", type);
        new PaySucessPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void Sucess(Object object) {
        // Skips the update when isViewBound is false, for instance when a reply arrives after
        // unbind has cleared the view fields.
        if (!isViewBound) return;

        // A result of any other type is ignored and the rows keep their previous text.
        if (object instanceof PaySucessBean) {

            setPay(object);

        }

    }

    /**
     * Drug-purchase orders (type 8 or 9) label the rows as purchase time, contact name, phone and
     * address. Every other type shows appointment time, patient name, phone and a doctor-subject
     * pair; doctor A with subject B shows "A-B".
     */
    private void setPay(Object object) {
        PaySucessBean paySucessBean = (PaySucessBean) object;
        PaySucessBean.EntityBean entityBean = paySucessBean.getEntity();
        if (TextUtils.equals(type, "8") || TextUtils.equals(type, "9")) {
            tvOne.setText("购药时间:");
            tvOneOne.setText(entityBean.getDate_plan());
            tvTwo.setText("联系姓名:");
            tvTwoTwo.setText(entityBean.getUsername());
            tvThree.setText("联系电话:");
            tvThreeThree.setText(entityBean.getTel());
            tvFour.setText("地址信息:");
            tvFourFour.setText(entityBean.getAddress());
        } else {
            tvOne.setText("预约时间:");
            tvOneOne.setText(entityBean.getDate_plan());
            tvTwo.setText("患者姓名:");
            tvTwoTwo.setText(entityBean.getUsername());
            tvThree.setText("预约电话");
            tvThreeThree.setText(entityBean.getTel());
            tvFour.setText("预约信息");
            tvFourFour.setText(entityBean.getDoctor() + "-" + entityBean.getSubject());
            // For appointment types, a non-empty plan_type from the server replaces the headline
            // chosen in initView: "2" gives video appointment and any other value gives
            // outpatient. An empty or null plan_type keeps the headline set in initView.
            String plan_type = entityBean.getPlan_type();
            if (!TextUtils.isEmpty(plan_type)) {
                if (TextUtils.equals(plan_type, "2")) {
                    tvDes.setText("视频预约支付失败");
                } else {
                    tvDes.setText("门诊预约支付失败");
                }
            }
        }
    }

    @Override
    public void Fail(Object object) {

    }


    /**
     * The tv_look branch posts a "close" MessageEvent on the default EventBus to any subscribers,
     * then opens the list that matches the type. Types 1 to 7 and 11 open MyPlanActivity, 8 and 9
     * open BuyMediaOrderListActivity, and 10 opens HuizhenDoctorActivity. Any other code, such as
     * "Tejian", opens nothing. Both buttons finish this screen.
     */
    @OnClick({R2.id.tv_look, R2.id.tv_pay})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_look) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessage("close");
                EventBus.getDefault().post(messageEvent);
                if (type.equals("1") || type.equals("2") || type.equals("3")
                        || type.equals("4") || type.equals("5") || type.equals("6")
                        || type.equals("7") || type.equals("11")) {
                    startActivity(MyPlanActivity.class);
                } else if (type.equals("8") || type.equals("9")) {
                    startActivity(BuyMediaOrderListActivity.class);
                } else if (type.equals("10")) {
                    Intent intent = new Intent(PayFailActivity.this, HuizhenDoctorActivity.class);
                    startActivity(intent);
                }
                finish();
        } else if (id == R.id.tv_pay) {
                finish();
        }
    }
}
