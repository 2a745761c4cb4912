/*
 * Shows the signed-in user's profile and sends each edit to another screen, a city picker or a
 * server update. loadData fetches the profile; Sucess then routes each reply by type: the profile
 * fills the fields and is kept in entityBean, a version check may start an update, and an address
 * update reloads the profile on status 1. Edit screens opened with request code 10 reload the
 * profile when they return RESULT_OK, and the picker opened with 1001 posts the chosen region as
 * the new address. The activity registers with EventBus in initView and unregisters in onDestroy,
 * and it closes on a "closesetting" message.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.lljjcoder.style.citythreelist.CityBean;
import com.lljjcoder.style.citythreelist.ProvinceActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.PersionInBean;
import com.dorvavia.patient.bean.UpdateDetail;
import com.dorvavia.patient.bean.UpdateInfo;
import com.dorvavia.patient.fragment.UpdateManager;
import com.dorvavia.patient.presenter.PersinInfoPresenter;
import com.dorvavia.patient.presenter.UpDateInfoPresenter;
import com.dorvavia.patient.presenter.Updata;
import com.dorvavia.user.pop.BackAppPopwindow;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.ll_nick_update)
    LinearLayout llNickUpdate;
    @BindView(R.id.ll_name_update)
    LinearLayout llNameUpdate;
    @BindView(R.id.ll_work_update)
    LinearLayout llWorkUpdate;
    /**
     * This holds the latest profile; it stays null until the first profile reply arrives, and it
     * is passed to the edit screens when present.
     */
    private PersionInBean.EntityBean entityBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTopBar(40, llMainTopbar);
        // The extra defaults to 0, and both branches below set the same title.
        int tpye = getIntent().getIntExtra("type", 0);

        if (tpye == 1) {

            setTitle("个人信息", tvTopbarTitle);
        } else {

            setTitle("个人信息", tvTopbarTitle);
        }

        EventBus.getDefault().register(this);
        // The version shown here matches the "edition" sent by getup, so the two must be changed
        // together.
        version.setText("5.5.5");
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        PersinInfoPresenter p = new PersinInfoPresenter(this);
        p.getData(map);

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object data) {
        if (isViewBound) {
            if (data instanceof PersionInBean) {
                setPersion(data);
            }

            if (data instanceof UpdateDetail) {
                setUp(data);
            }

            // This reply comes from update; status 1 means the address changed, so the profile is
            // fetched again to show it.
            if (data instanceof UpdateInfo) {
                UpdateInfo doctorGood = (UpdateInfo) data;
                if (doctorGood.getStatus() == 1) {
                    loadData();
                }
            }
        }

    }

    private void setPersion(Object data) {
        PersionInBean persionInBean = (PersionInBean) data;
        // This is assigned even when it is null; in that case the text fields keep their earlier
        // values.
        entityBean = persionInBean.getEntity();
        if (entityBean != null) {
            tvAddress.setText(format(entityBean.getAddress()));
            tvName.setText(format(entityBean.getName()));
            tvNickname.setText(format(entityBean.getNc()));
            tvPhone.setText(format(entityBean.getTel()));
            tvWork.setText(format(entityBean.getWork()));
            // "1" shows the male label, any other non-empty value shows the female label, and an
            // empty value shows the placeholder.
            if (!TextUtils.isEmpty(entityBean.getSex())) {
                if (entityBean.getSex().equals("1")) {
                    tvSex.setText("男");
                } else {
                    tvSex.setText("女");
                }
            } else {
                tvSex.setText("请填写");
            }


        }

    }

    @Override
    public void Fail(Object data) {

    }


    /**
     * The ll_back row has its own handler, which opens the BackAppPopwindow.
     */
    @OnClick(R.id.ll_back)
    public void onClick() {
        BackAppPopwindow backAppPopwindow = new BackAppPopwindow();
        backAppPopwindow.show(this);

    }

    @OnClick({R.id.app_version, R.id.ll_address_manage, R.id.ll_patient_manaage, R.id.ll_update_sex, R.id.ll_name_update, R.id.ll_update_phone, R.id.ll_nick_update, R.id.ll_update_adress, R.id.ll_work_update})
    public void onClick(View v) {
        // Each edit row sends a type and the current profile to the edit screens, with type 0 for
        // nickname, 1 for name and 2 for work, and passes 10, the code whose OK result reloads the
        // profile.
        switch (v.getId()) {
            case R.id.ll_patient_manaage:
                startActivity(PatientManageActivity.class);
                break;
            case R.id.ll_update_phone:
                Intent intentPhone = new Intent(this, VerificationPhoneActivity.class);
                startActivity(intentPhone);
                break;
            case R.id.ll_update_adress:
                Intent intent = new Intent(this, ProvinceActivity.class);
                // The result returns with code 1001 and is handled in onActivityResult.
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_work_update:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", 2);
                if (entityBean != null) {
                    bundle3.putSerializable("data", entityBean);
                }
                startActivity(UpDateInfoActivity.class, bundle3, 10);
                break;
            case R.id.ll_address_manage:
                Intent intentAddress = new Intent(this, AddressListActivity.class);
                intentAddress.putExtra("flag", 1);
                startActivity(intentAddress);
                break;
            case R.id.ll_update_sex:
                Intent intentSex = new Intent(this, UpDateSexActivity.class);

                if (entityBean != null && !TextUtils.isEmpty(entityBean.getSex()))
                    intentSex.putExtra("sex", Integer.parseInt(entityBean.getSex()));
                startActivityForResult(intentSex, 10);
                break;
            case R.id.ll_name_update:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                if (entityBean != null) {
                    bundle.putSerializable("data", entityBean);
                }
                startActivity(UpDateInfoActivity.class, bundle, 10);

                break;
            case R.id.ll_nick_update:

                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 0);
                if (entityBean != null) {
                    bundle1.putSerializable("data", entityBean);
                }
                startActivity(UpDateInfoActivity.class, bundle1, 10);

                break;
            case R.id.app_version:
                getup();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A code-10 screen returning RESULT_OK means a field may have changed, so the profile is
        // reloaded.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            loadData();
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // This branch expects data to carry all three parcelables; if any is missing, getName
            // on null throws.
            CityBean p = data.getParcelableExtra("province");
            CityBean c = data.getParcelableExtra("city");
            CityBean a = data.getParcelableExtra("area");
            // The names are joined with no separator; for example, "A", "B" and "C" become the
            // address "ABC".
            update(p.getName() + c.getName() + a.getName());
        }
    }

    public void getup() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type", "android");
        map.put("edition", "5.5.5");
        // '2' is a char literal, so the map holds a Character rather than the String "2".
        map.put("source", '2');
        Updata up = new Updata(this);
        up.getData(map);
    }

    public void setUp(Object o) {
        UpdateDetail updetail = (UpdateDetail) o;
        UpdateDetail.EntityBean bean = updetail.getEntity();
        // bean is read only when the status is 1; any other status shows the server's message
        // instead.
        if (updetail.getStatus() == 1) {
            String url = bean.getApp_url();
            String content = bean.getExplain();
            UpdateManager mUpdateManager = new UpdateManager(this);
            mUpdateManager.checkUpdateInfo(url, content);
        } else {
            ToastUtils.showToast(this, updetail.getMsg());
        }
    }

    /**
     * The reply arrives in Sucess as UpdateInfo, which reloads the profile on status 1.
     */
    public void update(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("address", content);
        UpDateInfoPresenter p = new UpDateInfoPresenter(this);
        p.getData(map);
    }

    /**
     * A null or empty value returns the "请填写" placeholder; for example, "" gives the placeholder
     * and "abc" is returned unchanged.
     */
    public String format(String persion) {
        if (TextUtils.isEmpty(persion)) {
            return "请填写";
        } else {
            return persion;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent data) {
        // Other screens post "closesetting" to close this one; every other message is ignored.
        if (data.getMessage().equals("closesetting")) {
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initView, so no events reach the
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
