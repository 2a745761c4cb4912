/*
 * Lists the questionnaires for one doctor. initView reads the "doctor_id" extra and attaches a
 * WjAdapter to the RecyclerView. loadData sends the token and doctor_id through WenJuanPresenter,
 * which answers through the NetWorkListener callbacks Sucess and Fail. A GetList reply with status
 * 1 has its entity list handed to the adapter, and a failure shows its message as a toast.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.WjAdapter;
import com.dorvavia.patient.bean.GetList;
import com.dorvavia.patient.presenter.WenJuanPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Wjlist extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    private WjAdapter adapter;
    /**
     * Read from the Intent in initView and sent with every request made by getdata.
     */
    private String doctor_id;

    /**
     * Results are handled only while the base class's isViewBound flag is set. Replies that are
     * not GetList are dropped.
     */
    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            if (o instanceof GetList) {
                setwj(o);
            }
        }
    }

    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            // String.valueOf turns a null message into the text "null" rather than throwing.
            Toast.makeText(this, String.valueOf(message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.patient_fragment_wj;
    }

    @Override
    protected void initView() {
        setBack(ivTopbarBack);
        setTitle("问卷列表", tvTopbarTitle);
        setTopBar(49, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        doctor_id = intent.getStringExtra("doctor_id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WjAdapter(this);
        recyclview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        getdata();
    }


    @Override
    protected void setListener() {

    }

    /**
     * Each call builds a new WenJuanPresenter with this activity as its listener, so the reply
     * always comes back to Sucess or Fail here.
     */
    public void getdata() {
        Log.i("mmmm", "mmmmm");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        new WenJuanPresenter(this).getlist(map);
    }

    public void setwj(Object o) {
        GetList yuYueDoctorList = (GetList) o;
        List<GetList.EntityBean> entity = yuYueDoctorList.getEntity();
        // Only status 1 fills the list. Any other status leaves the list unchanged and shows no
        // message.
        if (yuYueDoctorList.getStatus() == 1) {
            Log.i("llll", "llll");
            Log.i("entity", entity + "");
            adapter.addData(entity);
        }
    }
}
