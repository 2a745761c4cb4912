/*
 * Shows one private-doctor order: initView reads the order id from the "id" extra, loadData sends
 * it with the user token as plan_id to PrivateDoctorPresenter, and the presenter reports back
 * through this activity's Sucess or Fail. A PrivateDoctorDetail result fills the times, patient,
 * price, code and five text fields in setDetail, while a failure changes nothing on screen.
 */
package com.dorvavia.patient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.PrivateDoctorDetail;
import com.dorvavia.patient.presenter.PrivateDoctorPresenter;

import java.util.HashMap;
import java.util.Map;

public class PrivateDoctorDetailActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_server_xiangmu)
    TextView tvServerXiangmu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ll_addquestion)
    LinearLayout llAddquestion;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Order id from the launching intent; if the extra is absent it stays null and plan_id is sent
     * as null.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_doctor_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);

        // The title reads 私人医生订单详情 (private doctor order details).
        setTitle("私人医生订单详情", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils. token());
        // Uses id, so initView must already have run.
        map.put("plan_id", id);
        new PrivateDoctorPresenter(this).detail(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // A response is applied only while the base class's isViewBound flag is set and only if it
        // is a PrivateDoctorDetail; anything else is dropped.
        if (isViewBound) {
            if (o instanceof PrivateDoctorDetail) {
                setDetail(o);
            }
        }
    }

    private void setDetail(Object o) {
        PrivateDoctorDetail privateDoctorDetail = (PrivateDoctorDetail) o;
        PrivateDoctorDetail.EntityBean entity = privateDoctorDetail.getEntity();
        PrivateDoctorDetail.EntityBean.DataBean data = entity.getData();
        tvEndTime.setText(data.getEnd_time());
        tvStartTime.setText(data.getAdd_time());
        // The service-item field is fixed to 私人医生 (private doctor) rather than read from the
        // response.
        tvServerXiangmu.setText("私人医生");
        tvPhone.setText(data.getTel());
        tvName.setText(data.getPatient_name());
        tvMoney.setText(data.getPrice());
        tvCode.setText(data.getPcode());
        // The five text fields are filled in reverse order: tvFive gets bqms and tvOne gets the
        // current symptom.
        tvFive.setText(data.getBqms());
        tvFour.setText(data.getChange_illness());
        tvThree.setText(data.getPast_history());
        tvTwo.setText(data.getDisease_time());
        tvOne.setText(data.getNow_symptom());

    }

    @Override
    public void Fail(Object message) {

    }
}
