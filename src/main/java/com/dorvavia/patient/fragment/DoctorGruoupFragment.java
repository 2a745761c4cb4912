/*
 * Shows a doctor's team, with the team's name and description in two text views and its doctors in
 * a list. loadData sends the token and the id from the arguments to DoctorGroupPresenter. A
 * DoctorGroup result reaches setDoctorGroup only while isVisiable is true, and Fail does nothing,
 * so an error leaves the page as it was.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.DoctorGroupAdapter;
import com.dorvavia.patient.bean.DoctorGroup;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorGruoupFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private DoctorGroupAdapter doctorGroupAdapter;
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_doctorgroup;
    }

    @Override
    public void loadData() {
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", UserUtils.token());
        hashMap.put("id", id);
        new DoctorGroupPresenter(this).doctorGroups(hashMap);
    }

    @Override
    public void initView(View view) {
        id = getArguments().getString("id");
        // The list does not take part in nested scrolling, so an enclosing scrolling parent
        // handles the scroll.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        doctorGroupAdapter = new DoctorGroupAdapter(getActivity());
        recyclerview.setAdapter(doctorGroupAdapter);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void Sucess(Object message) {
        if (isVisiable) {
            if (message instanceof DoctorGroup) {
                setDoctorGroup(message);
            }
        }

    }

    private void setDoctorGroup(Object message) {
        DoctorGroup doctorGroup = (DoctorGroup) message;
        DoctorGroup.EntityBean entity = doctorGroup.getEntity();
        if (entity != null) {
            List<DoctorGroup.EntityBean.DoctorBean> doctor = entity.getDoctor();
            List<DoctorGroup.EntityBean.TeamBean> team = entity.getTeam();
            // Each team writes to the same two text views, so with several teams only the last
            // one's memos and name stay visible. An empty team list leaves both views unchanged.
            for (DoctorGroup.EntityBean.TeamBean teamBean : team) {
                tvDes.setText(teamBean.getMemos());
                tvName.setText(teamBean.getName());
            }
            // The doctors are appended without clearing the adapter first.
            doctorGroupAdapter.addData(doctor);
        }

    }

    @Override
    public void Fail(Object message) {

    }
}
