/*
 * Shows the patient_fragment_joinplus layout with no data loading, view setup or listeners of its
 * own.
 */
package com.dorvavia.patient.fragment;

import android.view.View;

import com.example.router.fragment.BaseFragment;
import com.dorvavia.patient.R;

public class JoinPlusFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_joinplus;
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
