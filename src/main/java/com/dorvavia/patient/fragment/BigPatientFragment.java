/*
 * Gives BaseFragment only its layout; the load, view setup and listener hooks do nothing, so the
 * screen shows the layout as it stands.
 */
package com.dorvavia.patient.fragment;

import android.view.View;

import com.example.router.fragment.BaseFragment;
import com.dorvavia.patient.R;

public class BigPatientFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_bigpatient;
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
