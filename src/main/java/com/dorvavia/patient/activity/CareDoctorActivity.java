/*
 * Lists the doctors the user follows. The request is sent from onResume, not loadData, so the list
 * is fetched again each time the screen returns to the foreground. The presenter's callback then
 * clears the adapter and adds the received entries.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.dorvavia.patient.adapter.CareDoctorAdapter;
import com.dorvavia.patient.bean.CareDoctorList;
import com.dorvavia.patient.presenter.CareDoctorPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CareDoctorActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Created in initView and refilled on each successful reply.
     */
    private CareDoctorAdapter careDoctorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_care_doctor;
    }

    @Override
    protected void initView() {
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("关注的医生", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        careDoctorAdapter = new CareDoctorAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(careDoctorAdapter);
    }

    /**
     * Left empty because fetching happens in onResume, which also runs before the first display.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void setListener() {

    }

    /**
     * When isViewBound is false, the reply is dropped without touching any view.
     */
    @Override
    public void Sucess(Object obj) {
        if (!isViewBound) {
            return;
        }
        if (obj instanceof CareDoctorList) {
            serCareList(obj);
        }
    }

    /**
     * 设置
     *
     * @param message
     */
    private void serCareList(Object message) {
        // The adapter is cleared before adding on both branches, so each fetch starts from an
        // empty adapter, and an empty entity list leaves the screen empty.
        CareDoctorList careDoctorList = (CareDoctorList) message;
        List<CareDoctorList.EntityBean> list = careDoctorList.getEntity();
        if (list.size() > 0 && !list.equals("")) {
            careDoctorAdapter.cleanData();
            careDoctorAdapter.addData(list);
        } else {
            careDoctorAdapter.cleanData();
            careDoctorAdapter.addData(list);
        }
    }

    @Override
    public void Fail(Object message) {
    }

    @Override
    public void onResume() {
        Log.i("第二次","第二次");
        // super.onResume runs before the request is built, so the base class's resume handling
        // completes first.
        super.onResume();
        // Only the user token is sent, with no paging or filter parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new CareDoctorPresenter(this).getData(map);
    }
}
