/*
 * Shows a list of doctors who offer private-doctor service. initView sets up the top bar and
 * attaches a HomeAdapter with a vertical LinearLayoutManager. loadData asks DoctorGroupPresenter
 * for the first page, using the user's token. Sucess passes the entity list of a YuYueDoctorList
 * result to the adapter.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dorvavia.patient.adapter.HomeAdapter;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivateListDoctorActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    private HomeAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_list_doctor;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("私人医生", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        // The adapter is created before loadData runs, so setList can hand data to it directly.
        adapter=new HomeAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        // Only page 1 is requested; this screen requests no further pages.
        params.put("page", 1);
        new DoctorGroupPresenter(this).openPrivateDocotor(params);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Results are used only while isViewBound is set and only if they are a YuYueDoctorList;
        // any other type is ignored.
        if (isViewBound) {
            if (o instanceof YuYueDoctorList) {
                setList(o);
            }
        }
    }
    private void setList(Object o) {
        // The cast is safe because Sucess checks the type first.
        YuYueDoctorList yuYueDoctorList= (YuYueDoctorList) o;
        List<YuYueDoctorList.EntityBean> entity = yuYueDoctorList.getEntity();
        adapter.addData(entity);
    }
    @Override
    public void Fail(Object o) {

    }
}
