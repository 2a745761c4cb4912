/*
 * Shows the details of one plan. onAttach takes the plan id from its HuiZhenDetailActivity host,
 * loadData asks HuizhenListPresenter for that plan's detail, and Sucess passes an hzdetail result
 * to setdetail only while isVisiable is true. setdetail fills the name, doctor, time and remarks
 * text from the first entity and hands its image names to the three-column image grid set up in
 * initView. Fail does nothing, so a failed request leaves the views as they were.
 */
package com.dorvavia.patient.fragment;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.router.adapter.ImageAdapter;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.HuiZhenDetailActivity;
import com.dorvavia.patient.bean.hzdetail;
import com.dorvavia.patient.presenter.HuizhenListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HuiZhenPlanDetail extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recyclerview_img)
    RecyclerView recyclerview_img;
    @BindView(R.id.tv_Pname)
    TextView tvpname;
    @BindView(R.id.tv_doctor)
    TextView tvdoctor;
    @BindView(R.id.tv_hzsj)
    TextView tvhzsj;
    @BindView(R.id.content)
    TextView tvcontent;
    private String plan_id;
    private ImageAdapter imageAdapter;

    @Override
    public void Sucess(Object result) {
        if (isVisiable){
            Log.i("apter","apter");
        if (result instanceof hzdetail) {
            setdetail(result);
        }
    }
    }

    @Override
    public void Fail(Object result) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huizhen_detail;
    }

    @Override
    public void loadData() {
        Log.i("bslsky","bslskyplanss");
        getdetail();
    }

    @Override
    public void initView(View mRootView) {
        Log.i("kkkk","kkkk");
        imageAdapter = new ImageAdapter(getActivity());

        recyclerview_img.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        recyclerview_img.setAdapter(imageAdapter);

    }

    @Override
    public void setListener() {

    }

    /**
     * The host must be a HuiZhenDetailActivity, or the cast throws ClassCastException; plan_id is
     * read once here and reused by every getdetail call.
     */
    @Override
    public void onAttach(Activity activity) {
        Log.i("hhhhhh","hhhhhh");
        super.onAttach(activity);
        plan_id = ((HuiZhenDetailActivity) activity).getPlan_id();
        Log.i("plan_idsss", plan_id);
    }

    /**
     * The request carries the token, a fixed state and plan_id; the reply comes back through
     * Sucess or Fail because this fragment is passed to the presenter as its listener.
     */
    public void getdetail() {
        Log.i("jjjj","jjjj");
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("state","9" );
            map.put("plan_id",plan_id );
            new HuizhenListPresenter(this).Hzdetail(map);



    }

    public void setdetail(Object result) {
        String doctor = "";

        hzdetail huizhenDoctor = (hzdetail) result;
        List<hzdetail.EntityBean> list = huizhenDoctor.getEntity();

        int status = huizhenDoctor.getStatus();
        Log.i("status", String.valueOf(status));
        Log.i("entity", String.valueOf(list));
        // A status other than 1, or an empty entity list, leaves every view unchanged; only the
        // first entity is ever shown.
        if (status == 1) {
            if (list.size() > 0) {
                tvpname.setText(list.get(0).getP_name());
                // Each doctor name is followed by a semicolon, so names A and B give "A;B;".
                for (int i = 0; i < list.get(0).getDocArr().size(); i++) {
                    doctor = doctor + list.get(0).getDocArr().get(i).getName() + ";";
                }
                tvdoctor.setText(doctor);
                // Shows the planned date, then three spaces, then time_slot followed by the
                // minutes suffix.
                tvhzsj.setText(list.get(0).getDate_plan()+"   "+list.get(0).getTime_slot()+"分钟");
                tvcontent.setText(list.get(0).getRemarks());
                Log.i("file_name",String.valueOf(list.get(0).getFile_name()));
                setImage(list.get(0).getFile_name());

            }
        }
    }

    private void setImage(String file) {
        // A null or empty string adds no images.
        if (!TextUtils.isEmpty(file)) {

            // image file names arrive joined by '#'
            String[] file_name = file.split("#");
            // split drops trailing empty strings, so "a.jpg#b.jpg#" gives two names, while a
            // leading '#' would give an empty first name.
            List<String> mString = new ArrayList<>();
            for (String string:file_name
            ) {
                mString.add(string);
            }

            imageAdapter.addData(mString);
        }

    }

}
