/*
 * Shows the patient_fragment_serviceintroduce layout as it is; every BaseFragment hook is empty,
 * so there is no data loading, view setup or listener.
 */
package com.dorvavia.patient.fragment;

import android.view.View;

import com.example.router.fragment.BaseFragment;
import com.dorvavia.patient.R;

//服务介绍
public class ServiceIntroduceFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_serviceintroduce;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {

    }
}
